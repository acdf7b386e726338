package searchui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A row of the search page's list. */
public class SearchResultHolder extends RecyclerView.ViewHolder {
    public SearchResultHolder(View itemView) {
        super(itemView);
    }
}
