package utilities;

/** Hears the clock: every minute, when the time or zone is set, and when the date changes. */
public interface TimeChangeListener {
    void onTimeTick();

    void onTimeChange();

    void onDateChange();
}
