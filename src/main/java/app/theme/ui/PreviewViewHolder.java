/*
 * Holds the category tile's image and title views, looked up once per inflated item so
 * CategoryGridAdapter's binding can reuse them.
 */
package app.theme.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.theme.R;

public final class PreviewViewHolder extends RecyclerView.ViewHolder {
    public final ImageView imageView;
    public final TextView textView;

    public PreviewViewHolder(View itemView) {
        super(itemView);
        imageView = (ImageView) itemView.findViewById(R.id.category_image);
        textView = (TextView) itemView.findViewById(R.id.category_title);
    }
}
