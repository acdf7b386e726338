package themes;

/** An installed or downloaded theme. */
public class ThemeData {
    public String name;
    public String packageName;
    public String path;
    public boolean applied;
}
