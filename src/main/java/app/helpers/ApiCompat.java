/*
 * Static wrappers for single framework calls: text direction on a StaticLayout builder, color
 * lookup with no theme, the LauncherApps service and a MediaDescription media URI.
 */
package app.helpers;

import android.content.pm.LauncherApps;
import android.content.res.Resources;
import android.media.MediaDescription;
import android.net.Uri;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;

import com.model.creative.launcher.otherappscreateshortcut.AddItemActivity;

public abstract class ApiCompat {

    public static void applyTextDirection(StaticLayout.Builder builder, TextDirectionHeuristic heuristic) {
        builder.setTextDirection(heuristic);
    }

    public static int getColorCompat(Resources resources, int i) {
        // A null theme resolves the color without theme attributes, and an id that does not exist
        // throws Resources.NotFoundException.
        return resources.getColor(i, null);
    }

    public static Object getLauncherApps(AddItemActivity addItemActivity) {
        // getSystemService returns null when the service is unavailable, so callers should check
        // the result before casting it.
        return addItemActivity.getSystemService(LauncherApps.class);
    }

    public static void applyMediaUri(MediaDescription.Builder builder, Uri uri) {
        builder.setMediaUri(uri);
    }
}
