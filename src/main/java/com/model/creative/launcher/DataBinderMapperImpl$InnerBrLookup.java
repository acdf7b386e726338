package com.model.creative.launcher;

import android.util.SparseArray;

/** The binding-variable ids of this module by name; its layouts declare no variables. */
abstract class DataBinderMapperImpl$InnerBrLookup {
	static final SparseArray<String> sKeys = new SparseArray<String>(1);

	static {
		sKeys.put(0, "_all");
	}
}
