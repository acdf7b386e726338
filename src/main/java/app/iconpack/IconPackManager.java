package app.iconpack;

/**
 * The icon pack in use (currentPack) and the one chosen to replace it (pendingPack), by package
 * name.
 */
public final class IconPackManager {
    public String currentPack;
    public String pendingPack;
}
