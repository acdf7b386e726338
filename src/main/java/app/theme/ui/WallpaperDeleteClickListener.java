/*
 * Deletes a saved wallpaper when the dialog's button is pressed, then refreshes the local
 * wallpaper list and closes the dialog.
 */
package app.theme.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.welrovan.theme.store.WallpaperLocalView;

import app.wallpaper.task.FavoriteStore;

public final class WallpaperDeleteClickListener implements DialogInterface.OnClickListener {

	public final WallpaperLongClickListener parent;
	public final View itemView;
	public final AlertDialog dialog;

	public WallpaperDeleteClickListener(WallpaperLongClickListener wallpaperLongClickListener, View view, AlertDialog alertDialog) {
		this.parent = wallpaperLongClickListener;
		this.itemView = view;
		this.dialog = alertDialog;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int i) {

		// The item view's tag is the base name shared by the wallpaper file (.jpg) and its
		// thumbnail (.png); a null tag throws here.
		String name = itemView.getTag().toString();

		FavoriteStore.removeWallpaper(name + ".jpg");
		FavoriteStore.removeThumbnail(name + ".png");

		WallpaperLocalView wallpaperView = parent.wallpaperView;
		// Reloaded after both removals so the adapter's refresh reflects the deletion.
		wallpaperView.imagePaths = FavoriteStore.loadWallpapers();

		wallpaperView.adapter.notifyDataSetChanged();
		dialog.cancel();
	}
}
