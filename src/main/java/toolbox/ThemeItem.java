package toolbox;

/** A theme the toolbox suggests: its name and preview. */
public class ThemeItem {
    public final String name;
    public final String preview;
    /** What the toolbox hands back when this theme is chosen. */
    public String data;

    public ThemeItem(String name, String preview) {
        this.name = name;
        this.preview = preview;
    }
}
