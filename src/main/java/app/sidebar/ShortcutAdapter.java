/*
 * Binds a list of RecentAppItem entries into icon-and-title cells for the recent apps card. The
 * owner assigns items and darkText and then notifies this adapter to redraw.
 */
package app.sidebar;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.model.creative.launcher.R;

import java.util.ArrayList;

public final class ShortcutAdapter extends RecyclerView.Adapter {

    public final LayoutInflater inflater;
    public final Context context;
    /**
     * The platform fade-in animation is loaded once per adapter.
     */
    public final Animation fadeAnimation;
    public boolean darkText;
    /**
     * May stay null; getItemCount then reports 0 and nothing is bound.
     */
    public ArrayList<RecentAppItem> items;

    public ShortcutAdapter(Context context, boolean darkText) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.fadeAnimation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in);
        this.darkText = darkText;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder recyclerViewHolder, int position) {
        final ShortcutViewHolder viewHolder = (ShortcutViewHolder) recyclerViewHolder;
        viewHolder.icon.setImageDrawable(items.get(position).icon);
        viewHolder.title.setText(items.get(position).title);
        // The title is black for dark text and white otherwise, set on every bind so recycled
        // cells follow the current flag.
        if (darkText) {
            viewHolder.title.setTextColor(Color.BLACK);
        } else {
            viewHolder.title.setTextColor(Color.WHITE);
        }

        // A new listener is made on each bind and captures the bind position, so a cell's click
        // refers to the position it was last bound at.
        viewHolder.itemView.setOnClickListener(new ItemClickListener(position, 0, ShortcutAdapter.this));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = inflater.inflate(R.layout.shortcut_card_view, parent, false);
        ShortcutViewHolder viewHolder = new ShortcutViewHolder(root);
        viewHolder.icon = root.findViewById(R.id.imageIcon);
        viewHolder.title = root.findViewById(R.id.textTitle);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
