package colorpick;

/** A request for a colour, with what asked for it. */
public class ColorRequest {
    public final Object source;

    public ColorRequest(Object source) {
        this.source = source;
    }
}
