package weather;

import java.util.ArrayList;

/** The weather shown at the user's place: temperature text, icons, condition, titles and forecasts. */
public class WeatherLocation {
    public String temperatureText;
    public int iconRes;
    public int smallIconRes;
    public int conditionCode;
    /** The condition's place in the live icon table. */
    public int iconIndex;
    public String title;
    /** The city and country chosen. */
    public String city;
    public String country;
    public String subtitle;
    public ArrayList forecasts = new ArrayList();
    public ArrayList hourly = new ArrayList();

    public int getIconRes() {
        return iconRes;
    }
}
