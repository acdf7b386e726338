package com.android.customization.model.color;

import java.util.function.Supplier;

/** The page of the option in use: 0 when it is one of the wallpaper's colours (i), else 1. */
public final class r implements Supplier<Integer> {
    public final z_2 section;

    public r(z_2 section) {
        this.section = section;
    }

    @Override
    public Integer get() {
        for (ColorOption option : section.i) {
            if (option.isActive(section.d_4)) {
                return 0;
            }
        }
        return 1;
    }
}
