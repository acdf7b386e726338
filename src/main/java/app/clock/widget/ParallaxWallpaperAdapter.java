/*
 * Adapts parallaxView.items, a list of WallpaperItem, to RecyclerView rows inflated from
 * item_imageview_feature. Each bind resizes the row to the view's itemWidth and itemHeight and
 * loads the item's thumbUrl into the image with Glide as a bitmap. It also shows the overlay only
 * on the last row and attaches an ActionClickListener carrying the adapter, holder and item.
 */
package app.clock.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.liveeffectlib.wallpaper.WallpaperItem;
import com.model.creative.launcher.R;
import com.model.creative.widget.ParallaxWallpaperDisplayWidgetView;

import app.ui.ActionClickListener;

public final class ParallaxWallpaperAdapter extends RecyclerView.Adapter {

    public final ParallaxWallpaperDisplayWidgetView parallaxView;

    public ParallaxWallpaperAdapter(ParallaxWallpaperDisplayWidgetView parallaxWallpaperDisplayWidgetView) {
        this.parallaxView = parallaxWallpaperDisplayWidgetView;
    }

    @Override
    public final int getItemCount() {
        // Reads the list live, so changes to items show only after the adapter is notified.
        return parallaxView.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        GridHolder holder = (GridHolder) viewHolder;
        // Layout params are edited in place; because rows are recycled, size and overlay
        // visibility must be set on every bind, not only when a row is created.
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        Object obj = parallaxView;
        layoutParams.width = ((ParallaxWallpaperDisplayWidgetView) obj).itemWidth;
        layoutParams.height = ((ParallaxWallpaperDisplayWidgetView) obj).itemHeight;
        // The overlay is VISIBLE only on the last item and GONE on all others.
        int i2 = i == ((ParallaxWallpaperDisplayWidgetView) obj).items.size() - 1 ? View.VISIBLE : View.GONE;
        holder.overlay.setVisibility(i2);
        com.bumptech.glide.Glide.with(((ParallaxWallpaperDisplayWidgetView) obj).getContext()).asBitmap().load(((WallpaperItem) ((ParallaxWallpaperDisplayWidgetView) obj).items.get(i)).thumbUrl).into(holder.image);
        WallpaperItem wallpaperItem = ((WallpaperItem) ((ParallaxWallpaperDisplayWidgetView) obj).items.get(i));
        holder.itemView.setOnClickListener(new ActionClickListener(this, holder, wallpaperItem));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false so RecyclerView can add the row itself; the view
        // lookups happen once here and are kept in the holder.
        View view = parallaxView.inflater.inflate(R.layout.item_imageview_feature, viewGroup, false);
        GridHolder holder = new GridHolder(view);
        holder.image = (ImageView) view.findViewById(R.id.img_thumbnail);
        holder.overlay = view.findViewById(R.id.overlay);
        return holder;
    }
}
