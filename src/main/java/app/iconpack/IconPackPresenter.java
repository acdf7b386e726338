/*
 * Lists a Default tile and one tile for each installed activity that answers the
 * "org.adw.launcher.THEMES" intent, with the label and icon the package manager reports. options
 * holds exactly one IconPack2Option throughout the code here. The constructor seeds it with
 * "Default", listOptions overwrites it with the pack stored under "icon_pack" in the launcher's
 * preferences, and a tap replaces it. isChosen compares each tile's name against that entry.
 */
package app.iconpack;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;

import app.picker.ThemeViewModel;
import app.picker.WallpaperViewModel;
import app.themedecor.ThemeDecoratorStore;
import com.android.customization.model.iconpack.IconPack2Option;
import com.model.creative.launcher.IconCache;
import com.model.creative.launcher.R;

import section.TitledSection;

/**
 * The icon pack section: the launcher's own icons ("Default") and the icon packs installed on the
 * device (by package); options holds the one chosen (the one applied until a tap), which Apply hands
 * to the launcher.
 */
public final class IconPackPresenter extends TitledSection {
    public final ThemeDecoratorStore store;
    public final ThemeViewModel themeViewModel;
    public final WallpaperViewModel wallpaperViewModel;
    public final ArrayList<IconPack2Option> options = new ArrayList<>();

    public IconPackPresenter(ThemeDecoratorStore store, ThemeViewModel themeViewModel, WallpaperViewModel wallpaperViewModel) {
        super(R.string.section_icon_pack);
        this.store = store;
        this.themeViewModel = themeViewModel;
        this.wallpaperViewModel = wallpaperViewModel;
        options.add(new IconPack2Option("Default"));
    }

    @Override
    protected void listOptions(Context context) {
        // An empty or missing value leaves "Default" in place; a stored package name makes that
        // package's tile show as chosen.
        String applied = context.getSharedPreferences(IconCache.PREFS, Context.MODE_PRIVATE).getString("icon_pack", "");
        if (!applied.isEmpty()) {
            options.set(0, new IconPack2Option(applied));
        }
        addPack(new IconPack2Option("Default"), "Default", new ColorDrawable(Color.GRAY));
        PackageManager pm = context.getPackageManager();
        for (ResolveInfo info : pm.queryIntentActivities(new Intent("org.adw.launcher.THEMES"), 0)) {
            addPack(new IconPack2Option(info.activityInfo.packageName), info.loadLabel(pm), info.loadIcon(pm));
        }
    }

    private void addPack(IconPack2Option pack, CharSequence label, Drawable icon) {
        addOption(pack, label, icon, v -> {
            options.clear();
            options.add(pack);
        });
    }

    @Override
    protected boolean isChosen(Object option) {
        // Matching is by name only, so the fresh options built for the tiles still match the
        // stored one; option must be an IconPack2Option or the cast throws.
        return options.get(0).name.equals(((IconPack2Option) option).name);
    }
}
