package app.picker;

import androidx.lifecycle.ViewModel;

/**
 * The customize page's wallpaper state, shared by its sections through the activity.
 */
public class WallpaperViewModel extends ViewModel {
}
