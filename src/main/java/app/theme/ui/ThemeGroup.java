/*
 * Holds one titled group of items, with selection and expansion flags.
 */
package app.theme.ui;

import java.util.ArrayList;

public final class ThemeGroup {
    public boolean selected;
    public String title;
    public ArrayList items;
    public boolean expanded = false;
}
