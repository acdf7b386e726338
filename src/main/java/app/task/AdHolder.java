// Stand-in for the app's ad loading (ads are not rebuilt): holds who hears how its load ended.
package app.task;

public class AdHolder {
    public AdLoader loader;
}
