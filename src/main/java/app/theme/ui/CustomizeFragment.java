/*
 * Adapts the detail activity's related-theme list for a two-column RecyclerView grid. The
 * constructor builds the grid layout manager and a spacing config with matching span, which the
 * host attaches. Each bound cell shows name, like count and cover image, and opens a new detail
 * screen for that theme.
 */
package app.theme.ui;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welrovan.theme.R;
import com.welrovan.theme.store.ThemeDetailActivity;

import java.util.ArrayList;

import beans.ThemeDataBeans;
import drawables.PlaceholderDrawable;

/** Themes related to the one on the detail screen (same category); a tap opens its detail. */
public class CustomizeFragment extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final ThemeDetailActivity activity;
    /** The activity's related themes, which its loader fills. */
    public final ArrayList<ThemeDataBeans> items;
    public final GridLayoutManager layoutManager;
    public final ItemConfig itemDecoration = new ItemConfig();

    public CustomizeFragment(Context context, ThemeDetailActivity activity) {
        this.context = context;
        this.activity = activity;
        // The cast only changes the static type, so the adapter reads the activity's own list, and
        // later changes to it appear here once the adapter is notified.
        this.items = (ArrayList) activity.pendingItems;
        this.layoutManager = new GridLayoutManager(context, 2);
        // Kept equal to the layout manager's span of 2.
        itemDecoration.spanCount = 2;
        // Converts 16 dp to pixels, truncating; at density 2.0 this gives 32.
        itemDecoration.padding = (int) (16 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        return new ThemeViewHolder(LayoutInflater.from(context).inflate(R.layout.theme_shop_item_view2, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ThemeViewHolder viewHolder = (ThemeViewHolder) holder;
        ThemeDataBeans theme = items.get(position);
        viewHolder.titleView.setText(theme.name);
        // Wrapped as a String so the int is not read as a resource id.
        viewHolder.countView.setText(String.valueOf(theme.likeCount));
        ImageView thumbnail = viewHolder.thumbnail;
        Glide.with(context).load(theme.cover).placeholder(new PlaceholderDrawable(context)).into(thumbnail);
        // Set on every bind so a recycled holder opens the theme now at its position.
        viewHolder.itemView.setOnClickListener(v -> context.startActivity(
                new Intent(context, ThemeDetailActivity.class).putExtra("theme_data", theme)));
    }
}
