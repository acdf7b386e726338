package com.model.creative.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.preference.Preference;
import android.widget.ListView;
import android.widget.TextView;

import com.model.creative.launcher.data.DrawerSortByFavoriteManager;

import com.model.creative.launcher.setting.data.SettingData;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import executor.TaskExecutor;

/** Sets up a desktop in the launcher's database and starts the launcher on it, as the home key does. */
final class Desk {
    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The user has accepted the first-run terms before. */
    static void termsAccepted() {
        SettingData.setIsFirstRunWelcome(app(), false);
    }

    static ShortcutInfo shortcut(String pkg, long container, long screen, int x, int y) {
        ShortcutInfo item = new ShortcutInfo(new AppInfo(new ComponentName(pkg, pkg + ".Main"), pkg));
        item.container = container;
        item.screenId = screen;
        item.cellX = x;
        item.cellY = y;
        LauncherModel.addItemToDatabase(app(), item);
        return item;
    }

    static ShortcutInfo shortcut(String pkg, int x, int y) {
        return shortcut(pkg, LauncherProvider.Favorites.CONTAINER_DESKTOP, 0, x, y);
    }

    static FolderInfo folder(String title, int x, int y) {
        FolderInfo folder = new FolderInfo();
        folder.title = title;
        folder.container = LauncherProvider.Favorites.CONTAINER_DESKTOP;
        folder.screenId = 0;
        folder.cellX = x;
        folder.cellY = y;
        LauncherModel.addItemToDatabase(app(), folder);
        return folder;
    }

    /** An installed app with a launcher activity pkg/.Main. */
    static void install(String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        shadowOf(app().getPackageManager()).installPackage(info);
        ComponentName cn = new ComponentName(pkg, pkg + ".Main");
        shadowOf(app().getPackageManager()).addActivityIfNotPresent(cn);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app().getPackageManager()).addIntentFilterForActivity(cn, filter);
    }

    /** An installed app whose icon is a plain green square of 48 pixels, on the desktop at x, y. */
    static ShortcutInfo greenApp(String pkg, int x, int y) {
        install(pkg);
        Bitmap green = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        green.eraseColor(Color.GREEN);
        shadowOf(app().getPackageManager()).addActivityIcon(new ComponentName(pkg, pkg + ".Main"),
                new BitmapDrawable(app().getResources(), green));
        return shortcut(pkg, x, y);
    }

    /** The icon that the launcher shows for the item saved with the id. */
    static Bitmap iconOf(Launcher launcher, long id) {
        return IconCache.toBitmap(((TextView) viewOf(launcher, id)).getCompoundDrawables()[1]);
    }

    /** The process starts again: the launcher's state is made anew from what was kept, and the launcher starts. */
    static Launcher restart() throws Exception {
        stateAnew();
        return start();
    }

    /** The launcher's state is made anew from what was kept, as in a new process; each test's application does it first. */
    static void stateAnew() throws ReflectiveOperationException {
        Field state = LauncherAppState.class.getDeclaredField("sInstance");
        state.setAccessible(true);
        state.set(null, null);
    }

    /** The counts of the apps started are made anew, as in a new process. */
    static void countsAnew() throws Exception {
        Field counts = DrawerSortByFavoriteManager.class.getDeclaredField("instance");
        counts.setAccessible(true);
        counts.set(null, null);
    }

    /** The launcher's settings, opened as a user does: a long press on the desktop, then Settings. */
    static LauncherSetting settings(Launcher launcher) {
        launcher.mWorkspace.performLongClick();
        launcher.findViewById(R.id.overview_settings).performClick();
        idleFor(Launcher.SCALE_ANIMATION_DELAYED);
        return Robolectric.buildActivity(LauncherSetting.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
    }

    /** Taps the setting with the title in the settings' list, and returns the screen it starts. */
    static Intent tap(LauncherSetting settings, int title) {
        idle();
        ListView list = settings.getListView();
        int position = 0;
        while (!settings.getString(title).contentEquals(((Preference) list.getItemAtPosition(position)).getTitle())) {
            position++;
        }
        list.performItemClick(null, position, position);
        return shadowOf(settings).getNextStartedActivity();
    }

    static ActivityController<Launcher> controller() {
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
                .setClassName(app(), Launcher.class.getName());
        return Robolectric.buildActivity(Launcher.class, home);
    }

    static Launcher start() {
        Launcher launcher = controller().setup().get();
        idle();
        return launcher;
    }

    /** Lets the background tasks finish, then the main thread. */
    static void idle() {
        try {
            TaskExecutor.sExecutor.submit(() -> { }).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        idle();
    }

    /** The launcher's view of the item saved with the id. */
    static android.view.View viewOf(Launcher launcher, long id) {
        for (ItemInfo item : LauncherModel.sBgDataModel.workspaceItems) {
            if (item.id == id) {
                return launcher.mWorkspace.getViewForTag(item);
            }
        }
        return null;
    }

    /** Opens the widgets list from the overview and places the widget of that title; its view. */
    static android.view.View placeWidget(Launcher launcher, String title) {
        launcher.findViewById(R.id.overview_widgets).performClick();
        idleFor(Launcher.SCALE_ANIMATION_DELAYED);
        android.view.ViewGroup list = launcher.findViewById(R.id.widgets_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((android.widget.TextView) list.getChildAt(i)).getText().toString().equals(title)) {
                list.getChildAt(i).performClick();
                idleFor(2 * Launcher.SCALE_ANIMATION_DELAYED);
                ArrayList<ItemInfo> items = LauncherModel.sBgDataModel.workspaceItems;
                return launcher.mWorkspace.getViewForTag(items.get(items.size() - 1));
            }
        }
        throw new AssertionError(title + " is not offered");
    }

    /** The first page's items in reading order. */
    static List<android.view.View> desktop(Launcher launcher) {
        return launcher.mWorkspace.getPage(0).getAllChildInReadingOrder();
    }

    /** "title container screen x y spanX spanY" of every row, by id. */
    static List<String> rows() {
        ArrayList<String> rows = new ArrayList<>();
        try (Cursor c = LauncherModel.db(app()).rawQuery(
                "SELECT title, container, screen, cellX, cellY, spanX, spanY FROM favorites ORDER BY _id", null)) {
            while (c.moveToNext()) {
                rows.add(c.getString(0) + " " + c.getLong(1) + " " + c.getLong(2) + " " + c.getInt(3) + " "
                        + c.getInt(4) + " " + c.getInt(5) + " " + c.getInt(6));
            }
        }
        return rows;
    }
}
