package app.events;

/** Hears the item chosen in a list. */
public interface EventReceiver {
    void event(Object item);
}
