/*
 * Maps data-binding layouts to binding classes for this module, and knows only the icon_dec_item
 * layout. getDataBinder builds an IconItemBinding for that layout id and returns null for any
 * other id or for a root of several views. getLayoutId maps the tag "layout/icon_dec_item_0" back
 * to that layout, and any other tag to 0. It reports no BR names and no dependent mappers.
 */
package com.android.wallpaper;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.IconItemBinding;

import com.model.creative.launcher.R;

import java.util.Collections;
import java.util.List;

/** The picker module's data-binding mapper: the decorator section's item. */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return layoutId == R.layout.icon_dec_item ? new IconItemBinding(component, view) : null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return "layout/icon_dec_item_0".equals(tag) ? R.layout.icon_dec_item : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
