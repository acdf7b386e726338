package listener;

import app.click.ViewClickListener;

/**
 * Holds the click listener that a view's clicks are handed on to, null for none.
 */
public class ListenerHolder {
    public ViewClickListener clickListener;
}
