package app.sidebar;

/** One update of the sidebar's clock. */
public abstract class ClockUpdateRunnable implements Runnable {
}
