/*
 * Feeds a two-column RecyclerView grid of fixed category tiles, each pairing a bundled thumbnail
 * with the title at the same index of a string-array resource. The constructor measures a square
 * tile size from the screen's shorter side. It also builds the GridLayoutManager and the
 * GridSpacingDecoration3 that a host attaches with the adapter, and that decoration reads columns
 * back from this adapter. Binding loads thumbnails through Glide and gives each tile an
 * ItemClickListener carrying its position.
 */
package app.theme.ui;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.theme.R;

import drawables.PlaceholderDrawable;
import handlers.ItemClickListener;

public final class CategoryGridAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final int[] thumbnailIds;
    public final String[] titles;
    public final LayoutInflater inflater;
    public final int columns;
    public final int itemSize;
    public final GridSpacingDecoration3 itemDecoration;
    public final GridLayoutManager layoutManager;

    public CategoryGridAdapter(Context context) {
        // Index i here must match index i of the title array, and the item count comes from this
        // array, so a shorter title array makes binding throw ArrayIndexOutOfBoundsException.
        this.thumbnailIds = new int[]{R.drawable.thumbnail_games, R.drawable.thumbnail_beauties, R.drawable.thumbnail_science_reading, R.drawable.thumbnail_sex, R.drawable.thumbnail_tv_serise, R.drawable.thumbnail_supper_hero, R.drawable.thumbnail_music, R.drawable.thumbnail_love, R.drawable.thumbnail_kid, R.drawable.thumbnail_magazines, R.drawable.thumbnail_literatures, R.drawable.thumbnail_life, R.drawable.thumbnail_info, R.drawable.thumbnail_restaurant, R.drawable.thumbnail_sports, R.drawable.thumbnail_shopping, R.drawable.thumbnail_movie, R.drawable.thumbnail_traveling, R.drawable.thumbnail_baby_animals};
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService("layout_inflater");
        this.columns = 2;
        int spacing = (int) context.getResources().getDimension(R.dimen.category_wallpaper_spacing);
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // The width left after columns + 1 gaps (two outer edges plus the middle) is split evenly;
        // e.g. a 1080x2340 screen with 24 px spacing gives (1080 - 72) / 2 = 504 px. Using the
        // shorter side keeps tiles the same size in landscape.
        this.itemSize = (Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels) - (spacing * (this.columns + 1))) / this.columns;
        this.titles = context.getResources().getStringArray(R.array.category_wallpaper_name);
        this.layoutManager = new GridLayoutManager(context, this.columns);
        // Inner edges get half spacing: with 24 px, each tile gets 12 px on its inner side, so two
        // inner halves plus two full outer gaps add up to the 3 x spacing subtracted above.
        this.itemDecoration = new GridSpacingDecoration3(this, spacing, spacing >> 1);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PreviewViewHolder(this.inflater.inflate(R.layout.category_theme_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PreviewViewHolder holder = (PreviewViewHolder) viewHolder;
        // Only the tile's width is forced here; its height is left to the layout, while the image
        // below is forced square.
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.width = this.itemSize;
        }

        ImageView imageView = holder.imageView;
        layoutParams = imageView.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.height = this.itemSize;
            layoutParams.width = this.itemSize;
        }

        com.bumptech.glide.Glide.with(this.context).load(this.thumbnailIds[position]).placeholder(new PlaceholderDrawable(imageView.getContext())).into(imageView);
        String title = this.titles[position];
        holder.textView.setText(title);
        holder.itemView.setTag(this.titles[position]);
        // The position is captured at each bind, so a recycled view gets a fresh listener that
        // matches its new position; 4 and this adapter are passed through unchanged.
        holder.itemView.setOnClickListener(new ItemClickListener(position, 4, this));
    }

    @Override
    public int getItemCount() {
        // The constructor always assigns the array, so this returns 19.
        return this.thumbnailIds != null ? this.thumbnailIds.length : 0;
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }
}
