package colorpick;

/** Answers colour requests. */
public interface ColorController {
    void deliver(ColorRequest request, Object result);
}
