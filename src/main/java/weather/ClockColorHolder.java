package weather;

import android.content.Context;

import com.weather.widget.LiuDigtalClock;

/** A clock whose text colour follows the wallpaper behind it. */
public class ClockColorHolder {
    public final Context context;
    public final LiuDigtalClock clock;

    public ClockColorHolder(Context context, LiuDigtalClock clock) {
        this.context = context;
        this.clock = clock;
    }
}
