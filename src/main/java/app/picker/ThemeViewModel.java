package app.picker;

import androidx.lifecycle.ViewModel;

/**
 * The customize page's theme state, shared by its sections through the activity.
 */
public class ThemeViewModel extends ViewModel {
}
