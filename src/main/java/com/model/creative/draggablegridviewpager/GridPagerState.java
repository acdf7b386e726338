package com.model.creative.draggablegridviewpager;

/** The shared state of the draggable grid pagers. */
public final class GridPagerState {
}
