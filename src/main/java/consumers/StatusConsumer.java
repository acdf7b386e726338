package consumers;

import java.util.function.Consumer;

/** Tells a wallpaper listener, with the screen, that setting the wallpaper has ended. */
public final class StatusConsumer implements Consumer<Object> {
    public final Object task;
    public final Object activity;
    public final int kind;

    public StatusConsumer(Object task, Object activity, int kind) {
        this.task = task;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object listener) {
        ((Consumer<Object>) listener).accept(activity);
    }
}
