/*
 * Adapter with at most one row, a TextView showing label. The row count follows whether label is
 * set.
 */
package labels;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/** Shows one label: the name of the effect in its container. */
public class LabelAdapter extends BaseAdapter {
    public String label;

    @Override
    public int getCount() {
        // A null label gives no rows, so the container shows nothing.
        return label == null ? 0 : 1;
    }

    @Override
    public Object getItem(int position) {
        return label;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled TextView, otherwise builds a new one.
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        row.setText(label);
        return row;
    }
}
