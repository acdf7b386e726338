/*
 * Binds WallpaperItem2 entries to wallpaper cards. For each card, getView first uses a bitmap
 * already cached under the item's url, then tries decoding the item's local file through
 * loadLocalThumbnail, then has Glide load the url, and shows a placeholder when none of these
 * applies. Bitmaps decoded from disk go into the shared LruCache, so a card bound again for the
 * same url skips the decode. Each bind also sets the new flag, the badge, a click listener and a
 * favorite button whose state is read again from FavoriteStore.
 */
package app.theme.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.LruCache;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import drawables.PlaceholderDrawable;
import app.ui.ActionClickListener;
import app.theme.data.WallpaperItem2;
import app.wallpaper.task.FavoriteStore;

import com.bumptech.glide.Glide;
import com.model.creative.launcher.R;
import com.model.creative.launcher.widget.ComposeClickListener;

import java.io.File;
import java.util.ArrayList;

public final class ThemeAdapter extends BaseAdapter {
    /**
     * A null list makes getCount return zero, but getItem and getView index it without a null
     * check.
     */
    public ArrayList items;
    public LayoutInflater inflater;
    /**
     * Keyed by item url, so an item without a url is never cached.
     */
    public LruCache<String, Bitmap> cache;
    public Context context;
    /**
     * One flag for the whole adapter: every card shows or hides its new flag together.
     */
    public boolean showNewFlag;

    /**
     * Returns true only when a bitmap was set on imageView. The cache key comes from the item at
     * position, not from the passed item; getView passes that same item, so the two match.
     */
    public final boolean loadLocalThumbnail(ImageView imageView, WallpaperItem2 wallpaperItem2, int position) {
        try {
            String path = wallpaperItem2.localPath;
            String url = ((WallpaperItem2) this.items.get(position)).url;
            Bitmap bitmap = url != null ? this.cache.get(url) : null;
            if (bitmap == null) {
                bitmap = BitmapFactory.decodeFile(path);
                if (bitmap == null) {
                    // The file can't be decoded, so drop it
                    try {
                        // A failed delete is ignored and the placeholder is still shown below.
                        new File(path).delete();
                    } catch (Exception e) {
                    }
                } else if (url != null) {
                    this.cache.put(url, bitmap);
                }
            }
            if (bitmap != null) {
                imageView.setImageBitmap(bitmap);
                return true;
            }
            imageView.setImageDrawable(new PlaceholderDrawable(imageView));
            return false;
        } catch (OutOfMemoryError e) {
            // Returning false after running out of memory lets getView fall back to Glide when the
            // item has a url.
            System.gc();
            imageView.setImageDrawable(new PlaceholderDrawable(imageView));
            return false;
        }
    }

    @Override
    public final int getCount() {
        if (this.items != null) {
            return this.items.size();
        }
        return 0;
    }

    @Override
    public final Object getItem(int position) {
        return (WallpaperItem2) this.items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The position doubles as the id, so ids are stable only while the list order is
        // unchanged.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        Context context = this.context;
        if (convertView == null) {
            // A recycled convertView is reused, so every field set below must be set on every bind
            // to clear the previous item's state.
            convertView = this.inflater.inflate(R.layout.card_wallpaper, parent, false);
        }
        WallpaperItem2 wallpaperItem2 = (WallpaperItem2) this.items.get(position);
        ImageView imageView = (ImageView) convertView.findViewById(R.id.thumbnail);
        try {
            Bitmap cachedBitmap = wallpaperItem2.url != null ? this.cache.get(wallpaperItem2.url) : null;
            if (cachedBitmap != null) {
                imageView.setImageBitmap(cachedBitmap);
            } else {
                boolean loaded;
                try {
                    // The existence check runs first, so loadLocalThumbnail, and its delete of an
                    // undecodable file, is reached only for a file that exists.
                    loaded = FavoriteStore.fileExists(wallpaperItem2.localPath) && loadLocalThumbnail(imageView, wallpaperItem2, position);
                } catch (Exception e) {
                    e.printStackTrace();
                    loaded = false;
                }
                if (!loaded) {
                    if (!TextUtils.isEmpty(wallpaperItem2.url)) {
                        // Images loaded by Glide are not put into cache; only bitmaps decoded from
                        // disk are.
                        Glide.with(context).load(wallpaperItem2.url).placeholder(new PlaceholderDrawable(imageView)).into(imageView);
                    } else {
                        imageView.setImageDrawable(new PlaceholderDrawable(imageView));
                    }
                }
            }
        } catch (OutOfMemoryError e) {
            System.gc();
            imageView.setBackgroundDrawable(new PlaceholderDrawable(imageView));
        } catch (Exception e) {
            imageView.setBackgroundDrawable(new PlaceholderDrawable(imageView));
        }
        // Stores the bound item on the card view itself.
        convertView.setTag(wallpaperItem2);
        View newFlagView = convertView.findViewById(R.id.flag_new);
        if (newFlagView != null) {
            newFlagView.setVisibility(this.showNewFlag ? View.VISIBLE : View.INVISIBLE);
        }
        // A prime wallpaper shows the prime mark.
        convertView.findViewById(R.id.badgeView).setVisibility(wallpaperItem2.showBadge ? View.VISIBLE : View.GONE);
        convertView.setOnClickListener(new ActionClickListener(6, this, wallpaperItem2));
        ImageView favoriteButton = (ImageView) convertView.findViewById(R.id.button_favorite);
        TextView textView = (TextView) convertView.findViewById(R.id.favorite_count);
        // Reading the favorite state on every bind shows a change made elsewhere once the card is
        // bound again.
        wallpaperItem2.favorite = FavoriteStore.isFavorite(context, wallpaperItem2.wallpaperId);
        favoriteButton.setImageResource(wallpaperItem2.favorite ? R.drawable.ic_favorite_on_24dp : R.drawable.ic_favorite_off_24dp);
        // The listener receives the button and the count view as well as the item.
        favoriteButton.setOnClickListener(new ComposeClickListener(this, wallpaperItem2, favoriteButton, textView));
        // Concatenating with an empty string turns the count into text; passing the int directly
        // would make setText treat it as a resource id.
        textView.setText("" + wallpaperItem2.favoriteCount);
        return convertView;
    }
}
