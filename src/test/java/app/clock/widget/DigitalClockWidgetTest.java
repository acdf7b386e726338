/*
 * Puts a DigitalClockWidget into a real Launcher's content view and checks its text against the
 * current time, first with the 24-hour setting, then with the 12-hour setting after an
 * ACTION_TIME_CHANGED broadcast. The now helper builds the expected "HH:MM" string from the same
 * calendar field the chosen format uses.
 */
package app.clock.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.FrameLayout;

import com.model.creative.launcher.Launcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Calendar;

/** The digital clock widget on the home screen shows the time and follows its changes. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en")
public class DigitalClockWidgetTest {
    /**
     * Calendar.HOUR runs 0 to 11, so it shows midnight and noon as 0; here that 0 becomes 12. At
     * 13:05, HOUR_OF_DAY gives "13:05" and HOUR gives "01:05".
     */
    private static String now(int hourField) {
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(hourField);
        return String.format("%02d:%02d", hour == 0 && hourField == Calendar.HOUR ? 12 : hour,
                calendar.get(Calendar.MINUTE));
    }

    @Test
    public void showsTheTimeAndFollowsTheClockFormat() {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        // Set before the widget is built, because the first text is checked right after it is
        // attached.
        Settings.System.putString(launcher.getContentResolver(), Settings.System.TIME_12_24, "24");
        DigitalClockWidget clock = new DigitalClockWidget(launcher, null);
        ((FrameLayout) launcher.findViewById(android.R.id.content)).addView(clock);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(now(Calendar.HOUR_OF_DAY), clock.timeText.getText().toString());

        Settings.System.putString(launcher.getContentResolver(), Settings.System.TIME_12_24, "12");
        // After the setting changes, this broadcast makes the widget redraw its time in the new
        // format; idling the looper delivers it.
        launcher.sendBroadcast(new Intent(Intent.ACTION_TIME_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(now(Calendar.HOUR), clock.timeText.getText().toString());
    }
}
