package app.wallpaper.task;

/** Whether drawable-based previews are on. */
public final class DrawableUtils {
    public static boolean enabled;
}
