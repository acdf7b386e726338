package app.editicon;

/** An app offered for a new icon: its package and the name it shows. */
public class AppInfoItem {
    public String packageName;
    public String appName;
}
