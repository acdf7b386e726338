/*
 * Adapter for the detail screen's previews. Each item is an image view 70% as wide as the list,
 * which Glide fills from the URL at that position. The preview list is read from the activity's
 * data on every call, so the count and the binding follow whichever list is current.
 */
package app.theme.ui;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welrovan.theme.store.ThemeDetailActivity;

import java.util.ArrayList;

import drawables.PlaceholderDrawable;

/** The preview pictures of a store theme, side by side (tall ones when the theme has them). */
public class PaletteExtras extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final ThemeDetailActivity activity;
    public final int itemSpacing;
    public final int edgeSpacing;
    public final ItemSpacingDecoration itemDecoration;

    public PaletteExtras(Context context, ThemeDetailActivity activity) {
        this.context = context;
        this.activity = activity;
        // Spacings in dp are turned into pixels: at density 2.0, 6 and 24 become 12 and 48.
        float density = context.getResources().getDisplayMetrics().density;
        this.itemSpacing = (int) (6 * density);
        this.edgeSpacing = (int) (24 * density);
        this.itemDecoration = new ItemSpacingDecoration(this);
    }

    ArrayList<String> previews() {
        // The tall previews win unless that list is empty: two URLs in previews919 give two items
        // even when previews has five.
        return activity.dataBean.previews919.isEmpty() ? activity.dataBean.previews : activity.dataBean.previews919;
    }

    @Override
    public int getItemCount() {
        return previews().size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(context);
        // Before layout the parent's height is 0, so the item falls back to MATCH_PARENT.
        int height = parent.getHeight() > 0 ? parent.getHeight() : ViewGroup.LayoutParams.MATCH_PARENT;
        // The width is truncated to whole pixels: a 1080-pixel list gives 756-pixel items.
        image.setLayoutParams(new RecyclerView.LayoutParams((int) (parent.getWidth() * 0.7f), height));
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new RecyclerView.ViewHolder(image) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageView image = (ImageView) holder.itemView;
        Glide.with(context).load(previews().get(position)).placeholder(new PlaceholderDrawable(context)).into(image);
    }
}
