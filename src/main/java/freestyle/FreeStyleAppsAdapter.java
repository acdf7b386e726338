package freestyle;

/** What a free-style folder's preview can be told: whether it can be edited, and its layout. */
public interface FreeStyleAppsAdapter {
    void setEditable(boolean editable);

    void setConfig(Object config);
}
