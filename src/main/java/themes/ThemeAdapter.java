/*
 * Feeds a list view with the themes in items, one row each showing the theme's name, marked
 * selected while that theme is applied.
 */
package themes;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import themedata.ThemeData;

/** The themes on the device, one row each; pendingData (at pendingIndex) is the one being applied. */
public class ThemeAdapter extends BaseAdapter {
    public final ArrayList<ThemeData> items = new ArrayList<>();
    /**
     * Stays -1 until a caller records an index into items.
     */
    public int pendingIndex = -1;
    public ThemeData pendingData;

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused only when it is a TextView; otherwise a new one is made.
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        ThemeData theme = items.get(position);
        row.setText(theme.name);
        row.setSelected(theme.applied);
        return row;
    }
}
