package listpanel;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/** A page that lists items: the list, its view and the loading view shown until they come. */
public class ListPanel {
    public final ArrayList<Object> items = new ArrayList<>();
    public RecyclerView recyclerView;
    public View loadingView;

    /** Hears that the items are in; a page that shows more than the list says so here. */
    public void onItemsLoaded() {
    }
}
