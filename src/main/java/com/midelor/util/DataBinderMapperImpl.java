/*
 * Data binding mapper that resolves binding-id names and layout tags through lookup tables and
 * delegates to the base adapters mapper. It creates no bindings itself.
 */
package com.midelor.util;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import libutil.LauncherActions;
import libutil.UtilLayoutIds;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Empty here, so get returns the default 0 for any layoutId unless entries are added to it.
     */
    public static final SparseIntArray sparseIds = new SparseIntArray(0);

    @Override
    public List collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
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
        Integer tmpVal = (Integer) UtilLayoutIds.keys.get(tag);
        // A null tag and a tag missing from the table both give 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout with no entry yields null. A mapped layout returns null only when the view is
        // tagged, and throws otherwise.
        if (sparseIds.get(layoutId) <= 0 || view.getTag() != null) {
            return null;
        } else {
            throw new RuntimeException("view must have a tag");
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read.
        if (views == null || views.length == 0 || sparseIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        } else {
            throw new RuntimeException("view must have a tag");
        }
    }
}
