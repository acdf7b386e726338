/*
 * Backs a list of ThemeDataBeans, showing each as a preview image, a title, a label mark and a
 * lock mark. getView tries, in order, a preview bitmap from resources, a local preview file, a
 * remote cover loaded by Glide, and the app icon on a colored tile, with a placeholder as the last
 * resort. Decoded previews, icons and tile colors are cached per package name in three maps that
 * live as long as the adapter. release empties the item list and must come last.
 */
package app.theme.ui;

import android.content.Context;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrovan.theme.R;

import drawables.PlaceholderDrawable;
import imaging.BitmapDecoder;
import libutil.IconBitmapUtils;
import beans.ThemeDataBeans;
import storage.ThemePaths;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class ThemePreviewAdapter extends BaseAdapter {
    public Context context;
    /**
     * Raw list of ThemeDataBeans; getItem and getView cast each entry, and release sets the list
     * to null.
     */
    public ArrayList items;
    public LayoutInflater inflater;
    /**
     * Maps a package name to the icon bitmap drawn by getView's last fallback; only successful
     * loads are stored, so a package whose icon fails is queried again on the next bind.
     */
    public final HashMap iconCache;
    /**
     * Maps a package name to the tile color first chosen for it, so a package keeps its color when
     * list positions shift.
     */
    public final HashMap colorCache;
    public final PackageManager packageManager;
    /**
     * Maps a package name to a one-slot Bitmap array shared by loadPreviewBitmap and
     * loadThemeBitmap; whichever fills the slot first supplies the bitmap for both, and an empty
     * slot makes the next call decode again.
     */
    public final HashMap bitmapCache;

    /**
     * Drawable names that findPreviewResId tries in this order.
     */
    public static final String[] PREVIEW_NAMES = new String[]{"theme_preview1", "theme_preview", "preview1", "themepreview"};
    /**
     * ARGB tile colors that getView picks from by position.
     */
    public final Integer[] BACKGROUND_COLORS = new Integer[]{-9122305, -1379187, -80821, -1399809};

    public ThemePreviewAdapter(Context context, ArrayList items) {
        this.context = context;
        this.packageManager = context.getPackageManager();

        this.bitmapCache = new HashMap();
        this.iconCache = new HashMap();
        this.colorCache = new HashMap();
        this.items = items;
        this.inflater = (LayoutInflater) context.getSystemService("layout_inflater");
    }

    /**
     * Call only once the adapter is detached. It releases every ThemeDataBeans and drops the list.
     * Afterwards getCount reports 0, but getItem and getView would dereference the null list.
     */
    public final void release() {
        this.context = null;
        this.inflater = null;
        Iterator iterator = this.items.iterator();

        while (iterator.hasNext()) {
            ThemeDataBeans theme = (ThemeDataBeans) iterator.next();
            theme.release();
        }

        this.items.clear();
        this.items = null;
    }

    /**
     * Looks up a theme's preview drawable id in the given context's package. First, a string
     * resource named theme_preview1 may hold the drawable's name. When that string is absent or
     * names no drawable, the names in PREVIEW_NAMES are tried in order and the first hit wins.
     * Returns 0 when nothing matches; e.g. a package whose only preview is a drawable named
     * preview1 resolves on the third try.
     */
    public static int findPreviewResId(Context context) {
        int resultIndex = 0;
        Resources resources = context.getResources();
        // getPackageName on a context from createPackageContext names that theme package, so these
        // lookups search the theme's own resources.
        int identifier = resources.getIdentifier("theme_preview1", "string", context.getPackageName());
        if (identifier > 0) {
            identifier = resources.getIdentifier(resources.getString(identifier), "drawable", context.getPackageName());
        } else {
            identifier = 0;
        }

        if (identifier == 0) {
            for (; resultIndex < PREVIEW_NAMES.length; ++resultIndex) {
                identifier = resources.getIdentifier(PREVIEW_NAMES[resultIndex], "drawable", context.getPackageName());
                if (identifier > 0) {
                    break;
                }
            }
        }

        // After a full miss, the loop leaves the last lookup's 0 here.
        return identifier;
    }

    /**
     * Decodes the preview file at path for the item at index and caches the result under that
     * item's package name. If decoding yields null, the file is deleted with any error ignored,
     * and the slot stays empty so a later call tries again.
     */
    public final Bitmap loadPreviewBitmap(int index, String path) {
        String packageName = ((ThemeDataBeans) this.items.get(index)).packageName;
        Bitmap[] bitmaps = (Bitmap[]) this.bitmapCache.get(packageName);
        if (bitmaps == null) {
            // A one-element array lets the map entry be filled in place after it is stored.
            bitmaps = new Bitmap[1];
            this.bitmapCache.put(packageName, bitmaps);
        }
        if (bitmaps[0] == null) {
            bitmaps[0] = BitmapDecoder.decodeFile(360, 640, path);
            if (bitmaps[0] == null) {
                try {
                    new File(path).delete();
                } catch (Exception e) {
                }
            }
        }
        return bitmaps[0];
    }

    /**
     * Returns the resource preview for packageName, from the cache when the slot is filled.
     * Otherwise it resolves the theme package's context and picks a drawable: a few exact package
     * names and name suffixes map to fixed drawable names, and any other package goes through
     * findPreviewResId. With an empty slot it returns null once release has run, since items or
     * context is then null.
     */
    public final Bitmap loadThemeBitmap(String packageName) {
        Context themeContext = context;
        Bitmap[] bitmaps = (Bitmap[]) this.bitmapCache.get(packageName);
        if (bitmaps == null || bitmaps[0] == null) {
            if (this.items == null) {
                return null;
            }
            try {
                // CONTEXT_IGNORE_SECURITY asks for the package context even where security
                // restrictions would otherwise refuse it.
                themeContext = context.createPackageContext(packageName, Context.CONTEXT_IGNORE_SECURITY);
            } catch (PackageManager.NameNotFoundException e) {
                // If the package is not installed, the search falls back to this app's own context
                // and resources.
                themeContext = this.context;
            }
            if (themeContext == null) {
                return null;
            }
            if (bitmaps == null) {
                bitmaps = new Bitmap[1];
                this.bitmapCache.put(packageName, bitmaps);
            }
        }

        // A retry for an empty slot creates the theme's context again, so it searches the
        // theme's resources.
        if (bitmaps[0] == null) {
            Resources resources = themeContext.getResources();
            int previewResId = 0;
            // These fixed-name branches pass this app's package name to getIdentifier while
            // searching themeContext's Resources, whereas the final else searches under the
            // theme's own package.
            if (packageName.equals("com.oro.launcher.Native")) {
                previewResId = resources.getIdentifier("theme_preview_native", "drawable", this.context.getPackageName());
            } else if (packageName.equals("native")) {
                previewResId = resources.getIdentifier("theme_preview_native", "drawable", this.context.getPackageName());
            } else if (packageName.endsWith(".androidL")) {
                previewResId = resources.getIdentifier("theme_preview_android_n", "drawable", this.context.getPackageName());
            } else if (packageName.endsWith(".colortheme")) {
                previewResId = resources.getIdentifier("theme_preview_color", "drawable", this.context.getPackageName());
            } else if (packageName.endsWith(".s8")) {
                previewResId = resources.getIdentifier("theme_preview_s8", "drawable", this.context.getPackageName());
            } else if (packageName.endsWith(".unity")) {
                previewResId = resources.getIdentifier("theme_preview_s8_unity", "drawable", this.context.getPackageName());
            } else if (packageName.endsWith(".cube_3d")) {
                previewResId = resources.getIdentifier("theme_preview_android_cube_3d", "drawable", this.context.getPackageName());
            } else if (packageName.endsWith(".wallpaper_adapter")) {
                previewResId = resources.getIdentifier("theme_preview_color", "drawable", this.context.getPackageName());
            } else if (packageName.endsWith(".ios")) {
                previewResId = resources.getIdentifier("theme_preview_ios", "drawable", this.context.getPackageName());
            } else if ("com.welrovan.theme.Nature love".equals(packageName)) {
                previewResId = resources.getIdentifier("wallpaper_internal_thumbnail_2_360", "drawable", this.context.getPackageName());
            } else if ("com.welrovan.theme.Neon love".equals(packageName)) {
                previewResId = resources.getIdentifier("wallpaper_internal_thumbnail_3_360", "drawable", this.context.getPackageName());
            } else if ("com.welrovan.theme.Pink love".equals(packageName)) {
                previewResId = resources.getIdentifier("wallpaper_internal_thumbnail_4_360", "drawable", this.context.getPackageName());
            } else if ("com.welrovan.theme.Purple jigsaw".equals(packageName)) {
                previewResId = resources.getIdentifier("wallpaper_internal_thumbnail_5_360", "drawable", this.context.getPackageName());
            } else if ("com.welrovan.theme.Black & purple gradient".equals(packageName)) {
                previewResId = resources.getIdentifier("wallpaper_internal_thumbnail_2_360", "drawable", this.context.getPackageName());
            } else if ("com.welrovan.theme.Black & color".equals(packageName)) {
                previewResId = resources.getIdentifier("wallpaper_internal_thumbnail_3_360", "drawable", this.context.getPackageName());
            } else if ("com.welrovan.theme.Black & white".equals(packageName)) {
                previewResId = resources.getIdentifier("wallpaper_internal_thumbnail_4_360", "drawable", this.context.getPackageName());
            } else if ("com.welrovan.theme.Neon Dark".equals(packageName)) {
                previewResId = resources.getIdentifier("wallpaper_internal_thumbnail_6_360", "drawable", this.context.getPackageName());
            } else {
                previewResId = findPreviewResId(themeContext);
            }
            // A null result leaves the slot empty, so the next call searches and decodes again.
            bitmaps[0] = BitmapDecoder.decodeResource(resources, previewResId, 360, 640);
        }
        return bitmaps[0];
    }

    @Override
    public int getCount() {
        // Returns zero after release, so a host can still ask for the count safely.
        return this.items != null ? this.items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    /**
     * Shows the local preview file for the item at position, or a placeholder when decoding yields
     * nothing or memory runs out; a failed decode is also reported to ThemePaths.onDecodeFailed
     * with the path.
     */
    public final void setPreviewImage(ImageView imageView, ThemeDataBeans themeData, int position) {
        try {
            Bitmap bitmap = this.loadPreviewBitmap(position, themeData.previewPath);
            if (bitmap == null) {
                imageView.setImageDrawable(new PlaceholderDrawable(this.context));
                ThemePaths.onDecodeFailed(themeData.previewPath);
            } else {
                Drawable drawable = new BitmapDrawable(bitmap);
                imageView.setImageDrawable(drawable);
            }
        } catch (OutOfMemoryError e) {
            // Catching out-of-memory lets one large preview show a placeholder instead of ending
            // the list; gc is only a request.
            System.gc();
            imageView.setImageDrawable(new PlaceholderDrawable(this.context));
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row keeps whatever its previous bind set until the code below overwrites it.
        if (convertView == null) {
            convertView = this.inflater.inflate(R.layout.item_theme_content, parent, false);
        }
        ThemeDataBeans theme = (ThemeDataBeans) this.items.get(position);
        TextView textView = (TextView) convertView.findViewById(R.id.title);
        ImageView imageView = (ImageView) convertView.findViewById(R.id.preview_image);
        ImageView markView = (ImageView) convertView.findViewById(R.id.inuse_mark);
        try {
            // A slot filled by either loader wins here, so once setPreviewImage has decoded a
            // file, later binds for that package take this first branch.
            Bitmap bitmap = this.loadThemeBitmap(theme.packageName);
            if (bitmap != null) {
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                imageView.setImageBitmap(bitmap);
            } else if (ThemePaths.hasFile(theme.previewPath) && !theme.skipLocalPreview) {
                imageView.setBackgroundDrawable(null);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                this.setPreviewImage(imageView, theme, position);
            } else if (theme.cover != null) {
                imageView.setBackgroundDrawable(null);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                // Glide loads the cover asynchronously and cancels any earlier request on the same
                // ImageView, which matters for recycled rows.
                com.bumptech.glide.Glide.with(this.context).load(theme.cover).placeholder(new PlaceholderDrawable(this.context)).into(imageView);
            } else {
                bitmap = (Bitmap) this.iconCache.get(theme.packageName);
                if (bitmap == null && this.packageManager != null) {
                    // fall back to the installed app icon
                    try {
                        // getPackageInfo throws NameNotFoundException for a package that is not
                        // installed; the empty catch then leaves bitmap null and a placeholder is
                        // shown.
                        PackageItemInfo applicationInfo = this.packageManager.getPackageInfo(theme.packageName, 0).applicationInfo;
                        if (applicationInfo != null) {
                            Drawable icon = applicationInfo.loadIcon(this.packageManager);
                            if (icon != null) {
                                // From API 26, an adaptive icon contributes its foreground layer.
                                // The icon is drawn into a bitmap of its own size.
                                if (Build.VERSION.SDK_INT >= 26 && icon instanceof AdaptiveIconDrawable) {
                                    bitmap = IconBitmapUtils.drawableToBitmap(((AdaptiveIconDrawable) icon).getForeground(), this.context);
                                } else {
                                    bitmap = IconBitmapUtils.drawableToBitmap(icon, this.context);
                                }
                            }
                        }
                    } catch (Exception e) {
                    }
                }
                if (bitmap != null) {
                    Integer color = (Integer) this.colorCache.get(theme.packageName);
                    if (color == null) {
                        // E.g. position 5 takes index 2; the color then stays fixed for that
                        // package.
                        color = BACKGROUND_COLORS[position % 3];
                        this.colorCache.put(theme.packageName, color);
                    }

                    // mutate gives this view its own drawable state, so setColor does not recolor
                    // other views that share the background resource; the cast below requires that
                    // resource to be a GradientDrawable.
                    imageView.setBackgroundDrawable(this.context.getResources().getDrawable(R.drawable.background).mutate());
                    ((GradientDrawable) imageView.getBackground()).setColor(color.intValue());
                    imageView.setImageBitmap(bitmap);
                    // CENTER draws the icon at its own size in the middle of the colored tile,
                    // unlike the full-bleed FIT_XY previews.
                    imageView.setScaleType(ImageView.ScaleType.CENTER);
                    this.iconCache.put(theme.packageName, bitmap);
                } else {
                    imageView.setImageDrawable(new PlaceholderDrawable(this.context));
                }
            }
        } catch (OutOfMemoryError e) {
            System.gc();
            imageView.setImageDrawable(new PlaceholderDrawable(this.context));
        } catch (Exception e) {
            imageView.setImageDrawable(new PlaceholderDrawable(this.context));
        }

        textView.setText(theme.title);
        // Label type 1 shows the bottom mark, 2 shows the portrait mark, and any other value hides
        // both.
        switch (theme.labelType) {
            case 1:
                convertView.findViewById(R.id.bottom_mark).setVisibility(View.VISIBLE);
                convertView.findViewById(R.id.bottom_mark_portrait).setVisibility(View.GONE);
                break;
            case 2:
                convertView.findViewById(R.id.bottom_mark).setVisibility(View.GONE);
                convertView.findViewById(R.id.bottom_mark_portrait).setVisibility(View.VISIBLE);
                break;
            default:
                convertView.findViewById(R.id.bottom_mark).setVisibility(View.GONE);
                convertView.findViewById(R.id.bottom_mark_portrait).setVisibility(View.GONE);
        }
        convertView.setTag(theme.packageName);
        // Prime themes show the lock icon; otherwise the mark is hidden, so a recycled row does
        // not keep it.
        if (theme.prime) {
            markView.setVisibility(View.VISIBLE);
            markView.setImageResource(R.drawable.icon_lock_new);
        } else {
            markView.setVisibility(View.GONE);
        }
        return convertView;
    }
}
