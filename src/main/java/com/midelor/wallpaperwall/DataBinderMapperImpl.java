/*
 * Creates the data bindings for the two wallpaper wall layouts and delegates everything else to
 * the base adapters mapper and the util module mapper. layoutIdMap turns a layout resource id into
 * a local case number. getDataBinder then checks the root view's layout tag string for that case,
 * maps the view tree into an array and passes selected elements to the binding constructor. Each
 * new binding has every dirty flag set and is invalidated, so its first pass binds everything.
 */
package com.midelor.wallpaperwall;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bindings.WallpaperWallPreviewImageItemBindingImpl;
import bindings.WallpaperWallPreviewLayoutBindingImpl;

import com.google.android.material.imageview.ShapeableImageView;
import com.midelor.wallpaperwall.views.WallGLSurfaceView;

import java.util.ArrayList;
import java.util.List;

import wallpaper.LauncherActions;
import wallpaper.WallpaperLayoutIds;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local numbers start at 1, so the default 0 that get returns for an absent key means the
     * layout is not handled here.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(2);

    static {
        layoutIdMap.put(R.layout.wallpaper_wall_preview_image_item, 1);
        layoutIdMap.put(R.layout.wallpaper_wall_preview_layout, 2);
    }

    @Override
    public List collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // Listing the util mapper here lets its layouts and ids resolve through this mapper's
        // dependencies.
        result.add(new com.midelor.util.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return (String) LauncherActions.keys.get(localId);
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // A null tag, or a tag absent from WallpaperLayoutIds.keys, yields 0.
        Integer tmpVal = (Integer) WallpaperLayoutIds.keys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutIdMap.get(layoutId);
        // For example, a layoutId not put in the static block gets 0 and falls through to return
        // null without reading the tag.
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                // Mapped layouts must carry a tag, so an untagged root fails here rather than in
                // the switch.
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1: {
                    // Only the _0 tag variant is accepted. Any other tag string for this layout
                    // throws IllegalArgumentException below.
                    if ("layout/wallpaper_wall_preview_image_item_0".equals(tag)) {
                        // The array length 3 holds the element at index 0, which is cast to
                        // ConstraintLayout, and the two image views at indexes 2 and 1, which go
                        // to the constructor in that order.
                        Object[] bindings = WallpaperWallPreviewImageItemBindingImpl.mapBindings(component, view, 3, null,
                                WallpaperWallPreviewImageItemBindingImpl.viewsWithIds);
                        ImageView imageView = (ImageView) bindings[2];
                        ShapeableImageView shapeableImageView = (ShapeableImageView) bindings[1];
                        WallpaperWallPreviewImageItemBindingImpl binding =
                                new WallpaperWallPreviewImageItemBindingImpl(component, view, imageView, shapeableImageView);
                        // Setting every bit of dirtyFlags before invalidateAll marks every flag
                        // dirty for the first binding pass.
                        binding.dirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for wallpaper_wall_preview_image_item is invalid. Received: " + tag);
                }
                case  2: {
                    if ("layout/wallpaper_wall_preview_layout_0".equals(tag)) {
                        // Sixteen slots are mapped, and the constructor takes eleven views in its
                        // own order. For example, intervalGroup from slot 10 comes right after
                        // addButton from slot 3, and any change here must match that signature.
                        Object[] bindings = WallpaperWallPreviewLayoutBindingImpl.mapBindings(component, view, 16, null,
                                WallpaperWallPreviewLayoutBindingImpl.viewsWithIds);
                        TextView addButton = (TextView) bindings[3];
                        NestedScrollView scrollView = (NestedScrollView) bindings[4];
                        LinearLayout contentLayout = (LinearLayout) bindings[5];
                        RadioGroup intervalGroup = (RadioGroup) bindings[10];
                        LinearLayout intervalLayout = (LinearLayout) bindings[8];
                        TextView intervalTitle = (TextView) bindings[9];
                        LinearLayout bottomLayout = (LinearLayout) bindings[15];
                        RadioButton interval10Min = (RadioButton) bindings[11];
                        RadioButton interval12Hour = (RadioButton) bindings[14];
                        RadioButton interval1Hour = (RadioButton) bindings[13];
                        RadioButton interval30Min = (RadioButton) bindings[12];
                        RecyclerView wallpaperList = (RecyclerView) bindings[7];
                        TextView countText = (TextView) bindings[6];
                        TextView backButton = (TextView) bindings[2];
                        WallGLSurfaceView surfaceView = (WallGLSurfaceView) bindings[1];
                        WallpaperWallPreviewLayoutBindingImpl binding = new WallpaperWallPreviewLayoutBindingImpl(
                                component, view, addButton, intervalGroup, bottomLayout, interval10Min, interval12Hour,
                                interval1Hour, interval30Min, wallpaperList, countText, backButton, surfaceView);
                        binding.dirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for wallpaper_wall_preview_layout is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Multi-view roots are never bound here. A mapped layout returns null only when the first
        // view is tagged, and throws when it is untagged.
        if (views == null || views.length == 0 || layoutIdMap.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        } else {
            throw new RuntimeException("view must have a tag");
        }
    }
}
