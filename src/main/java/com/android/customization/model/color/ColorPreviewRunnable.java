/*
 * Paints the colour section's preview background with a palette's dark or light colour. The
 * constructor finds the section in the holder's secondary: for kind 0 it is taken from a
 * ColorApplyRequest, for any other kind the secondary is the section itself. run prefers first
 * over second, and does nothing when both are null or the section has no preview.
 */
package com.android.customization.model.color;

import palette.PaletteState;

/** Shows the applied palette in the section's preview, as dark or light. */
public final class ColorPreviewRunnable implements Runnable {
    public final Object holder;
    public final boolean dark;
    public final PaletteState first;
    public final PaletteState second;
    public final int kind;
    private final ColorOptionsSection section;

    public ColorPreviewRunnable(Object holder, boolean dark, PaletteState first, PaletteState second, int kind) {
        this.holder = holder;
        this.dark = dark;
        this.first = first;
        this.second = second;
        this.kind = kind;
        app.shared.MultiPurposeHolder h = (app.shared.MultiPurposeHolder) holder;
        this.section = kind == 0 ? ((ColorApplyRequest) h.secondary).section : (ColorOptionsSection) h.secondary;
    }

    @Override
    public void run() {
        PaletteState palette = first != null ? first : second;
        if (palette != null && section.preview != null) {
            section.preview.setBackgroundColor(dark ? palette.darkColor : palette.lightColor);
        }
    }
}
