package app.click;

/**
 * An activity that the customize page's toolbar fragments can be attached to.
 */
public interface LauncherActions {
}
