package com.model.creative.launcher;

/** The tip about apps cloned into a parallel space. */
public class ParallelSpaceTipsDialog {
    public interface OnGoButtonOnclickListener {
    }
}
