/*
 * Holds one calendar cell's label, which CalendarAdapter sets to the inflated root view.
 */
package app.sidebar;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class DayViewHolder extends RecyclerView.ViewHolder {
    public TextView label;
    public DayViewHolder(@NonNull View view) {
        super(view);
    }
}
