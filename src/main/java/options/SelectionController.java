package options;

/**
 * Holds the option currently selected, an Optional that may be empty.
 */
public class SelectionController {
    public Object selection;
}
