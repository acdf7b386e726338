package rate;

/**
 * When the user last went to rate the app (milliseconds since the epoch, 0 for never).
 */
public final class ClickTimeHolder {
    public static long lastClickTime;
}
