/*
 * Starts one activity named by the activity system property, prints its view tree, and saves a
 * screenshot of its window to target/screenshot.png. main runs the class's single test through
 * JUnitCore, prints every failure's trace, and exits with 0 on success or 1 on failure. The theme
 * and wallpaper properties each add an extra to the starting intent, built from that name alone.
 */
package com.model.creative.launcher.devtools;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts one activity under Robolectric, outside the test suite, and prints its view tree.
 * Not matched by Surefire's default includes (no Test/Tests/TestCase in the name); skipped without -Dactivity.
 *
 *   mvn -q test -DskipTests -Prun -Dactivity=com.model.creative.launcher.Launcher [-Dtheme=<theme name>] [-Dwallpaper=<live wallpaper name>]
 * or, with the class path at hand:
 *   java -Drobolectric.usePreinstrumentedJars=false -Dactivity=... -cp ... com.model.creative.launcher.devtools.ActivityRun
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class ActivityRun {
    public static void main(String[] args) {
        // A first argument takes the place of -Dactivity.
        if (args.length > 0) System.setProperty("activity", args[0]);
        Result r = JUnitCore.runClasses(ActivityRun.class);
        for (Failure f : r.getFailures()) System.out.println("FAILED: " + f.getTrace());
        System.out.println(r.wasSuccessful() ? "activity run OK" : "activity run FAILED");
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void run() throws Exception {
        String name = System.getProperty("activity");
        // Without a name the test is skipped through Assume, not failed.
        Assume.assumeTrue("set -Dactivity=<class name>", name != null && !name.isEmpty());
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
        // The package is fixed, so the named class is always started inside this app's package.
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_MAIN)
                .setClassName("com.model.creative.launcher", name);
        String theme = System.getProperty("theme");
        if (theme != null && !theme.isEmpty()) {
            // The theme screens show the theme that the store hands them.
            beans.ThemeDataBeans bean = new beans.ThemeDataBeans();
            bean.name = bean.title = theme;
            intent.putExtra("theme_data", bean);
        }
        String wallpaper = System.getProperty("wallpaper");
        if (wallpaper != null && !wallpaper.isEmpty()) {
            // The live wallpaper preview shows the live wallpaper that its list hands it.
            com.liveeffectlib.wallpaper.WallpaperItem item = new com.liveeffectlib.wallpaper.WallpaperItem();
            item.name = item.title = wallpaper;
            intent.putExtra("wallpaper_item", item);
        }
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        // Runs what the main looper still has queued before the tree is read.
        ShadowLooper.idleMainLooper();
        System.out.println("started " + name + " (package " + activity.getPackageName() + ")");
        dump(activity.getWindow().getDecorView(), "");
        View root = activity.getWindow().getDecorView();
        // Each side is at least 1, because Bitmap.createBitmap rejects a zero width or height,
        // which a window that was never laid out would give.
        android.graphics.Bitmap bmp = android.graphics.Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), android.graphics.Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bmp));
        // The path is relative to the working directory, so the target directory must already
        // exist there.
        try (java.io.FileOutputStream out = new java.io.FileOutputStream("target/screenshot.png")) { bmp.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out); }
        System.out.println("screenshot " + bmp.getWidth() + "x" + bmp.getHeight());
    }

    private static void dump(View v, String indent) {
        String id = "";
        // Looking up an id's entry name can throw, for example for an id not found in the
        // resources; the view is then printed without an id.
        try { if (v.getId() != View.NO_ID) id = " #" + v.getResources().getResourceEntryName(v.getId()); } catch (Exception ignored) { }
        // Text is printed for TextView and all its subclasses, such as Button and EditText.
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getName() + id + text);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // Each level of nesting indents its children by two more spaces.
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }
}
