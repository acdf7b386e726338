/*
 * Binds one bare ImageView per key and marks it selected when its key equals selectedKey; a null
 * selectedKey selects none.
 */
package effect;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The pictures of a picture effect; the one under selectedKey is shown selected.
 */
public class PictureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<String> keys = new ArrayList<>();
    public String selectedKey;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(new ImageView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View view = holder.itemView;
        // Changes to keys or selectedKey show only after the adapter is notified.
        view.setSelected(keys.get(position).equals(selectedKey));
    }

    @Override
    public int getItemCount() {
        return keys.size();
    }
}
