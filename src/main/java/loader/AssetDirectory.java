package loader;

/** A folder whose files are loaded as assets, by their names under path. */
public class AssetDirectory {
    public final String path;

    public AssetDirectory(String path) {
        this.path = path;
    }
}
