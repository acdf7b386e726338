/*
 * The single-view getDataBinder builds the binding for one of four layouts from the root view
 * alone, and any other id gets null. getLayoutId turns a layout tag into its id, and
 * convertBrIdToString maps a variable id back to its name.
 */
package com.galnerel.edit.studio;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.LayoutIds;
import app.ui.binding.SparseKeys;
import databinding.ActivityBinding;
import databinding.DecorationListItemBinding;
import databinding.ShadowBinding;
import databinding.StrokeBinding;

/**
 * Maps the icon studio's layouts that are inflated through DataBindingUtil to their bindings;
 * LayoutIds holds the layout tags and SparseKeys the variable names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    switch (layoutId) {
      case R.layout.activity_main:
        return new ActivityBinding(view);
      case R.layout.lib_shadow_bottom_container:
        return new ShadowBinding(view);
      case R.layout.lib_stroke_bottom_container:
        return new StrokeBinding(view);
      case R.layout.lib_decoration_display_item:
        return new DecorationListItemBinding(view);
      default:
        return null;
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Layouts with several root views are never handled here, so this always answers null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag or one missing from LayoutIds gives 0.
    Integer id = tag == null ? null : (Integer) LayoutIds.layoutIds.get(tag);
    return id == null ? 0 : id;
  }

  @Override
  public String convertBrIdToString(int id) {
    // The lookup of the BR id in SparseKeys.keys is the whole answer.
    return (String) SparseKeys.keys.get(id);
  }
}
