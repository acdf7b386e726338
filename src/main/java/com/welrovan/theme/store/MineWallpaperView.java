/*
 * A grid page that shows a tile to add pictures, a tile for the system's wallpapers, and then one
 * tile for each saved picture path. loadData refills wallpaperEntries from
 * FavoriteStore.loadWallpapers, copies FavoriteStore.favorites with a map of their positions, and
 * then notifies the adapter. GridAdapter reads wallpaperEntries directly, so its item count
 * follows the list only once that notify has run. handleActivityResult handles request 1 only: a
 * picked Uri opens WallpaperSetActivity under the same request code, and an OK result carrying no
 * Uri reloads the page.
 */
package com.welrovan.theme.store;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welrovan.theme.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import app.theme.ui.GridConfig;
import app.theme.ui.MineWallpaperClickListener;
import app.theme.ui.SpacingDecoration;
import app.theme.ui.WallpaperEntry;
import app.wallpaper.task.FavoriteStore;

/** The "mine" page of wallpapers: the pictures the user added and the store wallpapers saved. */
public class MineWallpaperView extends TabView {
    public final Activity activity;
    /**
     * Entries for the saved picture paths, in the order FavoriteStore returns them; grid position
     * p (p ≥ 2) shows entry p − 2.
     */
    public final ArrayList wallpaperEntries = new ArrayList();
    /** The favourite wallpapers, and each one's position. */
    public ArrayList wallpapers;
    /**
     * Built by buildIndex from wallpapers; it stays null until loadData has run once.
     */
    public HashMap<Object, Integer> wallpaperIndex;
    public RecyclerView.Adapter adapter;

    public MineWallpaperView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.activity = (Activity) context;
        // Two columns with 8dp spacing converted to pixels: at a density of 2.0 that is 16 px.
        GridConfig config = new GridConfig(this, 2, (int) (8 * getResources().getDisplayMetrics().density));
        RecyclerView grid = new RecyclerView(context);
        grid.setLayoutManager(new GridLayoutManager(context, config.spanCount));
        grid.addItemDecoration(new SpacingDecoration(config));
        // Kept in a field so loadData can notify it after refilling the entries.
        adapter = new GridAdapter(config);
        grid.setAdapter(adapter);
        addView(grid);
    }

    /** The grid: a tile to add pictures, one for the system's wallpapers, then the saved pictures. */
    final class GridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final GridConfig config;

        GridAdapter(GridConfig config) {
            this.config = config;
        }

        @Override
        public int getItemCount() {
            // The two fixed tiles come before the pictures: with 3 saved pictures the grid holds 5
            // items.
            return wallpaperEntries.size() + 2;
        }

        @Override
        public int getItemViewType(int position) {
            // View type 0 is the add tile, 1 is the system-wallpaper tile, and 2 is every picture,
            // because any position of 2 or more is clamped to 2.
            return Math.min(position, 2);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Types 0 and 1 both use the add layout; only type 2 uses the image layout.
            View tile = LayoutInflater.from(activity).inflate(viewType == 2 ? R.layout.wallpaper_local_image
                    : R.layout.wallpaper_local_add, parent, false);
            // The system tile reuses the add layout and relabels its first child, which must be a
            // TextView for the cast to hold.
            if (viewType == 1) {
                ((TextView) ((ViewGroup) tile).getChildAt(0)).setText(R.string.wallpaper_chooser_title);
            }
            return new RecyclerView.ViewHolder(tile) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The listener gets kind 1 for position 0, kind 2 for position 1 and kind 0 for any
            // picture, together with the position itself.
            holder.itemView.setOnClickListener(new MineWallpaperClickListener(config, position == 0 ? 1 : position == 1 ? 2 : 0, position));
            if (position >= 2) {
                // A picture tile loads the file at its entry's path; for example, position 4 shows
                // wallpaperEntries[2].
                Glide.with(activity).load(new File(((WallpaperEntry) wallpaperEntries.get(position - 2)).path))
                        .into((ImageView) holder.itemView.findViewById(R.id.image));
            }
        }
    }

    /** Maps each wallpaper to its position. */
    public static HashMap<Object, Integer> buildIndex(ArrayList wallpapers) {
        HashMap<Object, Integer> index = new HashMap<>();
        for (int i = 0; i < wallpapers.size(); i++) {
            // With duplicates the last position wins, because put overwrites: [a, b, a] maps a to
            // 2.
            index.put(wallpapers.get(i), i);
        }
        return index;
    }

    /** Reads the saved pictures (newest first) and the favourite wallpapers again. */
    public void loadData(Object arguments) {
        // Clearing first keeps a reload from appending the same paths a second time.
        wallpaperEntries.clear();
        for (String path : FavoriteStore.loadWallpapers()) {
            wallpaperEntries.add(new WallpaperEntry("normal", path));
        }
        // A copy of the list, so later changes to FavoriteStore.favorites reach wallpapers only on
        // the next load.
        wallpapers = new ArrayList(FavoriteStore.favorites);
        wallpaperIndex = buildIndex(wallpapers);
        // The null check lets loadData run even when no adapter has been assigned.
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    /**
     * Request 1: a picture picked by the user opens the set-wallpaper screen, which saves it; its
     * own result reloads the pictures.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes, and results that are not OK, are ignored.
        if (requestCode != 1 || resultCode != Activity.RESULT_OK) return;
        // Takes the single Uri if there is one, otherwise the first ClipData item, otherwise null;
        // a null Intent also gives null.
        Uri picked = data == null ? null
                : data.getData() != null ? data.getData()
                : data.getClipData() != null && data.getClipData().getItemCount() > 0 ? data.getClipData().getItemAt(0).getUri()
                : null;
        if (picked != null) {
            Intent intent = new Intent(activity, WallpaperSetActivity.class);
            intent.setData(picked);
            // The same request code 1 is reused, so the setter screen's OK result comes back
            // through this method.
            activity.startActivityForResult(intent, 1);
        } else {
            loadData(null);
        }
    }
}
