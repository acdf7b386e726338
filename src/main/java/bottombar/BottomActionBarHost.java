package bottombar;

/**
 * An activity that shows a bottom action bar.
 */
public interface BottomActionBarHost {
}
