package settings;

/** Asks the user to let the app change system settings, from the given activity. */
public class WriteSettingsPrompt {
    public final Object activity;

    public WriteSettingsPrompt(Object activity) {
        this.activity = activity;
    }
}
