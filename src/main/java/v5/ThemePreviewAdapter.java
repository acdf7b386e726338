package v5;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import drawables.PlaceholderDrawable;

/** The preview pictures of a theme to download, each itemWidth x itemHeight once measured. */
public class ThemePreviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List<String> previews;
    public int itemWidth;
    public int itemHeight;

    public ThemePreviewAdapter(Context context, List<String> previews) {
        this.context = context;
        this.previews = previews;
    }

    @Override
    public int getItemCount() {
        return previews.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new RecyclerView.ViewHolder(image) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageView image = (ImageView) holder.itemView;
        image.setLayoutParams(new RecyclerView.LayoutParams(itemWidth > 0 ? itemWidth : ViewGroup.LayoutParams.WRAP_CONTENT,
                itemHeight > 0 ? itemHeight : ViewGroup.LayoutParams.MATCH_PARENT));
        Glide.with(context).load(previews.get(position)).placeholder(new PlaceholderDrawable(context)).into(image);
    }
}
