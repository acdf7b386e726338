package services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;

import com.model.creative.launcher.Launcher;
import com.model.creative.launcher.R;
import com.welrovan.controlcenter.ControlCenterPanel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;

/** The control centre: the Launcher starts its service, whose float button opens the panel. */
@RunWith(RobolectricTestRunner.class)
public class ControlCenterServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private List<View> windows() {
        return ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE))).getViews();
    }

    private void send(String action, Intent intent) {
        app.sendBroadcast(intent.setAction(app.getPackageName() + action).setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ControlCenterService startFromLauncher() {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("pref_enable_control_center", true).commit();
        Robolectric.buildActivity(Launcher.class).setup();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(ControlCenterService.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildService(ControlCenterService.class, started).create().get();
    }

    @Test
    public void floatButtonOpensThePanelWhichTellsStatesAndCloses() {
        ControlCenterService service = startFromLauncher();
        assertTrue(windows().contains(service.floatButton));

        service.floatButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ControlCenterPanel panel = service.panel;
        assertTrue(panel.isOpen);
        assertTrue(windows().contains(panel));
        assertFalse(windows().contains(service.floatButton));

        send(".state_change", new Intent().putExtra("type", "wifi").putExtra("state", 1));
        assertEquals(View.VISIBLE, panel.tipView.getVisibility());
        assertEquals("Wi-Fi on", panel.tipView.getText().toString());

        send(".service_close_control_center", new Intent());
        assertFalse(panel.isOpen);
        assertFalse(windows().contains(panel));
        assertTrue(windows().contains(service.floatButton));
    }

    @Test
    public void panelFollowsVolumeAndHidesOnTheHomeKey() {
        ControlCenterService service = startFromLauncher();
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        send(".service_open_control_center", new Intent());
        ControlCenterPanel panel = service.panel;
        assertEquals(0, panel.musicControl.getProgress());

        audio.setStreamVolume(AudioManager.STREAM_MUSIC, audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
        app.sendBroadcast(new Intent("VOLUME_CHANGE"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(100, panel.musicControl.getProgress());

        app.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(panel.isOpen);
        assertEquals(View.INVISIBLE, panel.getVisibility());
        assertTrue(windows().contains(service.floatButton));
    }

    @Test
    public void turnedOffTheCentreNeitherStartsNorOpens() {
        Robolectric.buildActivity(Launcher.class).setup();
        assertNull(shadowOf(app).getNextStartedService());

        ControlCenterService service = Robolectric.buildService(ControlCenterService.class).create().get();
        send(".service_open_control_center", new Intent());
        assertNull(service.panel);
        assertTrue(shadowOf(service).isForegroundStopped());
    }

    private ControlCenterPanel openPanel() {
        ControlCenterService service = startFromLauncher();
        send(".service_open_control_center", new Intent());
        return service.panel;
    }

    @Test
    public void bluetoothTileSwitchesTheAdapterAndTheCentreTellsIt() {
        shadowOf(app).grantPermissions("android.permission.BLUETOOTH_CONNECT");
        BluetoothAdapter.getDefaultAdapter().disable();
        ControlCenterPanel panel = openPanel();
        ImageView tile = panel.findViewById(R.id.cc_bluetooth);
        assertEquals(R.drawable.cc_tile_off, shadowOf(tile.getDrawable()).getCreatedFromResId());

        tile.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(BluetoothAdapter.getDefaultAdapter().isEnabled());
        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.cc_tile_on, shadowOf(tile.getDrawable()).getCreatedFromResId());
        assertEquals("Bluetooth on", panel.tipView.getText().toString());
    }

    @Test
    public void mobileDataTileFollowsTheMobileConnectionAndOpensItsSettings() {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        ControlCenterPanel panel = openPanel();
        ImageView tile = panel.findViewById(R.id.cc_mobile_data);
        assertEquals(R.drawable.cc_tile_off, shadowOf(tile.getDrawable()).getCreatedFromResId());

        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.cc_tile_on, shadowOf(tile.getDrawable()).getCreatedFromResId());

        tile.performClick();
        assertEquals(Settings.ACTION_DATA_ROAMING_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
    }
}
