package themes;

/** An installed or downloaded theme. */
public class ThemeData implements java.io.Serializable {
    public String name;
    public String packageName;
    public String path;
    public boolean applied;
    public boolean downloaded;
}
