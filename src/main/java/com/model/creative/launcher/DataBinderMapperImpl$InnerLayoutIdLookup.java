/*
 * Builds a static table that maps a layout tag string, as stored on an inflated view, to its
 * integer layout resource id, and DataBinderMapperImpl.getLayoutId reads this table. The static
 * initializer fills the table once, when the class is first used, and no shown code changes it
 * afterwards. Most entries are passed through BindingUtil.putPair calls, each carrying two tag
 * strings with an id placed before each; the rest go in through direct puts. Every id used here is
 * also a key in DataBinderMapperImpl's INTERNAL_LAYOUT_ID_LOOKUP, so a tag can be resolved to an
 * id and then to a binding class.
 */
package com.model.creative.launcher;

import util.BindingUtil;

import java.util.HashMap;

/**
 * Declared abstract and holding only static members, so it cannot be instantiated directly and
 * serves purely as the holder of sKeys.
 */
abstract class DataBinderMapperImpl$InnerLayoutIdLookup {

	/**
	 * Keys are the full tag text, including the folder prefix and the trailing _0, so a lookup
	 * must match exactly. A tag that is not present makes get return null, which getLayoutId turns
	 * into 0.
	 */
	static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(50);

	static {
		BindingUtil.putPair(2131558466, sKeys, "layout/activity_prime_sub_section_0", 2131558467, "layout/activity_prime_sub_section_all_0");
		BindingUtil.putPair(2131558468, sKeys, "layout/activity_prime_sub_section_removead_0", 2131558469, "layout/activity_prime_sub_section_unlock_feature_0");
		BindingUtil.putPair(2131558470, sKeys, "layout/activity_prime_sub_section_unlock_theme_0", 2131558474, "layout/activity_setting_choose_0");
		BindingUtil.putPair(2131558566, sKeys, "layout/clock_free_style_text_clock_layout_0", 2131558568, "layout/clock_theme_list_view_0");
		BindingUtil.putPair(2131558570, sKeys, "layout/clock_widget_ios_0", 2131558571, "layout/clock_widget_ios_4x2_0");
		BindingUtil.putPair(2131558572, sKeys, "layout/clock_widget_ios_4x4_0", 2131558595, "layout/color_icon_edit_bottom_layout_0");
		BindingUtil.putPair(2131558596, sKeys, "layout/color_icon_edit_tab_layout_0", 2131558622, "layout/custom_calendar_layout_0");
		BindingUtil.putPair(2131558624, sKeys, "layout/custom_text_clock_layout_0", 2131558626, "layout/custom_widget_image_view_child_0");
		BindingUtil.putPair(2131558627, sKeys, "layout/custom_widget_marquee_text_view_child_0", 2131558628, "layout/custom_widget_shape_image_view_child_0");
		BindingUtil.putPair(2131558629, sKeys, "layout/custom_widget_text_clock_child_0", 2131558630, "layout/custom_widget_text_view_child_0");
		BindingUtil.putPair(2131558673, sKeys, "layout/download_progress_content_dialog_0", 2131558708, "layout/flip_widget_add_0");
		BindingUtil.putPair(2131558709, sKeys, "layout/flip_widget_config_item_0", 2131558710, "layout/flip_widget_config_layout_0");
		BindingUtil.putPair(2131558713, sKeys, "layout/flip_widget_item_edit_layout_0", 2131558718, "layout/folder_expand_layout_0");
		BindingUtil.putPair(2131558725, sKeys, "layout/folder_super_config_main_layout_0", 2131558726, "layout/folder_super_config_section_background_0");
		BindingUtil.putPair(2131558727, sKeys, "layout/folder_super_config_section_grid_0", 2131558728, "layout/folder_super_config_section_swipe_action_0");
		BindingUtil.putPair(2131558729, sKeys, "layout/folder_super_config_section_title_0", 2131558730, "layout/folder_super_config_tab_layout_0");
		BindingUtil.putPair(2131558731, sKeys, "layout/folder_super_config_view_pager_0", 2131558804, "layout/item_decoration_option_0");
		BindingUtil.putPair(2131558811, sKeys, "layout/item_shape_option_0", 2131558829, "layout/lib_clock_widget_layout_0");
		BindingUtil.putPair(2131559080, sKeys, "layout/prime_guide_activity_0", 2131559081, "layout/prime_guide_dialog_layout_0");
		BindingUtil.putPair(2131559114, sKeys, "layout/search_bar_picture_layout_0", 2131559162, "layout/super_folder_layout_0");
		BindingUtil.putPair(2131559174, sKeys, "layout/tab_color_content_0", 2131559175, "layout/tab_decoration_content_0");
		sKeys.put("layout/tab_shape_content_0", 2131559177);
		// This id and the one on the next line are the same, so the default-folder tag and the
		// layout-land tag both resolve to one layout id. DataBinderMapperImpl case 44 then picks
		// the binding class by comparing the tag.
		sKeys.put("layout/theme_icon_shape_layout_0", 2131559198);
		sKeys.put("layout-land/theme_icon_shape_layout_0", 2131559198);
		sKeys.put("layout/theme_select_item_layout_0", 2131559218);
		BindingUtil.putPair(2131559219, sKeys, "layout/theme_select_layout_0", 2131559279, "layout/wallpaper_select_item_layout_0");
		BindingUtil.putPair(2131559280, sKeys, "layout/wallpaper_select_layout_0", 2131559307, "layout/widget_themes_item_layout_0");
	}
}
