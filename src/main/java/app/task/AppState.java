package app.task;

import android.app.Application;

/** The app's process-wide state: the application, and the ad helper id that goes first. */
public final class AppState {
    public static Application application;

    public String preferredId;
}
