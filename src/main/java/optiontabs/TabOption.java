package optiontabs;

/** An option shown under a tab named by its category. */
public abstract class TabOption {
    public String category;

    /** Whether it is the one in use, as the manager tells. */
    public abstract boolean isActive(Object manager);
}
