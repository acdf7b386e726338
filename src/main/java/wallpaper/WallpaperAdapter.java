package wallpaper;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import bindings.WallpaperWallPreviewImageItemBindingImpl;

import com.midelor.wallpaperwall.R;
import com.midelor.wallpaperwall.WallpaperWallPreviewActivity;

import java.io.File;

/** Shows the wall's saved pictures, the paths of activity.wallpapers. */
public final class WallpaperAdapter extends RecyclerView.Adapter<WallpaperAdapter.Holder> {
    public final WallpaperWallPreviewActivity activity;

    public WallpaperAdapter(WallpaperWallPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return activity.wallpapers.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.wallpaper_wall_preview_image_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.binding.shapeableImageView.setImageURI(
                Uri.fromFile(new File((String) activity.wallpapers.get(position))));
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final WallpaperWallPreviewImageItemBindingImpl binding;

        Holder(WallpaperWallPreviewImageItemBindingImpl binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
