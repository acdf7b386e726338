/*
 * Tests the control centre through its float button and the pull-down overlay. Each test turns the
 * centre on the way a user would: Launcher overview, then settings and the switch, then back to
 * home, where the Launcher starts its services. The helpers share the application and read the
 * window manager's added views to see which overlays are showing. Broadcasts, touch drags,
 * rotations and system service shadows (audio, Bluetooth, connectivity, notification policy) then
 * drive the panel. Each check runs after the main looper has idled.
 */
package services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.Preference;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;

import com.model.creative.launcher.Launcher;
import com.model.creative.launcher.LauncherSetting;
import com.model.creative.launcher.R;
import com.model.creative.launcher.setting.data.SettingData;
import com.model.creative.notificationtoolbar.OverlayService;
import com.welrovan.controlcenter.ControlCenterPanel;
import com.welrovan.sidebar.QuaveTroActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowViewRootImpl;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.List;

/** The control centre: the Launcher starts its service, whose float button opens the panel. */
@RunWith(RobolectricTestRunner.class)
public class ControlCenterServiceTest {
    /**
     * One application per test; every system service, broadcast and started intent goes through
     * it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The views currently added through the window manager, which is where the float button and
     * the panel live while shown.
     */
    private List<View> windows() {
        return ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE))).getViews();
    }

    /**
     * Prefixes the action with the package name and limits delivery to this package. For example,
     * ".state_change" becomes the package name followed by ".state_change". The idle then lets the
     * receivers run before the caller asserts.
     */
    private void send(String action, Intent intent) {
        app.sendBroadcast(intent.setAction(app.getPackageName() + action).setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The user turns the centre on with its switch in the launcher's settings (overview, then
     * settings); back on the home screen, the Launcher starts its services, of which this gives
     * the one of the class.
     */
    private <T extends Service> T startFromLauncher(Class<T> service) {
        // The first-run welcome flag is cleared before the Launcher is built.
        SettingData.setIsFirstRunWelcome(app, false);
        ActivityController<Launcher> home = Robolectric.buildActivity(Launcher.class).setup();
        // A long click on the workspace opens the overview, whose settings entry is clicked next.
        home.get().mWorkspace.performLongClick();
        home.get().findViewById(R.id.overview_settings).performClick();
        // The settings screen is started after the overview's scale animation delay, so the clock
        // must move past it first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Launcher.SCALE_ANIMATION_DELAYED));
        // The settings activity is built from the intent the Launcher actually started.
        ListView settings = Robolectric.buildActivity(LauncherSetting.class, shadowOf(home.get()).getNextStartedActivity())
                .setup().get().getListView();
        shadowOf(Looper.getMainLooper()).idle();
        // Every row is scanned and the one whose key matches is clicked, which flips the control
        // centre switch.
        for (int i = 0; i < settings.getCount(); i++) {
            if ("pref_enable_control_center".equals(((Preference) settings.getItemAtPosition(i)).getKey())) {
                settings.performItemClick(null, i, i);
            }
        }
        // Returning to the home screen is what makes the Launcher start its services with the new
        // setting.
        home.pause().resume();
        // Services of other classes are taken off the queue and dropped until the requested class
        // appears.
        for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
            if (started.getComponent().getClassName().equals(service.getName())) {
                // The service is built from the started intent and created, but not given
                // onStartCommand.
                return Robolectric.buildService(service, started).create().get();
            }
        }
        throw new AssertionError(service.getName() + " was not started");
    }

    @Test
    public void floatButtonOpensThePanelWhichTellsStatesAndCloses() {
        ControlCenterService service = startFromLauncher(ControlCenterService.class);
        // While closed, the centre shows only its float button as a window.
        assertTrue(windows().contains(service.floatButton));

        // The tap swaps the windows: the panel is added and the float button removed.
        service.floatButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ControlCenterPanel panel = service.panel;
        assertTrue(panel.isOpen);
        assertTrue(windows().contains(panel));
        assertFalse(windows().contains(service.floatButton));

        // A state change carries a type and a state; wifi with state 1 is expected to show the tip
        // "Wi-Fi on".
        send(".state_change", new Intent().putExtra("type", "wifi").putExtra("state", 1));
        assertEquals(View.VISIBLE, panel.tipView.getVisibility());
        assertEquals("Wi-Fi on", panel.tipView.getText().toString());

        // Closing restores the float button in the panel's place.
        send(".service_close_control_center", new Intent());
        assertFalse(panel.isOpen);
        assertFalse(windows().contains(panel));
        assertTrue(windows().contains(service.floatButton));
    }

    @Test
    public void panelShowsAndFollowsVolumeAndHidesOnTheHomeKey() {
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        // Volumes are set to their maximum before the panel opens, so the bars read them on
        // opening; the maximum reads as progress 100.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
        audio.setStreamVolume(AudioManager.STREAM_ALARM, audio.getStreamMaxVolume(AudioManager.STREAM_ALARM), 0);
        ControlCenterPanel panel = openPanel();
        assertEquals(100, panel.musicControl.getProgress());
        assertEquals(100, panel.alarmControl.getProgress());

        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        // A plain "VOLUME_CHANGE" action without the package prefix makes the panel read the music
        // volume again.
        app.sendBroadcast(new Intent("VOLUME_CHANGE"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, panel.musicControl.getProgress());

        // The home key reason closes the panel, hides it and brings the float button back.
        app.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(panel.isOpen);
        assertEquals(View.INVISIBLE, panel.getVisibility());
        // The panel's context is its service, which is how the float button is reached from the
        // panel.
        assertTrue(windows().contains(((ControlCenterService) panel.getContext()).floatButton));
    }

    /** A drag down the top edge at x, from 5 to toY, let go there. */
    private static void drag(OverlayService overlay, float x, float toY) {
        // All three events share one timestamp; only the DOWN event sits at y 5, and MOVE and UP
        // both land at toY.
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            overlay.screenView.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, action == MotionEvent.ACTION_DOWN ? 5 : toY, 0));
        }
    }

    private static void pullDown(OverlayService overlay) {
        // x 450 lies in the right part of the 500 px strip laid out by the callers; y 305 is far
        // enough down to open.
        drag(overlay, 450, 305);
        shadowOf(Looper.getMainLooper()).idle();
        // A pull from the right opens the control centre and keeps the notification centre hidden.
        assertTrue(overlay.controlCenter.isOpen);
        assertEquals(View.VISIBLE, overlay.controlCenter.getVisibility());
        assertEquals(View.INVISIBLE, overlay.notificationCenter.getVisibility());
    }

    @Test
    public void aDragDownTheRightOfTheTopEdgePullsThePanelWhichItsTapsClose() {
        // Overlay permission is granted, so the service can add its screen-edge windows.
        ShadowSettings.setCanDrawOverlays(true);
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_ALARM, audio.getStreamMaxVolume(AudioManager.STREAM_ALARM), 0);
        OverlayService overlay = startFromLauncher(OverlayService.class);
        // The touch strip is given a 500 by 40 px size, so the drag coordinates land inside it.
        overlay.screenView.layout(0, 0, 500, 40);
        pullDown(overlay);
        assertEquals(100, overlay.controlCenter.alarmControl.getProgress());
        // The eye protection tile starts its activity, and after a second the centre has closed.
        overlay.controlCenter.findViewById(R.id.cc_eye_protection).performClick();
        assertEquals(QuaveTroActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(overlay.controlCenter.isOpen);
        assertEquals(View.INVISIBLE, overlay.controlCenter.getVisibility());

        pullDown(overlay);
        // A tap on the panel's background closes it as well.
        overlay.controlCenter.backgroundView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.INVISIBLE, overlay.controlCenter.getVisibility());
    }

    /** The screen turns: each overlay window takes the display's new size. */
    private void turn(String orientation) {
        // "+land" and "+port" change only the orientation and keep the other qualifiers.
        RuntimeEnvironment.setQualifiers("+" + orientation);
        for (View window : windows()) {
            ((ShadowViewRootImpl) Shadow.extract(window.getViewRootImpl())).callDispatchResized();
        }
        // A second of clock time lets any opening or closing animation end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void afterARotationAPullOpensOnlyItsOwnCentre() {
        ShadowSettings.setCanDrawOverlays(true);
        OverlayService overlay = startFromLauncher(OverlayService.class);
        overlay.screenView.layout(0, 0, 500, 40);
        // Turned sideways, the notification centre is pulled a little from the left and let go: it closes.
        turn("land");
        // x 20 lies at the left of the strip, and the pull stops at y 15, short of the 305 that
        // pullDown uses.
        drag(overlay, 20, 15);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Turned back, with the centre taller, a pull from the right opens the control centre alone.
        turn("port");
        // pullDown itself checks that only the control centre opens.
        pullDown(overlay);
    }

    @Test
    public void turnedOffTheCentreNeitherStartsNorOpens() {
        // Without the switch turned on, the Launcher starts no service.
        Robolectric.buildActivity(Launcher.class).setup();
        assertNull(shadowOf(app).getNextStartedService());

        // The service is created directly, so its own setting check decides whether the open
        // broadcast shows anything.
        ControlCenterService service = Robolectric.buildService(ControlCenterService.class).create().get();
        send(".service_open_control_center", new Intent());
        assertNull(service.panel);
        // With the centre off, the service leaves the foreground.
        assertTrue(shadowOf(service).isForegroundStopped());
    }

    /** Turns the centre on in the settings and taps its float button. */
    private ControlCenterPanel openPanel() {
        ControlCenterService service = startFromLauncher(ControlCenterService.class);
        service.floatButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return service.panel;
    }

    @Test
    public void bluetoothTileSwitchesTheAdapterAndTheCentreTellsIt() {
        // The permission is granted so the tile may switch the adapter, and the adapter starts
        // disabled so the tile starts off.
        shadowOf(app).grantPermissions("android.permission.BLUETOOTH_CONNECT");
        BluetoothAdapter.getDefaultAdapter().disable();
        ControlCenterPanel panel = openPanel();
        ImageView tile = panel.findViewById(R.id.cc_bluetooth);
        // The tile's state is read from the resource its drawable was created from.
        assertEquals(R.drawable.cc_tile_off, shadowOf(tile.getDrawable()).getCreatedFromResId());

        tile.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(BluetoothAdapter.getDefaultAdapter().isEnabled());
        // The tile and the tip follow only after the state-change broadcast.
        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.cc_tile_on, shadowOf(tile.getDrawable()).getCreatedFromResId());
        assertEquals("Bluetooth on", panel.tipView.getText().toString());
    }

    @Test
    public void mobileDataTileFollowsTheMobileConnectionAndOpensItsSettings() {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no mobile network info, the tile starts off.
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        ControlCenterPanel panel = openPanel();
        ImageView tile = panel.findViewById(R.id.cc_mobile_data);
        assertEquals(R.drawable.cc_tile_off, shadowOf(tile.getDrawable()).getCreatedFromResId());

        // A connected mobile network plus the connectivity broadcast turns the tile on.
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.cc_tile_on, shadowOf(tile.getDrawable()).getCreatedFromResId());

        tile.performClick();
        // A tap does not switch data; it opens the data roaming settings.
        assertEquals(Settings.ACTION_DATA_ROAMING_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
    }

    /** Drags the bar's thumb from its left end to the given share of its width. */
    public static void slide(SeekBar bar, float share) {
        // The track is 200 px wide between the paddings and 40 px high; y 20 is its middle.
        bar.layout(0, 0, 200 + bar.getPaddingLeft() + bar.getPaddingRight(), 40);
        // For example, share 1 gives paddingLeft + 200, the right end of the track, and share 0.5
        // gives its middle.
        float x = bar.getPaddingLeft() + 200 * share;
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            bar.dispatchTouchEvent(MotionEvent.obtain(now, now, action, action == MotionEvent.ACTION_DOWN ? bar.getPaddingLeft() : x, 20, 0));
        }
    }

    @Test
    public void silentSwitchAndRingBarSetTheRingerOnceDoNotDisturbAccessIsGiven() {
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        // The bar's progress equals the raw ring volume, as the check of 1 after opening shows.
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_RING);
        audio.setStreamVolume(AudioManager.STREAM_RING, 1, 0);
        ControlCenterPanel panel = openPanel();
        assertEquals(1, panel.levelSeekBar.getProgress());
        // Without Do Not Disturb access both send the user to grant it and change nothing.
        slide(panel.levelSeekBar, 1);
        assertEquals(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
        assertEquals(1, audio.getStreamVolume(AudioManager.STREAM_RING));
        panel.silentSwitch.performClick();
        assertEquals(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
        assertFalse(panel.silentSwitch.isChecked());
        assertEquals(AudioManager.RINGER_MODE_NORMAL, audio.getRingerMode());

        // Once access is granted, the same slide and tap do take effect.
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationPolicyAccessGranted(true);
        slide(panel.levelSeekBar, 1);
        // A slide to the right end sets the ring stream to its maximum.
        assertEquals(max, audio.getStreamVolume(AudioManager.STREAM_RING));
        panel.silentSwitch.performClick();
        assertEquals(AudioManager.RINGER_MODE_SILENT, audio.getRingerMode());

        // The ring volume changes elsewhere: the bar follows at the next ringer change.
        audio.setStreamVolume(AudioManager.STREAM_RING, 2, 0);
        // The ringer change makes the bar read the ring volume again, and the switch follow the
        // silent mode set above.
        app.sendBroadcast(new Intent(AudioManager.RINGER_MODE_CHANGED_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, panel.levelSeekBar.getProgress());
        assertTrue(panel.silentSwitch.isChecked());
    }
}
