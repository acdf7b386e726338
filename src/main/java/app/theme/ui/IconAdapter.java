/*
 * Feeds icon-and-title rows to an Android list from two parallel arrays indexed by position. The
 * row count comes from icons, so titles must be at least as long.
 */
package app.theme.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public final class IconAdapter extends BaseAdapter {
    public int[] icons;
    public Context context;
    public String[] titles;
    public LayoutInflater inflater;

    @Override
    public final int getCount() {
        final int[] icons = this.icons;
        // A null icons array gives an empty list rather than a crash.
        if (icons != null) {
            return icons.length;
        }
        return 0;
    }

    @Override
    public final Object getItem(final int n) {
        return this.icons[n];
    }

    @Override
    public final long getItemId(final int n) {
        return n;
    }

    @Override
    public final View getView(final int n, View inflate, final ViewGroup viewGroup) {
        // Reuses the recycled row the list passes in, and inflates a new one only when it is null.
        if (inflate == null) {
            inflate = this.inflater.inflate(2131559186, viewGroup, false);
        }
        final ImageView imageView = (ImageView)inflate.findViewById(2131364347);
        final TextView text = (TextView)inflate.findViewById(2131364346);
        imageView.setImageResource(this.icons[n]);
        text.setText(this.titles[n]);
        // The tag holds the title, so it can be read back later from the row view.
        inflate.setTag(this.titles[n]);
        return inflate;
    }
}
