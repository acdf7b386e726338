package app.picker;

import section.OptionsViewModel;

/**
 * The themed-icon options of the customize page, shared by its sections.
 */
public class IconViewModel extends OptionsViewModel {
}
