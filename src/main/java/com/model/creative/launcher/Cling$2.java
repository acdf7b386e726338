package com.model.creative.launcher;

/** Holds the page that a search ring is shown on. */
final class Cling$2 {
    final Object this$0;

    Cling$2(CellLayout cellLayout) {
        this$0 = cellLayout;
    }
}
