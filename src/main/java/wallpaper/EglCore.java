package wallpaper;

/**
 * A wallpaper being set: the prefs that track it, the progress dialog shown meanwhile, and an
 * optional listener that hears how it went.
 */
public class EglCore {
    public Object prefs;
    public Object progressDialog;
    public Object listener;
}
