package app.action;

/** Does what it stands for, once its data is ready. */
public interface ActionHandler {
    void handle();
}
