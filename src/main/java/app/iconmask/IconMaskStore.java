package app.iconmask;

/**
 * The shared store of the chosen icon masks, made once.
 */
public final class IconMaskStore {
    public static IconMaskStore instance;
    public final IconMaskDao dao;

    public IconMaskStore(IconMaskDao dao) {
        this.dao = dao;
    }
}
