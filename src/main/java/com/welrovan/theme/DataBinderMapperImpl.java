/*
 * Maps a layout resource id to the binding class for that layout, built from the inflated root
 * view. getDataBinder compares the id against each known layout in turn, looks up that layout's
 * child views by id and passes them by position to the binding's constructor. Two layouts share
 * one binding, and two bindings look up their own views from the root. The other overrides return
 * nothing useful: no binding from several roots, no layout for a tag and no names for binding ids.
 */
package com.welrovan.theme;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ItemBinding;
import app.binding.LinearItemBinding;
import app.binding.LiveWallpaperBinding;
import app.binding.RoundImageBinding;
import app.binding.ThemeDetailBinding;
import app.binding.ThemeListBinding;
import app.binding.ThemeMainBinding;
import app.binding.ThemeStoreBinding;
import app.binding.ThemeTabBinding;
import app.binding.ThemeTabSwitchBinding;

import com.welrovan.theme.databinding.ThemeMoreItemBinding;
import com.welrovan.theme.databinding.WallpaperFeedItemViewBinding;

/** Binds the store's layouts that are inflated through DataBindingUtil: each to its binding, with the views it holds. */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent c, View v, int layoutId) {
        // The first matching layout wins. An id that matches none of them falls through to the
        // null at the end, so the caller gets no binding for that layout.
        if (layoutId == R.layout.theme_detail_activity) {
            // The constructor takes its views by position, so the order of the findViewById calls
            // must follow its parameter order. findViewById returns null for an id the inflated
            // layout lacks, and that null is passed on as it is. Here eleven views follow the
            // component and the root.
            return new ThemeStoreBinding(c, v, v.findViewById(R.id.theme_detail_app_bar),
                    v.findViewById(R.id.theme_detail_preview_list), v.findViewById(R.id.theme_detail_header),
                    v.findViewById(R.id.theme_detail_related_list), v.findViewById(R.id.theme_detail_like_button),
                    v.findViewById(R.id.theme_detail_like_count), v.findViewById(R.id.theme_detail_download_button),
                    v.findViewById(R.id.theme_detail_divider), v.findViewById(R.id.theme_detail_info),
                    v.findViewById(R.id.theme_detail_name), v.findViewById(R.id.theme_detail_size));
        } else if (layoutId == R.layout.theme_preview_activity) {
            // The preview screen's layout binds through ThemeDetailBinding, with twelve views
            // after the component and the root.
            return new ThemeDetailBinding(c, v, v.findViewById(R.id.theme_preview_apply),
                    v.findViewById(R.id.theme_preview_back), v.findViewById(R.id.theme_preview_delete),
                    v.findViewById(R.id.fragment_container), v.findViewById(R.id.theme_preview_bottom_bar),
                    v.findViewById(R.id.theme_preview_customize), v.findViewById(R.id.theme_preview_list),
                    v.findViewById(R.id.theme_preview_wallpaper), v.findViewById(R.id.theme_preview_container),
                    v.findViewById(R.id.theme_preview_like_count), v.findViewById(R.id.theme_preview_name),
                    v.findViewById(R.id.theme_preview_like_button));
        } else if (layoutId == R.layout.theme_latest_view_item) {
            // Theme cards bind through RoundImageBinding. The six views are passed in the same
            // order as the fields of ThemeLatestViewItemBinding.
            return new RoundImageBinding(c, v, v.findViewById(R.id.imageView), v.findViewById(R.id.badgeView),
                    v.findViewById(R.id.likeLayout), v.findViewById(R.id.likeIcon), v.findViewById(R.id.likeCountText),
                    v.findViewById(R.id.nameText));
        } else if (layoutId == R.layout.wallpaper_feed_item_view) {
            // This binding takes only the root and looks up its views itself, so the component c
            // is not passed on.
            return new WallpaperFeedItemViewBinding(v);
        } else if (layoutId == R.layout.fragment_tabed_list || layoutId == R.layout.mine_fragment) {
            // The tabbed list and the mine fragment both get a ThemeTabBinding. Each id is looked
            // up under whichever of the two layouts v was inflated from.
            return new ThemeTabBinding(c, v, v.findViewById(R.id.tabBar), v.findViewById(R.id.testDirSpinner),
                    v.findViewById(R.id.testModeSwitch), v.findViewById(R.id.actionButton), v.findViewById(R.id.themeSearch),
                    v.findViewById(R.id.viewPager));
        } else if (layoutId == R.layout.wallpaper_tab_fragment_layout) {
            // The ids viewPager and actionButton also appear in the tab layouts above. Each lookup
            // is scoped to this root v, so the ids cannot clash.
            return new ThemeTabSwitchBinding(c, v, v.findViewById(R.id.tabs), v.findViewById(R.id.testToggle),
                    v.findViewById(R.id.viewPager), v.findViewById(R.id.actionButton), v.findViewById(R.id.searchButton));
        } else if (layoutId == R.layout.pager_theme) {
            return new LiveWallpaperBinding(c, v, v.findViewById(R.id.icon), v.findViewById(R.id.themeTab), v.findViewById(R.id.viewPager));
        } else if (layoutId == R.layout.fragment_wallpaper_images_ui) {
            return new ThemeListBinding(c, v, v.findViewById(R.id.favoriteButton), v.findViewById(R.id.countText),
                    v.findViewById(R.id.recyclerView), v.findViewById(R.id.titleText));
        } else if (layoutId == R.layout.shape_fragment) {
            // The shape editor passes eighteen views, the longest list here. If two views swapped
            // places, a view would reach the wrong parameter, or the call would fail with a cast
            // error when their types differ.
            return new ThemeMainBinding(c, v, v.findViewById(R.id.dark), v.findViewById(R.id.closeButton),
                    v.findViewById(R.id.confirmButton), v.findViewById(R.id.contentContainer), v.findViewById(R.id.light),
                    v.findViewById(R.id.previewList), v.findViewById(R.id.scaleTitle), v.findViewById(R.id.shapeModeTitle),
                    v.findViewById(R.id.shapePager), v.findViewById(R.id.pageIndicator), v.findViewById(R.id.colorPickerButton),
                    v.findViewById(R.id.modeGroup), v.findViewById(R.id.tintGroup), v.findViewById(R.id.scaleSeekBar),
                    v.findViewById(R.id.colorTitle), v.findViewById(R.id.scalePanel), v.findViewById(R.id.tintPanel),
                    v.findViewById(R.id.tintTitle));
        } else if (layoutId == R.layout.item) {
            // A single radio button is the only view this item binds.
            return new ItemBinding(c, v, v.findViewById(R.id.radioButton));
        } else if (layoutId == R.layout.item_theme_grid) {
            return new LinearItemBinding(c, v, v.findViewById(R.id.container), v.findViewById(R.id.icon), v.findViewById(R.id.title));
        } else if (layoutId == R.layout.theme_more_item) {
            // Like the wallpaper card, this binding looks up its own view from the root and does
            // not take the component.
            return new ThemeMoreItemBinding(v);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A layout with several root views gets no binding from this mapper, whatever its id.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // No tag resolves to a layout here, and 0 is not a valid resource id.
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // No binding variable id has a name here, so every id maps to null.
        return null;
    }
}
