/*
 * Holds a theme item's icon, title and container views, looked up by id once when the holder is
 * created so that binding can reuse them.
 */
package app.theme.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.theme.R;

public final class ThemeCardHolder extends RecyclerView.ViewHolder {
    public final ImageView icon;
    public final TextView title;
    public final RelativeLayout mContainerLayout;

    public ThemeCardHolder(View view) {
        super(view);
        // Each cast throws ClassCastException if the view with that id is of another type.
        this.icon = (ImageView) view.findViewById(R.id.theme_item_icon);
        this.title = (TextView) view.findViewById(R.id.theme_item_title);
        this.mContainerLayout = (RelativeLayout) view.findViewById(R.id.theme_item_container);
    }
}
