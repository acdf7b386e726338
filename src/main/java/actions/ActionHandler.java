package actions;

/** Carries out one of the actions of a menu, by its code. */
public interface ActionHandler {
    void handleAction(int action);
}
