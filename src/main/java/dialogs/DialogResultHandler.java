package dialogs;

/**
 * Hears which button of a confirm dialog was pressed (0 primary, 1 secondary, 2 neutral); a
 * dismiss without a press goes to the selection of its controller instead.
 */
public abstract class DialogResultHandler {
    public Object controller;
    public Object activity;

    public abstract void onResult(int which);
}
