package coloroptions;

import options.OptionItem;

/** An option of the colour section: a theme colour. */
public class ColorThemeOption extends OptionItem {
}
