/*
 * Resolves only the item_frame layout. getDataBinder wraps a single inflated root of it in an
 * ItemFrameBinding, and getLayoutId turns that root's tag back into the layout id.
 */
package com.widgetbox.lib.framewidget;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnerel.edit.studio.R;

import databinding.ItemFrameBinding;

/** Maps the frame widget's layout that is inflated through DataBindingUtil to its binding. */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return layoutId == R.layout.item_frame ? new ItemFrameBinding(view) : null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root inflations get null here, as does any other layout id in the single-view
    // overload.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return "layout/item_frame_0".equals(tag) ? R.layout.item_frame : 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    return null;
  }
}
