package freestyle;

/**
 * What a free-style folder's preview can be told and asked: whether it can be edited, its layout,
 * how its cells are laid out (switchPattern) and how many apps it holds.
 */
public interface FreeStyleAppsAdapter {
    void setEditable(boolean editable);

    void setConfig(Object config);

    int getSwitchPattern();

    int getItemCount();
}
