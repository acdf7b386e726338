package com.welrovan.theme;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ImageTextBinding;
import app.binding.RoundImageBinding;
import app.binding.ThemeDetailBinding;
import app.binding.ThemeStoreBinding;

/** Binds the store's layouts: each to its binding, with the views it holds. */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View root, int layoutId) {
        if (layoutId == R.layout.theme_detail_activity) {
            return new ThemeStoreBinding(component, root, root.findViewById(R.id.theme_detail_app_bar),
                    root.findViewById(R.id.theme_detail_preview_list), root.findViewById(R.id.theme_detail_header),
                    root.findViewById(R.id.theme_detail_related_list), root.findViewById(R.id.theme_detail_like_button),
                    root.findViewById(R.id.theme_detail_like_count), root.findViewById(R.id.theme_detail_download_button),
                    root.findViewById(R.id.theme_detail_divider), root.findViewById(R.id.theme_detail_info),
                    root.findViewById(R.id.theme_detail_name), root.findViewById(R.id.theme_detail_size));
        } else if (layoutId == R.layout.theme_preview_activity) {
            return new ThemeDetailBinding(component, root, root.findViewById(R.id.theme_preview_apply),
                    root.findViewById(R.id.theme_preview_back), root.findViewById(R.id.theme_preview_delete),
                    root.findViewById(R.id.fragment_container), root.findViewById(R.id.theme_preview_bottom_bar),
                    root.findViewById(R.id.theme_preview_customize), root.findViewById(R.id.theme_preview_list),
                    root.findViewById(R.id.theme_preview_wallpaper), root.findViewById(R.id.theme_preview_container),
                    root.findViewById(R.id.theme_preview_like_count), root.findViewById(R.id.theme_preview_name),
                    root.findViewById(R.id.theme_preview_like_button));
        } else if (layoutId == R.layout.theme_latest_view_item) {
            return new RoundImageBinding(component, root, root.findViewById(R.id.theme_preview_image),
                    root.findViewById(R.id.theme_vip_mark), root.findViewById(R.id.theme_like_layout),
                    root.findViewById(R.id.theme_like_icon), root.findViewById(R.id.theme_like_count),
                    root.findViewById(R.id.theme_name_text));
        } else if (layoutId == R.layout.wallpaper_feed_item_view) {
            return new ImageTextBinding(component, root, root.findViewById(R.id.wallpaper_like_icon),
                    root.findViewById(R.id.wallpaper_like_count), root.findViewById(R.id.wallpaper_thumbnail),
                    root.findViewById(R.id.wallpaper_badge), root.findViewById(R.id.wallpaper_like_layout));
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] roots, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
