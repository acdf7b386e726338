/*
 * Row data for the sidebar's result list. The colour comes from a decimal string.
 */
package app.sidebar;

public final class LinkItem {

    public String title;
    public String subtitle;
    public int color;
    public long timestamp;

    public LinkItem(String title, String subtitle, String colorString, long storageReference) {
        this.title = title;
        this.subtitle = subtitle;
        try {
            // Any parse failure, including a null string, falls back to a fixed colour. The no-arg
            // constructor leaves color 0, which ResultAdapter shows without an icon.
            color = Integer.parseInt(colorString);

        } catch (Exception e) {
            e.printStackTrace();
            color = -56798;
        }

        timestamp = storageReference;
    }

    public LinkItem() {
        super();
    }
}
