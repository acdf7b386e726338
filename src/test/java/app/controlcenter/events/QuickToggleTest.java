/*
 * Builds the control centre's wifi and rotation-lock tiles on bare ImageViews and checks which
 * drawable each one shows as the device state changes. Wifi changes arrive by a state-changed
 * broadcast; the rotation setting arrives through a content observer. The helper reads back the
 * resource id that Robolectric recorded when each drawable was made. A tap on the wifi tile must
 * toggle wifi and broadcast a state-change tip to the centre.
 */
package app.controlcenter.events;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.ImageView;

import com.model.creative.launcher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The control centre's tiles follow the device through WifiStateReceiver and SettingsChangeObserver. */
@RunWith(RobolectricTestRunner.class)
public class QuickToggleTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Robolectric records the resource id a drawable was inflated from, so a tile is identified by
     * its icon resource rather than by its pixels.
     */
    private static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void wifiTileFollowsWifiAndTellsTheCentreOfATap() {
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(false);
        ImageView view = new ImageView(app);
        // The constructor binds the tile to the view and sets its icon from the current wifi state
        // right away, without any broadcast.
        new WifiSwitch(app, view);
        assertEquals(R.drawable.cc_tile_off, icon(view));

        wifi.setWifiEnabled(true);
        app.sendBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.cc_tile_on, icon(view));

        // The tap flips wifi from on to off, and the tip's extras carry type "wifi" and state 0;
        // the newest recorded broadcast is the one checked.
        view.performClick();
        assertEquals(false, wifi.isWifiEnabled());
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        Intent tip = sent.get(sent.size() - 1);
        assertEquals(app.getPackageName() + ".state_change", tip.getAction());
        assertEquals("wifi", tip.getStringExtra("type"));
        assertEquals(0, tip.getIntExtra("state", -1));
    }

    @Test
    public void rotationLockTileFollowsTheSetting() {
        // A value of 1 means auto-rotate is on, so the rotation-lock tile starts off; writing 0
        // turns auto-rotate off and the tile on.
        Settings.System.putInt(app.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 1);
        ImageView view = new ImageView(app);
        new AppState(app, view);
        assertEquals(R.drawable.cc_tile_off, icon(view));

        Settings.System.putInt(app.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0);
        // Delivers the settings observer's change notification, queued on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.cc_tile_on, icon(view));
    }
}
