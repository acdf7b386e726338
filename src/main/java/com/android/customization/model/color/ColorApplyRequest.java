package com.android.customization.model.color;

/** A pick being applied, and the section it was made in. */
public class ColorApplyRequest {
    public final ColorOptionsSection section;

    public ColorApplyRequest(ColorOptionsSection section) {
        this.section = section;
    }
}
