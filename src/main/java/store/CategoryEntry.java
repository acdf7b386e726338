package store;

import android.content.Context;

/**
 * The entry to the store's categories; a click on it asks the store to show them.
 */
public class CategoryEntry {
    public final Context context;

    public CategoryEntry(Context context) {
        this.context = context;
    }
}
