package edit;

import java.util.List;

import app.click.SliderListener;

/**
 * A panel of editable icon items in its host activity; its edit button opens the slider sheet for
 * the items, whose changes go to selection.
 */
public class EditPanel {
    public final Object host;
    public final List items;
    public final SliderListener selection;

    public EditPanel(Object host, List items, SliderListener selection) {
        this.host = host;
        this.items = items;
        this.selection = selection;
    }
}
