/*
 * Shows SidebarPanel's day strings as a grid of square TextView cells. Each bind reads the panel's
 * days, cell size, today and selected day, so the panel must notify this adapter after changing
 * any of them. A cell's typeface comes from its position modulo 7, and its colour and background
 * from whether it matches today or the selected day.
 */
package app.sidebar;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.model.creative.launcher.R;

public final class CalendarAdapter extends RecyclerView.Adapter {

    public final SidebarPanel owner;

    public CalendarAdapter(SidebarPanel sidebarPage) {
        this.owner = sidebarPage;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder recyclerViewHolder, int day) {
        final DayViewHolder viewHolder = (DayViewHolder) recyclerViewHolder;
        ViewGroup.MarginLayoutParams mP =
                (ViewGroup.MarginLayoutParams) viewHolder.label.getLayoutParams();

        // The day handed to the click listener is read at the holder's absolute adapter position,
        // while the label text below uses the bind position.
        final String dayString =
                owner.days.get(viewHolder.getAbsoluteAdapterPosition());

        viewHolder.itemView.setOnClickListener(
                new listeners.ClickListener(5, this, dayString));

        // The label is a square whose side is the shorter cell dimension. With cellWidth 40 and
        // cellHeight 60 it is 40 by 40, and the next step adds 10 above and 10 below to centre it.
        mP.width = mP.height = Math.min(owner.cellWidth, owner.cellHeight);

        if (owner.cellWidth < owner.cellHeight) {
            mP.topMargin = mP.bottomMargin = (owner.cellHeight - owner.cellWidth) / 2;
        }

        TextView textView = viewHolder.label;
        textView.setLayoutParams(mP);
        textView.setText(owner.days.get(day) + "");

        // Positions with remainder 0 or 6 get the regular typeface and all others get bold.
        // Position 13 gives 6 (regular); position 8 gives 1 (bold).
        int wDay = day % 7;

        if (wDay == 0 || wDay == 6) {
            textView.setTypeface(Typeface.DEFAULT);
        } else {
            textView.setTypeface(Typeface.DEFAULT_BOLD);
        }

        // today is turned into a string so it can be compared with the day strings; today's match
        // wins over a selected-day match.
        if (TextUtils.equals(owner.today + "", owner.days.get(day))) {
            textView.setTextColor(Color.WHITE);
            textView.setBackgroundDrawable(owner.getResources().getDrawable(R.drawable.circle_white));
        } else {
            // The background is cleared because a recycled label may still carry the today circle.
            textView.setBackgroundDrawable(null);
            if (TextUtils.equals(owner.selectedDay + "", owner.days.get(day))) {
                textView.setTextColor(-56798);
            } else {
                textView.setTextColor(-16777216);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root =
                LayoutInflater.from(owner.getContext())
                        .inflate(R.layout.sidebar_item_calendar, parent, false);
        DayViewHolder viewHolder = new DayViewHolder(root);
        // The inflated layout's root must itself be a TextView, or this cast throws.
        viewHolder.label = (TextView) root;
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return owner.days.size();
    }
}
