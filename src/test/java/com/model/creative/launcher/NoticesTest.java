/*
 * Covers the launcher's notices and prompts. These are the terms screen, the first-run hint, the
 * search tip, the rate prompt, the remove-icon notice, the default-home offer, the chooser for an
 * icon whose app is gone, and the usage-access step before tidying rarely used apps. Each test
 * seeds state through Desk or shared preferences before Desk.start. It then clicks the dialog or
 * view shown and checks started intents, rows or preferences. There is no setUp. Every test but
 * the first calls Desk.termsAccepted itself, which leaves the first free to see the terms screen.
 */
package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.appcompat.app.AlertDialog;

import com.model.creative.launcher.dialog.ChooseAppsLayout;
import com.model.creative.launcher.dialog.MaterialDialog;
import com.model.creative.launcher.setting.data.SettingData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import app.task.AdManager;

@RunWith(RobolectricTestRunner.class)
public class NoticesTest {
    @Test
    public void theTermsHideTheDesktopUntilAcceptedThenAdsStart() {
        // Clearing the shared AdManager instance lets the assertions tell whether ads were started
        // in this test.
        AdManager.instance = null;
        Launcher launcher = Desk.start();
        View desktop = launcher.findViewById(R.id.drag_layer);
        View terms = launcher.findViewById(R.id.terms_accept);
        // The drag layer, which holds the desktop, stays INVISIBLE while the terms are up.
        assertEquals(View.INVISIBLE, desktop.getVisibility());
        assertNull(AdManager.instance);

        terms.performClick();
        // After accepting, 200 ms of looper time and a final idle run before the desktop is
        // checked.
        Desk.idleFor(200);
        Desk.idle();
        assertEquals(View.VISIBLE, desktop.getVisibility());
        // The terms button's grandparent is the container that ends GONE once the terms are
        // accepted.
        assertEquals(View.GONE, ((View) terms.getParent().getParent()).getVisibility());
        assertFalse(SettingData.getIsFirstRunWelcome(launcher));
        // An AdManager instance now exists, and its rewarded ad reports the load state fail here.
        assertEquals("fail", AdManager.instance.rewarded.loadState);
    }

    @Test
    public void theFirstHintIsDismissedForGoodAndTheTeachingHintFadesAway() throws Exception {
        Desk.termsAccepted();
        Launcher launcher = Desk.start();
        launcher.findViewById(R.id.cling_dismiss).performClick();
        assertNull(launcher.findViewById(R.id.cling_dismiss));
        // The dismissed flag is polled with real sleeps, not looper time, up to 50 times at 20 ms
        // each.
        for (int i = 0; i < 50 && !Launcher.getSharedPrefs(launcher).getBoolean(Cling.WORKSPACE_CLING_DISMISSED_KEY, false); i++) {
            Thread.sleep(20);
        }
        assertTrue(Launcher.getSharedPrefs(launcher).getBoolean(Cling.WORKSPACE_CLING_DISMISSED_KEY, false));
        ViewGroup root = Launcher.getRootLayout(launcher);
        int views = root.getChildCount();
        // 3600 ms of looper time lets the teaching hint fade. The root must then hold as many
        // children as it did right after dismissal.
        Desk.idleFor(3600);
        assertEquals(views, root.getChildCount());
    }

    @Test
    public void aLongPressOnSearchShowsItsTipUntilAnswered() {
        Desk.termsAccepted();
        Launcher launcher = Desk.start();
        // performLongClick returns true only when a listener handled the press, so this also
        // checks that the tip is wired to the search button.
        assertTrue(launcher.findViewById(R.id.overview_search).performLongClick());
        AlertDialog tip = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        tip.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Desk.idle();
        assertFalse(tip.isShowing());
    }

    @Test
    public void theRatePromptCountsLaterAndOpensThePlayStorePage() {
        Desk.termsAccepted();
        // A launch count of 4 stored before start makes the rate prompt the latest dialog once the
        // launcher is up.
        Desk.app().getSharedPreferences(Launcher.PREFS, Context.MODE_PRIVATE).edit().putInt(Launcher.KEY_LAUNCH_COUNT, 4).commit();
        Launcher launcher = Desk.start();
        MaterialDialog prompt = (MaterialDialog) ShadowDialog.getLatestDialog();
        prompt.findViewById(R.id.dialog_negative).performClick();
        // The negative answer raises the prompt count to 1 and closes the dialog. showRatePrompt
        // then shows the dialog again directly.
        assertEquals(1, Launcher.getPromptCount());
        assertFalse(prompt.isShowing());

        launcher.showRatePrompt();
        prompt = (MaterialDialog) ShadowDialog.getLatestDialog();
        prompt.findViewById(R.id.dialog_positive).performClick();
        Intent rate = shadowOf(launcher.getApplication()).getNextStartedActivity();
        // The positive answer starts an activity whose data is RATE_LINK.
        assertEquals(Launcher.RATE_LINK, rate.getDataString());
        assertFalse(prompt.isShowing());
    }

    @Test
    public void removingAnIconExplainsOnceThatTheAppStays() {
        Desk.termsAccepted();
        ShortcutInfo a = Desk.shortcut("a.app", 0, 0);
        ShortcutInfo b = Desk.shortcut("b.app", 1, 0);
        Launcher launcher = Desk.start();
        remove(launcher, a);
        // a.app's row is removed at once, and the notice explaining that the app stays installed
        // is shown.
        assertEquals(Arrays.asList("b.app -100 0 1 0 1 1"), Desk.rows());
        // Ticking the don't-show box before OK turns the notice off for later removals, so
        // removing b shows none.
        launcher.hideAppNotice.findViewById(R.id.hide_app_notice_dont_show).performClick();
        launcher.hideAppNotice.findViewById(R.id.hide_app_notice_ok).performClick();
        assertNull(launcher.hideAppNotice);
        remove(launcher, b);
        assertNull(launcher.hideAppNotice);
        assertEquals(0, Desk.rows().size());
    }

    private static void remove(Launcher launcher, ShortcutInfo item) {
        Desk.viewOf(launcher, item.id).performLongClick();
        PopupWindow popup = shadowOf(launcher.getApplication()).getLatestPopupWindow();
        // ACTION_REMOVE is looked up by id in the popup that the long press shows.
        popup.getContentView().findViewById(Launcher.ACTION_REMOVE).performClick();
    }

    @Test
    public void anotherHomeAppMakesTheLauncherOfferToBecomeTheDefault() {
        Desk.termsAccepted();
        ComponentName other = new ComponentName("other.home", "other.home.Home");
        shadowOf(Desk.app().getPackageManager()).addActivityIfNotPresent(other);
        IntentFilter home = new IntentFilter(Intent.ACTION_MAIN);
        home.addCategory(Intent.CATEGORY_HOME);
        home.addCategory(Intent.CATEGORY_DEFAULT);
        // The other home activity gets the DEFAULT category and priority 1, so it resolves for the
        // home intent alongside the launcher.
        home.setPriority(1);
        shadowOf(Desk.app().getPackageManager()).addIntentFilterForActivity(other, home);
        Launcher launcher = Desk.start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof SetDefaultLauncherDialog);
        dialog.findViewById(R.id.set_default_go).performClick();
        // The dialog's go button opens the system home settings.
        assertEquals(Settings.ACTION_HOME_SETTINGS, shadowOf(launcher.getApplication()).getNextStartedActivity().getAction());
    }

    @Test
    public void anIconWhoseAppIsGoneTakesTheAppChosenForIt() {
        Desk.termsAccepted();
        // No package is installed for this icon, so its app is gone when the launcher starts.
        ShortcutInfo gone = Desk.shortcut("gone.app", 2, 2);
        Desk.install("real.app");
        Launcher launcher = Desk.start();
        Desk.viewOf(launcher, gone.id).performClick();
        ViewGroup dragLayer = Launcher.getDragLayer(launcher);
        ChooseAppsLayout chooser = (ChooseAppsLayout) dragLayer.getChildAt(dragLayer.getChildCount() - 1);
        ListView list = chooser.mList;
        int position = -1;
        // The scan matches the chooser items by their string form. The last match starting with
        // real.app wins, and position stays -1 if none matches.
        for (int i = 0; i < list.getCount(); i++) {
            if (String.valueOf(list.getItemAtPosition(i)).startsWith("real.app")) {
                position = i;
            }
        }
        list.performItemClick(null, position, position);
        // The icon keeps its cell (2, 2) and now names real.app. The chooser starts real.app and
        // removes itself.
        assertTrue(Desk.rows().get(0), Desk.rows().get(0).matches("real\\.app.* -100 0 2 2 1 1"));
        assertEquals("real.app", shadowOf(launcher.getApplication()).getNextStartedActivity().getPackage());
        assertNull(chooser.getParent());
    }

    @Test
    public void tidyingWithRarelyUsedAppsPutsThemInAFolderOnceUsageAccessIsGiven() {
        Desk.termsAccepted();
        Desk.shortcut("a.app", 1, 1);
        Desk.shortcut("b.app", 3, 2);
        Launcher launcher = Desk.start();
        AppOpsManager appOps = (AppOpsManager) launcher.getSystemService(Context.APP_OPS_SERVICE);
        // MODE_IGNORED leaves usage access missing, so tidying asks for it first.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), launcher.getPackageName(),
                AppOpsManager.MODE_IGNORED);
        tidyWithRarely(launcher);
        AlertDialog access = (AlertDialog) ShadowDialog.getLatestDialog();
        access.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Desk.idle();
        // The positive button opens the usage access settings, matched here by its action string.
        assertEquals("android.settings.USAGE_ACCESS_SETTINGS", shadowOf(launcher.getApplication()).getNextStartedActivity().getAction());

        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), launcher.getPackageName(),
                AppOpsManager.MODE_ALLOWED);
        tidyWithRarely(launcher);
        List<String> rows = Desk.rows();
        // This takes the first folder id in the model. No folder was seeded, so it is the folder
        // that tidying created.
        long folderId = LauncherModel.sBgDataModel.folders.keySet().iterator().next();
        // Both apps move into that folder at (0, 0) and (1, 0), and the folder, titled from
        // folder_rarely_used, takes (0, 0) on the desktop.
        assertEquals(Arrays.asList("a.app " + folderId + " 0 0 0 1 1", "b.app " + folderId + " 0 1 0 1 1",
                launcher.getString(R.string.folder_rarely_used) + " -100 0 0 0 1 1"), rows);
    }

    private static void tidyWithRarely(Launcher launcher) {
        // The menu handler is called with item 0 and an empty dialog, after which the tidy dialog
        // is the latest one shown.
        Launcher.handleMenuItemClick(launcher, new AlertDialog.Builder(launcher).create(), 0);
        AlertDialog tidy = (AlertDialog) ShadowDialog.getLatestDialog();
        View rarely = tidy.findViewById(R.id.tidy_with_rarely);
        // The box is clicked only when unchecked, because this helper runs twice in a test and the
        // box may already be ticked.
        if (!((android.widget.CheckBox) rarely).isChecked()) {
            rarely.performClick();
        }
        tidy.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Desk.idle();
    }
}
