/*
 * Binds one row layout for both images and folders, telling them apart item by item at bind time,
 * and hands the raw item to the consumer on a tap. The list is kept as passed rather than copied,
 * so getItemCount always follows its current size.
 */
package com.gallery.imageselector;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.gallery.imageselector.entry.Folder;
import com.gallery.imageselector.entry.Image;
import com.model.creative.launcher.R;

import java.util.List;
import java.util.function.Consumer;

/**
 * The pickers' rows: an image or video with its name, or a folder with its first picture, its name
 * and its count. A tap hands the row's item to onPick.
 */
public class MediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<?> items;
    private final Consumer<Object> onPick;

    public MediaAdapter(List<?> items, Consumer<Object> onPick) {
        this.items = items;
        this.onPick = onPick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ViewHolder is abstract, so an empty anonymous subclass wraps the inflated row.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.image_selector_item, parent, false)) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        Folder folder = item instanceof Folder ? (Folder) item : null;
        // A folder shows its first image, or none when it is empty; any item that is not a Folder
        // is cast to Image, so an item of another type throws here.
        Image image = folder == null ? (Image) item : folder.images.isEmpty() ? null : folder.images.get(0);
        ((TextView) holder.itemView.findViewById(R.id.item_name))
                .setText(folder == null ? image.name : folder.name + " (" + folder.images.size() + ")");
        ImageView picture = holder.itemView.findViewById(R.id.item_picture);
        // Even a null model is handed to Glide, which replaces the view's earlier request, so a
        // recycled row does not keep its old picture.
        Glide.with(picture).load(image == null ? null : image.uri).into(picture);
        holder.itemView.setOnClickListener(v -> onPick.accept(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
