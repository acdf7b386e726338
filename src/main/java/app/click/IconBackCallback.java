package app.click;

import java.util.ArrayList;

/** Hears the icon backs that were read, or null when none could be. */
public interface IconBackCallback {
    void onIconBacksLoaded(ArrayList options);
}
