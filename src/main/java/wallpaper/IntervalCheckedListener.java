package wallpaper;

import android.content.Context;
import android.widget.RadioGroup;

import com.midelor.wallpaperwall.R;

/** Stores the wall's rotation interval, in ms, as wallpaper_wall_prefs/interval_times. */
public final class IntervalCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final Context context;

    public IntervalCheckedListener(Context context) {
        this.context = context;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        long minutes;
        if (checkedId == R.id.interval30Min) {
            minutes = 30;
        } else if (checkedId == R.id.interval1Hour) {
            minutes = 60;
        } else if (checkedId == R.id.interval12Hour) {
            minutes = 12 * 60;
        } else {
            minutes = 10;
        }
        context.getSharedPreferences("wallpaper_wall_prefs", 0).edit()
                .putLong("interval_times", minutes * 60 * 1000).apply();
    }
}
