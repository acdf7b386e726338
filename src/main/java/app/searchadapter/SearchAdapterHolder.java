package app.searchadapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import searchui.SearchHost;

/**
 * The search page's list of sites or words (items), one a row.
 */
public class SearchAdapterHolder extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<String> items = new ArrayList<>();
    /** Where its rows run: the search screen. */
    public SearchHost owner;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
