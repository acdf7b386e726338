/*
 * A plain data record with description, name, URL and count fields.
 */
package app.sidebar;

public final class SuggestionItem {
    public String description;
    public String name;
    public String url;
    public int count;
}
