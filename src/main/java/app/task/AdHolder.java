package app.task;

/** Holds who hears how its ad load ended. */
public class AdHolder {
    public AdLoader loader;
}
