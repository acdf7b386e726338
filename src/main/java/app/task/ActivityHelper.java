package app.task;

/** An ad placement of a screen: AdManager shows its ad there. */
public class ActivityHelper {
    public final String placement;

    public ActivityHelper(String placement) {
        this.placement = placement;
    }
}
