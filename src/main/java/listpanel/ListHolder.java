package listpanel;

/** Holds the page whose list a loaded result replaces. */
public class ListHolder {
    public final ListPanel page;

    public ListHolder(ListPanel page) {
        this.page = page;
    }
}
