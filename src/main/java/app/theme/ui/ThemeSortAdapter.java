/*
 * A single-choice list adapter that pairs each sort value with the name at the same index. names
 * must be at least as long as values.
 */
package app.theme.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

/** The sorts of the theme list, one row each; the row of the current sort is checked. */
public class ThemeSortAdapter extends BaseAdapter {
    final Context context;
    final int[] values;
    final int selectedValue;
    final String[] names;

    public ThemeSortAdapter(Context context, int[] values, int selectedValue, String[] names) {
        this.context = context;
        this.values = values;
        this.selectedValue = selectedValue;
        this.names = names;
    }

    @Override
    public int getCount() {
        return values.length;
    }

    @Override
    public Object getItem(int position) {
        return names[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused. The root of the platform's single-choice layout is a
        // CheckedTextView, which the cast relies on.
        CheckedTextView row = (CheckedTextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_single_choice, parent, false));
        row.setText(names[position]);
        // The check state is set on every bind so that a recycled row drops its old mark; equal
        // values would check several rows.
        row.setChecked(values[position] == selectedValue);
        return row;
    }
}
