/*
 * Opens a delete confirmation dialog on a long press of a wallpaper item, wiring its button to
 * WallpaperDeleteClickListener with the pressed view.
 */
package app.theme.ui;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import com.welrovan.theme.store.WallpaperLocalView;

public final class WallpaperLongClickListener implements AdapterView.OnItemLongClickListener {

	public final WallpaperLocalView wallpaperView;

	public WallpaperLongClickListener(WallpaperLocalView wallpaperView) {
		this.wallpaperView = wallpaperView;
	}

	@Override
	public boolean onItemLongClick(AdapterView adapterView, View view, int i, long l) {
		// Item id 0 gets no dialog; true is returned either way, so every long press is consumed.
		if(l == 0L) {
			return true;
		} else {
			AlertDialog alertDialog = new AlertDialog.Builder(this.wallpaperView.context).create();
			alertDialog.setTitle("deletewallpaper");
			alertDialog.setButton("delete", new WallpaperDeleteClickListener(this, view, alertDialog));
			alertDialog.show();
			return true;
		}
	}
}
