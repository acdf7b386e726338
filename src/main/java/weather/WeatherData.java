package weather;

import com.model.creative.launcher.R;

import java.util.ArrayList;
import java.util.Arrays;

/** Weather as the server reports it: now (temperature in F, condition code 0-48) and forecasts. */
public class WeatherData {
    /** The weather now. */
    public static class Current {
        public Object temperature;
        public Object code;
    }

    public final Current current = new Current();
    public String title;
    /** The city and country it is for. */
    public String city;
    public String country;
    public String subtitle;
    public ArrayList forecasts = new ArrayList();
    public ArrayList hourly = new ArrayList();

    /** The icon of each condition code, 0 to 48. */
    public static int[] iconTable() {
        return table();
    }

    public static int[] smallIconTable() {
        return table();
    }

    /** The live icon of each condition. */
    public static int[] iconResources() {
        return table();
    }

    private static int[] table() {
        int[] icons = new int[49];
        Arrays.fill(icons, R.drawable.weather_icon_unknown);
        return icons;
    }
}
