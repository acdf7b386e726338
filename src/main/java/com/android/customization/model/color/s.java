package com.android.customization.model.color;

/** The colour section's controller: its state (b). */
public class s {
    public z_2 b;
}
