package app.names;

import java.util.ArrayList;

/**
 * The entries of a reorderable list of names.
 */
public class NameList extends ArrayList<NameEntry> {
}
