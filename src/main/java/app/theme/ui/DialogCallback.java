/*
 * Declares one completion callback, held by SetWallpaperClickListener as its listener.
 */
package app.theme.ui;

public interface DialogCallback {
	void onComplete2();
}
