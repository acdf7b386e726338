/*
 * Maps the tapped row to an int through the values array and stores it with apply(), which writes
 * to disk in the background, so the dialog can close at once.
 */
package app.theme.ui;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AlertDialog;

/** Keeps the sort tapped as the theme list's sort ("theme_latest_sort") and closes the dialog. */
public class ThemeSortClickListener implements AdapterView.OnItemClickListener {
    final Context context;
    final int[] values;
    final AlertDialog dialog;

    public ThemeSortClickListener(Context context, int[] values, AlertDialog dialog) {
        this.context = context;
        this.values = values;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // values[position] relies on the array having one entry per dialog row, in row order; a
        // shorter array throws ArrayIndexOutOfBoundsException.
        context.getSharedPreferences("store_pref_file", Context.MODE_PRIVATE).edit()
                .putInt("theme_latest_sort", values[position]).apply();
        dialog.dismiss();
    }
}
