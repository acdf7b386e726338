/*
 * Builds, once when the class loads, a static map from layout tag strings to layout resource ids.
 * BindingUtil.putPair fills it with two entries per call. The map is public and can still be
 * changed through that reference.
 */
package app.ui.binding;

import util.BindingUtil;

import java.util.HashMap;

// 布局 tag 与布局资源 id 的对应表，每次调用放入两组
public abstract class LayoutIds {
  static {
    // Capacity 22 matches the eleven putPair calls below at two tags each.
    HashMap<String, Integer> tmpMap = new HashMap<>(22);
    // Each call passes the first id, then the map, then its tag, then the second id and its tag;
    // keep that order when adding layouts.
    BindingUtil.putPair(2131558460, tmpMap, "layout/activity_main_0", 2131558805, "layout/item_icon_config_0");
    BindingUtil.putPair(2131558830, tmpMap, "layout/lib_color_edit_bottom_container_0", 2131558831,
        "layout/lib_color_select_fragment_layout_0");
    BindingUtil.putPair(2131558832, tmpMap, "layout/lib_decoration_config_bottom_container_0", 2131558833,
        "layout/lib_decoration_display_item_0");
    BindingUtil.putPair(2131558839, tmpMap, "layout/lib_glossy_config_bottom_container_0", 2131558840,
        "layout/lib_home_activity_layout_0");
    BindingUtil.putPair(2131558841, tmpMap, "layout/lib_icon_edit_fragment_container_0", 2131558842,
        "layout/lib_icon_edit_item_layout_0");
    BindingUtil.putPair(2131558843, tmpMap, "layout/lib_icon_preview_layout_0", 2131558844,
        "layout/lib_iconpack_select_layout_0");
    BindingUtil.putPair(2131558845, tmpMap, "layout/lib_image_select_container_0", 2131558847,
        "layout/lib_item_icon_preview_0");
    BindingUtil.putPair(2131558848, tmpMap, "layout/lib_logo_blur_bottom_container_0", 2131558849,
        "layout/lib_logo_edit_bottom_container_0");
    BindingUtil.putPair(2131558850, tmpMap, "layout/lib_long_shadow_bottom_container_0", 2131558851,
        "layout/lib_seekbar_container_0");
    BindingUtil.putPair(2131558852, tmpMap, "layout/lib_shadow_bottom_container_0", 2131558853,
        "layout/lib_shape_edit_bottom_container_0");
    BindingUtil.putPair(2131558857, tmpMap, "layout/lib_stroke_bottom_container_0", 2131558858,
        "layout/lib_texture_config_bottom_container_0");

    // Published only after every pair is added, so the final field is set once.
    layoutIds=tmpMap;
  }

  /**
   * Raw type, so readers must cast the values they get.
   */
  public final static HashMap layoutIds;
}
