/*
 * Turns a layout resource id plus an inflated view into the matching binding object, and turns a
 * view's tag back into a layout id. getDataBinder first maps the layout id to a small case number
 * through INTERNAL_LAYOUT_ID_LOOKUP. It then requires the view's tag to equal the exact string
 * expected for that layout before it constructs the binding. A known id with a missing or wrong
 * tag throws, while an unknown id yields null. getLayoutId reads the tag-to-id table in
 * DataBinderMapperImpl$InnerLayoutIdLookup, so that table, INTERNAL_LAYOUT_ID_LOOKUP and the
 * switch cases must stay in step whenever a layout is added. collectDependencies returns a list of
 * other mapper instances.
 */
package com.model.creative.launcher;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.model.creative.launcher.databinding.ActivityPrimeSubSectionAllBindingImpl;
import com.model.creative.launcher.databinding.ActivityPrimeSubSectionBindingImpl;
import com.model.creative.launcher.databinding.ActivityPrimeSubSectionRemoveadBindingImpl;
import com.model.creative.launcher.databinding.ActivityPrimeSubSectionUnlockFeatureBindingImpl;
import com.model.creative.launcher.databinding.ActivityPrimeSubSectionUnlockThemeBindingImpl;
import com.model.creative.launcher.databinding.ActivitySettingChooseBindingImpl;
import com.model.creative.launcher.databinding.ClockFreeStyleTextClockLayoutBindingImpl;
import com.model.creative.launcher.databinding.ClockThemeListViewBindingImpl;
import com.model.creative.launcher.databinding.ClockWidgetIos4x2BindingImpl;
import com.model.creative.launcher.databinding.ClockWidgetIos4x4BindingImpl;
import com.model.creative.launcher.databinding.ClockWidgetIosBindingImpl;
import com.model.creative.launcher.databinding.ColorIconEditBottomLayoutBindingImpl;
import com.model.creative.launcher.databinding.ColorIconEditTabLayoutBindingImpl;
import com.model.creative.launcher.databinding.CustomCalendarLayoutBindingImpl;
import com.model.creative.launcher.databinding.CustomTextClockLayoutBindingImpl;
import com.model.creative.launcher.databinding.CustomWidgetImageViewChildBindingImpl;
import com.model.creative.launcher.databinding.CustomWidgetMarqueeTextViewChildBindingImpl;
import com.model.creative.launcher.databinding.CustomWidgetShapeImageViewChildBindingImpl;
import com.model.creative.launcher.databinding.CustomWidgetTextClockChildBindingImpl;
import com.model.creative.launcher.databinding.CustomWidgetTextViewChildBindingImpl;
import com.model.creative.launcher.databinding.DownloadProgressContentDialogBindingImpl;
import com.model.creative.launcher.databinding.FlipWidgetAddBindingImpl;
import com.model.creative.launcher.databinding.FlipWidgetConfigItemBindingImpl;
import com.model.creative.launcher.databinding.FlipWidgetConfigLayoutBindingImpl;
import com.model.creative.launcher.databinding.FlipWidgetItemEditLayoutBindingImpl;
import com.model.creative.launcher.databinding.FolderExpandLayoutBindingImpl;
import com.model.creative.launcher.databinding.FolderSuperConfigMainLayoutBindingImpl;
import com.model.creative.launcher.databinding.FolderSuperConfigSectionBackgroundBindingImpl;
import com.model.creative.launcher.databinding.FolderSuperConfigSectionGridBindingImpl;
import com.model.creative.launcher.databinding.FolderSuperConfigSectionSwipeActionBindingImpl;
import com.model.creative.launcher.databinding.FolderSuperConfigSectionTitleBindingImpl;
import com.model.creative.launcher.databinding.FolderSuperConfigTabLayoutBindingImpl;
import com.model.creative.launcher.databinding.FolderSuperConfigViewPagerBindingImpl;
import com.model.creative.launcher.databinding.ItemDecorationOptionBindingImpl;
import com.model.creative.launcher.databinding.ItemShapeOptionBindingImpl;
import com.model.creative.launcher.databinding.LibClockWidgetLayoutBindingImpl;
import com.model.creative.launcher.databinding.PrimeGuideActivityBindingImpl;
import com.model.creative.launcher.databinding.PrimeGuideDialogLayoutBindingImpl;
import com.model.creative.launcher.databinding.SearchBarPictureLayoutBindingImpl;
import com.model.creative.launcher.databinding.SuperFolderLayoutBindingImpl;
import com.model.creative.launcher.databinding.TabColorContentBindingImpl;
import com.model.creative.launcher.databinding.TabDecorationContentBindingImpl;
import com.model.creative.launcher.databinding.TabShapeContentBindingImpl;
import com.model.creative.launcher.databinding.ThemeIconShapeLayoutBindingImpl;
import com.model.creative.launcher.databinding.ThemeIconShapeLayoutBindingLandImpl;
import com.model.creative.launcher.databinding.ThemeSelectItemLayoutBindingImpl;
import com.model.creative.launcher.databinding.ThemeSelectLayoutBindingImpl;
import com.model.creative.launcher.databinding.WallpaperSelectItemLayoutBindingImpl;
import com.model.creative.launcher.databinding.WallpaperSelectLayoutBindingImpl;
import com.model.creative.launcher.databinding.WidgetThemesItemLayoutBindingImpl;

import common.CommonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper and overrides its lookups with final methods. The class
 * keeps no instance state, so any two instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

	/**
	 * Maps each layout resource id this mapper handles to a case number from 1 to 49, and the
	 * switch statements use that number. SparseIntArray.get returns 0 for a missing key, so 0 is
	 * kept out of the values and stands for "not handled". The capacity of 49 matches the 49
	 * entries.
	 */
	private static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(49);

	static {
		// Case numbers follow ascending layout id. Any number added must be unique and non-zero,
		// and it needs a matching case in the switch.
		INTERNAL_LAYOUT_ID_LOOKUP.put(2131558466, 1);
		INTERNAL_LAYOUT_ID_LOOKUP.put(2131558467, 2);
		INTERNAL_LAYOUT_ID_LOOKUP.put(2131558468, 3);
		INTERNAL_LAYOUT_ID_LOOKUP.put(2131558469, 4);
		INTERNAL_LAYOUT_ID_LOOKUP.put(2131558470, 5);
		INTERNAL_LAYOUT_ID_LOOKUP.put(2131558474, 6);
		INTERNAL_LAYOUT_ID_LOOKUP.put(2131558566, 7);
		INTERNAL_LAYOUT_ID_LOOKUP.put(2131558568, 8);
		INTERNAL_LAYOUT_ID_LOOKUP.put(2131558570, 9);
		INTERNAL_LAYOUT_ID_LOOKUP.put(2131558571, 10);
		INTERNAL_LAYOUT_ID_LOOKUP.put(2131558572, 11);
		INTERNAL_LAYOUT_ID_LOOKUP.put(2131558595, 12);
		INTERNAL_LAYOUT_ID_LOOKUP.put(2131558596, 13);
		INTERNAL_LAYOUT_ID_LOOKUP.put(2131558622, 14);
		INTERNAL_LAYOUT_ID_LOOKUP.put(2131558624, 15);
		INTERNAL_LAYOUT_ID_LOOKUP.put(2131558626, 16);
		INTERNAL_LAYOUT_ID_LOOKUP.put(2131558627, 17);
		INTERNAL_LAYOUT_ID_LOOKUP.put(2131558628, 18);
		INTERNAL_LAYOUT_ID_LOOKUP.put(2131558629, 19);
		INTERNAL_LAYOUT_ID_LOOKUP.put(2131558630, 20);
		INTERNAL_LAYOUT_ID_LOOKUP.put(2131558673, 21);
		INTERNAL_LAYOUT_ID_LOOKUP.put(2131558708, 22);
		INTERNAL_LAYOUT_ID_LOOKUP.put(2131558709, 23);
		INTERNAL_LAYOUT_ID_LOOKUP.put(2131558710, 24);
		INTERNAL_LAYOUT_ID_LOOKUP.put(2131558713, 25);
		INTERNAL_LAYOUT_ID_LOOKUP.put(2131558718, 26);
		INTERNAL_LAYOUT_ID_LOOKUP.put(2131558725, 27);
		INTERNAL_LAYOUT_ID_LOOKUP.put(2131558726, 28);
		INTERNAL_LAYOUT_ID_LOOKUP.put(2131558727, 29);
		INTERNAL_LAYOUT_ID_LOOKUP.put(2131558728, 30);
		INTERNAL_LAYOUT_ID_LOOKUP.put(2131558729, 31);
		INTERNAL_LAYOUT_ID_LOOKUP.put(2131558730, 32);
		INTERNAL_LAYOUT_ID_LOOKUP.put(2131558731, 33);
		INTERNAL_LAYOUT_ID_LOOKUP.put(2131558804, 34);
		INTERNAL_LAYOUT_ID_LOOKUP.put(2131558811, 35);
		INTERNAL_LAYOUT_ID_LOOKUP.put(2131558829, 36);
		INTERNAL_LAYOUT_ID_LOOKUP.put(2131559080, 37);
		INTERNAL_LAYOUT_ID_LOOKUP.put(2131559081, 38);
		INTERNAL_LAYOUT_ID_LOOKUP.put(2131559114, 39);
		INTERNAL_LAYOUT_ID_LOOKUP.put(2131559162, 40);
		INTERNAL_LAYOUT_ID_LOOKUP.put(2131559174, 41);
		INTERNAL_LAYOUT_ID_LOOKUP.put(2131559175, 42);
		INTERNAL_LAYOUT_ID_LOOKUP.put(2131559177, 43);
		// This single entry covers both the default and the layout-land variants of
		// theme_icon_shape_layout, which share this id. Case 44 tells the two apart by their tag.
		INTERNAL_LAYOUT_ID_LOOKUP.put(2131559198, 44);
		INTERNAL_LAYOUT_ID_LOOKUP.put(2131559218, 45);
		INTERNAL_LAYOUT_ID_LOOKUP.put(2131559219, 46);
		INTERNAL_LAYOUT_ID_LOOKUP.put(2131559279, 47);
		INTERNAL_LAYOUT_ID_LOOKUP.put(2131559280, 48);
		// This is the highest case number. The switch in getDataBinder has no default branch, so a
		// value here without a matching case falls through to the final return null.
		INTERNAL_LAYOUT_ID_LOOKUP.put(2131559307, 49);
	}

	/**
	 * Handles a single root view. Worked trace: layoutId 2131558570 maps to 9, the tag must then
	 * equal "layout/clock_widget_ios_0", and ClockWidgetIosBindingImpl is built from a one-element
	 * array holding the view. An unknown layout id returns null without touching the view. A known
	 * id either returns a new binding or throws.
	 */
	@Override
	public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view, int layoutId) {
		int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
		// A layout id absent from the table comes back as 0 and skips the whole block. A view from
		// a layout this mapper does not own is therefore never inspected, so an untagged view of
		// such a layout returns null instead of throwing.
		if(localizedLayoutId > 0) {
			// The tag is read from the root view only. If the tag is not a String, every equals
			// test below fails and the case ends in its IllegalArgumentException.
			final Object tag = view.getTag();
			if(tag == null) {
				// A known layout whose root view has no tag at all is reported here, before the
				// switch, so no case has to handle null.
				throw new RuntimeException("view must have a tag");
			}
			// Each case accepts exactly one tag string, except case 44, which accepts two. The tag
			// must carry the same layout folder and _0 suffix as the key stored in
			// DataBinderMapperImpl$InnerLayoutIdLookup.sKeys.
			switch(localizedLayoutId) {
				case  1: {
					if ("layout/activity_prime_sub_section_0".equals(tag)) {
						return new ActivityPrimeSubSectionBindingImpl(view, component);
					}
					// A tag with the wrong text for the resolved layout is rejected with an
					// exception rather than answered with null. CommonUtil.buildMessage assembles
					// the message from the tag and this prefix.
					throw new IllegalArgumentException(CommonUtil.buildMessage(tag, "The tag for activity_prime_sub_section is invalid. Received: "));
				}
				case  2: {
					if ("layout/activity_prime_sub_section_all_0".equals(tag)) {
						return new ActivityPrimeSubSectionAllBindingImpl(view, component);
					}
					throw new IllegalArgumentException(CommonUtil.buildMessage(tag, "The tag for activity_prime_sub_section_all is invalid. Received: "));
				}
				case  3: {
					if ("layout/activity_prime_sub_section_removead_0".equals(tag)) {
						return new ActivityPrimeSubSectionRemoveadBindingImpl(view, component);
					}
					throw new IllegalArgumentException(CommonUtil.buildMessage(tag, "The tag for activity_prime_sub_section_removead is invalid. Received: "));
				}
				case  4: {
					if ("layout/activity_prime_sub_section_unlock_feature_0".equals(tag)) {
						return new ActivityPrimeSubSectionUnlockFeatureBindingImpl(view, component);
					}
					throw new IllegalArgumentException(CommonUtil.buildMessage(tag, "The tag for activity_prime_sub_section_unlock_feature is invalid. Received: "));
				}
				case  5: {
					if ("layout/activity_prime_sub_section_unlock_theme_0".equals(tag)) {
						return new ActivityPrimeSubSectionUnlockThemeBindingImpl(view, component);
					}
					throw new IllegalArgumentException(CommonUtil.buildMessage(tag, "The tag for activity_prime_sub_section_unlock_theme is invalid. Received: "));
				}
				case  6: {
					if ("layout/activity_setting_choose_0".equals(tag)) {
						return new ActivitySettingChooseBindingImpl(view, component);
					}
					throw new IllegalArgumentException(CommonUtil.buildMessage(tag, "The tag for activity_setting_choose is invalid. Received: "));
				}
				case  7: {
					if ("layout/clock_free_style_text_clock_layout_0".equals(tag)) {
						return new ClockFreeStyleTextClockLayoutBindingImpl(view, component);
					}
					throw new IllegalArgumentException(CommonUtil.buildMessage(tag, "The tag for clock_free_style_text_clock_layout is invalid. Received: "));
				}
				case  8: {
					if ("layout/clock_theme_list_view_0".equals(tag)) {
						return new ClockThemeListViewBindingImpl(view, component);
					}
					throw new IllegalArgumentException(CommonUtil.buildMessage(tag, "The tag for clock_theme_list_view is invalid. Received: "));
				}
				case  9: {
					if ("layout/clock_widget_ios_0".equals(tag)) {
						// Unlike the other cases, this binding class is built through a
						// constructor taking the component and a View array, so the single view is
						// wrapped in a one-element array. The array overload below reaches the
						// same constructor with the caller's own array.
						return new ClockWidgetIosBindingImpl(component, new View[]{view});
					}
					throw new IllegalArgumentException(CommonUtil.buildMessage(tag, "The tag for clock_widget_ios is invalid. Received: "));
				}
				case  10: {
					if ("layout/clock_widget_ios_4x2_0".equals(tag)) {
						// The 4x2 and 4x4 variants, cases 10 and 11, have their own ids and tags
						// and use the view-then-component constructor like the rest.
						return new ClockWidgetIos4x2BindingImpl(view, component);
					}
					throw new IllegalArgumentException(CommonUtil.buildMessage(tag, "The tag for clock_widget_ios_4x2 is invalid. Received: "));
				}
				case  11: {
					if ("layout/clock_widget_ios_4x4_0".equals(tag)) {
						return new ClockWidgetIos4x4BindingImpl(view, component);
					}
					throw new IllegalArgumentException(CommonUtil.buildMessage(tag, "The tag for clock_widget_ios_4x4 is invalid. Received: "));
				}
				case  12: {
					if ("layout/color_icon_edit_bottom_layout_0".equals(tag)) {
						return new ColorIconEditBottomLayoutBindingImpl(view, component);
					}
					throw new IllegalArgumentException(CommonUtil.buildMessage(tag, "The tag for color_icon_edit_bottom_layout is invalid. Received: "));
				}
				case  13: {
					if ("layout/color_icon_edit_tab_layout_0".equals(tag)) {
						return new ColorIconEditTabLayoutBindingImpl(view, component);
					}
					throw new IllegalArgumentException(CommonUtil.buildMessage(tag, "The tag for color_icon_edit_tab_layout is invalid. Received: "));
				}
				case  14: {
					if ("layout/custom_calendar_layout_0".equals(tag)) {
						return new CustomCalendarLayoutBindingImpl(view, component);
					}
					throw new IllegalArgumentException(CommonUtil.buildMessage(tag, "The tag for custom_calendar_layout is invalid. Received: "));
				}
				case  15: {
					if ("layout/custom_text_clock_layout_0".equals(tag)) {
						return new CustomTextClockLayoutBindingImpl(view, component);
					}
					throw new IllegalArgumentException(CommonUtil.buildMessage(tag, "The tag for custom_text_clock_layout is invalid. Received: "));
				}
				case  16: {
					if ("layout/custom_widget_image_view_child_0".equals(tag)) {
						return new CustomWidgetImageViewChildBindingImpl(view, component);
					}
					throw new IllegalArgumentException(CommonUtil.buildMessage(tag, "The tag for custom_widget_image_view_child is invalid. Received: "));
				}
				case  17: {
					if ("layout/custom_widget_marquee_text_view_child_0".equals(tag)) {
						return new CustomWidgetMarqueeTextViewChildBindingImpl(view, component);
					}
					throw new IllegalArgumentException(CommonUtil.buildMessage(tag, "The tag for custom_widget_marquee_text_view_child is invalid. Received: "));
				}
				case  18: {
					if ("layout/custom_widget_shape_image_view_child_0".equals(tag)) {
						return new CustomWidgetShapeImageViewChildBindingImpl(view, component);
					}
					throw new IllegalArgumentException(CommonUtil.buildMessage(tag, "The tag for custom_widget_shape_image_view_child is invalid. Received: "));
				}
				case  19: {
					if ("layout/custom_widget_text_clock_child_0".equals(tag)) {
						return new CustomWidgetTextClockChildBindingImpl(view, component);
					}
					throw new IllegalArgumentException(CommonUtil.buildMessage(tag, "The tag for custom_widget_text_clock_child is invalid. Received: "));
				}
				case  20: {
					if ("layout/custom_widget_text_view_child_0".equals(tag)) {
						return new CustomWidgetTextViewChildBindingImpl(view, component);
					}
					throw new IllegalArgumentException(CommonUtil.buildMessage(tag, "The tag for custom_widget_text_view_child is invalid. Received: "));
				}
				case  21: {
					if ("layout/download_progress_content_dialog_0".equals(tag)) {
						return new DownloadProgressContentDialogBindingImpl(view, component);
					}
					throw new IllegalArgumentException(CommonUtil.buildMessage(tag, "The tag for download_progress_content_dialog is invalid. Received: "));
				}
				case  22: {
					if ("layout/flip_widget_add_0".equals(tag)) {
						return new FlipWidgetAddBindingImpl(view, component);
					}
					throw new IllegalArgumentException(CommonUtil.buildMessage(tag, "The tag for flip_widget_add is invalid. Received: "));
				}
				case  23: {
					if ("layout/flip_widget_config_item_0".equals(tag)) {
						return new FlipWidgetConfigItemBindingImpl(view, component);
					}
					throw new IllegalArgumentException(CommonUtil.buildMessage(tag, "The tag for flip_widget_config_item is invalid. Received: "));
				}
				case  24: {
					if ("layout/flip_widget_config_layout_0".equals(tag)) {
						return new FlipWidgetConfigLayoutBindingImpl(view, component);
					}
					throw new IllegalArgumentException(CommonUtil.buildMessage(tag, "The tag for flip_widget_config_layout is invalid. Received: "));
				}
				case  25: {
					if ("layout/flip_widget_item_edit_layout_0".equals(tag)) {
						return new FlipWidgetItemEditLayoutBindingImpl(view, component);
					}
					throw new IllegalArgumentException(CommonUtil.buildMessage(tag, "The tag for flip_widget_item_edit_layout is invalid. Received: "));
				}
				case  26: {
					if ("layout/folder_expand_layout_0".equals(tag)) {
						return new FolderExpandLayoutBindingImpl(view, component);
					}
					throw new IllegalArgumentException(CommonUtil.buildMessage(tag, "The tag for folder_expand_layout is invalid. Received: "));
				}
				// Cases 27 through 33 cover the consecutive layout ids 2131558725 to 2131558731,
				// one for each folder_super_config layout.
				case  27: {
					if ("layout/folder_super_config_main_layout_0".equals(tag)) {
						return new FolderSuperConfigMainLayoutBindingImpl(view, component);
					}
					throw new IllegalArgumentException(CommonUtil.buildMessage(tag, "The tag for folder_super_config_main_layout is invalid. Received: "));
				}
				case  28: {
					if ("layout/folder_super_config_section_background_0".equals(tag)) {
						return new FolderSuperConfigSectionBackgroundBindingImpl(view, component);
					}
					throw new IllegalArgumentException(CommonUtil.buildMessage(tag, "The tag for folder_super_config_section_background is invalid. Received: "));
				}
				case  29: {
					if ("layout/folder_super_config_section_grid_0".equals(tag)) {
						return new FolderSuperConfigSectionGridBindingImpl(view, component);
					}
					throw new IllegalArgumentException(CommonUtil.buildMessage(tag, "The tag for folder_super_config_section_grid is invalid. Received: "));
				}
				case  30: {
					if ("layout/folder_super_config_section_swipe_action_0".equals(tag)) {
						return new FolderSuperConfigSectionSwipeActionBindingImpl(view, component);
					}
					throw new IllegalArgumentException(CommonUtil.buildMessage(tag, "The tag for folder_super_config_section_swipe_action is invalid. Received: "));
				}
				case  31: {
					if ("layout/folder_super_config_section_title_0".equals(tag)) {
						return new FolderSuperConfigSectionTitleBindingImpl(view, component);
					}
					throw new IllegalArgumentException(CommonUtil.buildMessage(tag, "The tag for folder_super_config_section_title is invalid. Received: "));
				}
				case  32: {
					if ("layout/folder_super_config_tab_layout_0".equals(tag)) {
						return new FolderSuperConfigTabLayoutBindingImpl(view, component);
					}
					throw new IllegalArgumentException(CommonUtil.buildMessage(tag, "The tag for folder_super_config_tab_layout is invalid. Received: "));
				}
				case  33: {
					if ("layout/folder_super_config_view_pager_0".equals(tag)) {
						return new FolderSuperConfigViewPagerBindingImpl(view, component);
					}
					throw new IllegalArgumentException(CommonUtil.buildMessage(tag, "The tag for folder_super_config_view_pager is invalid. Received: "));
				}
				case  34: {
					if ("layout/item_decoration_option_0".equals(tag)) {
						return new ItemDecorationOptionBindingImpl(view, component);
					}
					throw new IllegalArgumentException(CommonUtil.buildMessage(tag, "The tag for item_decoration_option is invalid. Received: "));
				}
				case  35: {
					if ("layout/item_shape_option_0".equals(tag)) {
						return new ItemShapeOptionBindingImpl(view, component);
					}
					throw new IllegalArgumentException(CommonUtil.buildMessage(tag, "The tag for item_shape_option is invalid. Received: "));
				}
				case  36: {
					if ("layout/lib_clock_widget_layout_0".equals(tag)) {
						return new LibClockWidgetLayoutBindingImpl(view, component);
					}
					throw new IllegalArgumentException(CommonUtil.buildMessage(tag, "The tag for lib_clock_widget_layout is invalid. Received: "));
				}
				case  37: {
					if ("layout/prime_guide_activity_0".equals(tag)) {
						return new PrimeGuideActivityBindingImpl(view, component);
					}
					throw new IllegalArgumentException(CommonUtil.buildMessage(tag, "The tag for prime_guide_activity is invalid. Received: "));
				}
				case  38: {
					if ("layout/prime_guide_dialog_layout_0".equals(tag)) {
						return new PrimeGuideDialogLayoutBindingImpl(view, component);
					}
					throw new IllegalArgumentException(CommonUtil.buildMessage(tag, "The tag for prime_guide_dialog_layout is invalid. Received: "));
				}
				case  39: {
					if ("layout/search_bar_picture_layout_0".equals(tag)) {
						return new SearchBarPictureLayoutBindingImpl(view, component);
					}
					throw new IllegalArgumentException(CommonUtil.buildMessage(tag, "The tag for search_bar_picture_layout is invalid. Received: "));
				}
				case  40: {
					if ("layout/super_folder_layout_0".equals(tag)) {
						return new SuperFolderLayoutBindingImpl(view, component);
					}
					throw new IllegalArgumentException(CommonUtil.buildMessage(tag, "The tag for super_folder_layout is invalid. Received: "));
				}
				case  41: {
					if ("layout/tab_color_content_0".equals(tag)) {
						return new TabColorContentBindingImpl(view, component);
					}
					throw new IllegalArgumentException(CommonUtil.buildMessage(tag, "The tag for tab_color_content is invalid. Received: "));
				}
				case  42: {
					if ("layout/tab_decoration_content_0".equals(tag)) {
						return new TabDecorationContentBindingImpl(view, component);
					}
					throw new IllegalArgumentException(CommonUtil.buildMessage(tag, "The tag for tab_decoration_content is invalid. Received: "));
				}
				case  43: {
					if ("layout/tab_shape_content_0".equals(tag)) {
						return new TabShapeContentBindingImpl(view, component);
					}
					throw new IllegalArgumentException(CommonUtil.buildMessage(tag, "The tag for tab_shape_content is invalid. Received: "));
				}
				// Both variants share layout id 2131559198, so both arrive at case 44. The
				// default-folder tag is tested first and then the layout-land tag, and each gets
				// its own binding class. Any other tag, including one for a different layout,
				// throws.
				case  44: {
					if ("layout/theme_icon_shape_layout_0".equals(tag)) {
						return new ThemeIconShapeLayoutBindingImpl(view, component);
					}
					if ("layout-land/theme_icon_shape_layout_0".equals(tag)) {
						// This is the only binding class in the switch chosen by the tag text
						// rather than by the case number alone.
						return new ThemeIconShapeLayoutBindingLandImpl(view, component);
					}
					throw new IllegalArgumentException(CommonUtil.buildMessage(tag, "The tag for theme_icon_shape_layout is invalid. Received: "));
				}
				case  45: {
					if ("layout/theme_select_item_layout_0".equals(tag)) {
						return new ThemeSelectItemLayoutBindingImpl(view, component);
					}
					throw new IllegalArgumentException(CommonUtil.buildMessage(tag, "The tag for theme_select_item_layout is invalid. Received: "));
				}
				case  46: {
					if ("layout/theme_select_layout_0".equals(tag)) {
						return new ThemeSelectLayoutBindingImpl(view, component);
					}
					throw new IllegalArgumentException(CommonUtil.buildMessage(tag, "The tag for theme_select_layout is invalid. Received: "));
				}
				case  47: {
					if ("layout/wallpaper_select_item_layout_0".equals(tag)) {
						return new WallpaperSelectItemLayoutBindingImpl(view, component);
					}
					throw new IllegalArgumentException(CommonUtil.buildMessage(tag, "The tag for wallpaper_select_item_layout is invalid. Received: "));
				}
				case  48: {
					if ("layout/wallpaper_select_layout_0".equals(tag)) {
						return new WallpaperSelectLayoutBindingImpl(view, component);
					}
					throw new IllegalArgumentException(CommonUtil.buildMessage(tag, "The tag for wallpaper_select_layout is invalid. Received: "));
				}
				// This is the last case. Adding a layout takes an entry in
				// INTERNAL_LAYOUT_ID_LOOKUP, a tag in
				// DataBinderMapperImpl$InnerLayoutIdLookup.sKeys and a case here, all using the
				// same id and tag; without all three, lookups return null or throw.
				case  49: {
					if ("layout/widget_themes_item_layout_0".equals(tag)) {
						return new WidgetThemesItemLayoutBindingImpl(view, component);
					}
					throw new IllegalArgumentException(CommonUtil.buildMessage(tag, "The tag for widget_themes_item_layout is invalid. Received: "));
				}
			}
		}
		// Reached only when the layout id is unknown or maps to a number with no case, and the
		// caller then receives null rather than an exception.
		return null;
	}

	/**
	 * Handles several root views. Only clock_widget_ios, case 9, is accepted here. Every other
	 * layout id returns null, even one that the single-view overload knows.
	 */
	@Override
	public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] views, int layoutId) {
		// A null or empty array returns null before any lookup, which also guards the views[0]
		// access below.
		if(views == null || views.length == 0) {
			return null;
		}
		int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
		if(localizedLayoutId > 0) {
			// Only the first view's tag is checked, and the remaining views are passed to the
			// binding untouched.
			final Object tag = views[0].getTag();
			if(tag == null) {
				throw new RuntimeException("view must have a tag");
			}
			// This switch handles case 9 alone, so the other 48 case numbers fall through to
			// return null.
			switch(localizedLayoutId) {
				case  9: {
					if ("layout/clock_widget_ios_0".equals(tag)) {
						return new ClockWidgetIosBindingImpl(component, views);
					}
					throw new IllegalArgumentException(CommonUtil.buildMessage(tag, "The tag for clock_widget_ios is invalid. Received: "));
				}
			}
		}
		return null;
	}

	/**
	 * Reverses the inflation path: given a view tag, it returns the layout resource id, or 0 for a
	 * null or unknown tag. Example: "layout-land/theme_icon_shape_layout_0" returns 2131559198,
	 * which INTERNAL_LAYOUT_ID_LOOKUP maps to 44.
	 */
	@Override
	public final int getLayoutId(String tag) {
		// Returns 0 for null without consulting the table. An unknown tag also ends up as 0 on the
		// lines below.
		if (tag == null) {
			return 0;
		}
		Integer tmpVal = DataBinderMapperImpl$InnerLayoutIdLookup.sKeys.get(tag);
		// The null test guards the unboxing, since auto-unboxing a null Integer would throw
		// NullPointerException.
		return tmpVal == null ? 0 : tmpVal;
	}

	/**
	 * Looks up DataBinderMapperImpl$InnerBrLookup.sKeys with the given id and returns the result
	 * as is. Unlike getLayoutId, it applies no null check or default.
	 */
	@Override
	public final String convertBrIdToString(int localId) {
		String tmpVal = DataBinderMapperImpl$InnerBrLookup.sKeys.get(localId);
		return tmpVal;
	}

	/**
	 * Builds a fresh list of new mapper instances on every call, so no list or mapper is shared
	 * between callers. The capacity of 15 equals the number of mappers added.
	 */
	@Override
	public final List<DataBinderMapper> collectDependencies() {
		ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
		// The androidx base-adapters mapper goes first in the list, and the other 14 follow in the
		// fixed order below.
		result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
				result.add(new com.android.wallpaper.DataBinderMapperImpl());
				result.add(new com.da.config.DataBinderMapperImpl());
				result.add(new com.example.search.DataBinderMapperImpl());
				result.add(new com.extra.iconshape.DataBinderMapperImpl());
				result.add(new com.welrovan.editlib.DataBinderMapperImpl());
				result.add(new com.welrovan.select.DataBinderMapperImpl());
				result.add(new com.welrovan.theme.DataBinderMapperImpl());
				result.add(new com.welrovan.toolboxlib.DataBinderMapperImpl());
				result.add(new com.midelor.freestyle.DataBinderMapperImpl());
				result.add(new com.midelor.util.DataBinderMapperImpl());
				result.add(new com.midelor.wallpaperwall.DataBinderMapperImpl());
				result.add(new com.liveeffectlib.DataBinderMapperImpl());
				result.add(new com.widgetbox.lib.framewidget.DataBinderMapperImpl());
				result.add(new com.yanzhenjie.recyclerview.swipe.DataBinderMapperImpl());
		return result;
	}
}
