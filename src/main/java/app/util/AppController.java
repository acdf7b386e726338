package app.util;

/** Two objects that work together: the owner and the one it drives. */
public class AppController {
    public final Object primary;
    public final Object secondary;

    public AppController(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
