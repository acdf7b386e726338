/*
 * Handles clicks on notification centre rows. It reads the holder's adapter position at click time
 * and acts on the holder's NotificationAdapter by kind. Kind 3 hands the group's first
 * notification to the adapter's dispatcher. Kind 4 and the header change the adapter's
 * selectedPosition and redraw the whole list.
 */
package app.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.notification.ui.HeaderViewHolder;
import app.notification.ui.NotificationAdapter;
import app.notification.ui.NotificationCardHolder;
import app.notification.ui.NotificationItemHolder;

/**
 * Clicks in the notification centre: kind 3 opens a row's notification, kind 4 selects a card's
 * group (the header's icon then clears it) and kind 5, the header, drops the selection.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final RecyclerView.ViewHolder holder;
    public final int kind;

    public ItemClickListener(RecyclerView.ViewHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Read on each click rather than at construction, so it follows the row as rows above it
        // are added or removed.
        int position = holder.getBindingAdapterPosition();
        switch (kind) {
            case 3: {
                NotificationAdapter adapter = ((NotificationItemHolder) holder).adapter;
                adapter.dispatcher.cancelNotification(adapter.getGroup(position).items.get(0));
                return;
            }
            case 4: {
                NotificationAdapter adapter = ((NotificationCardHolder) holder).adapter;
                // selectedPosition is an index into groups, not an adapter position: with the
                // media card showing, adapter position 3 is groups index 1.
                adapter.selectedPosition = adapter.groups.indexOf(adapter.getGroup(position));
                adapter.notifyDataSetChanged();
                return;
            }
            // Any kind other than 3 and 4 lands here, and the holder must then be a
            // HeaderViewHolder.
            default: {
                NotificationAdapter adapter = ((HeaderViewHolder) holder).adapter;
                adapter.selectedPosition = -1;
                adapter.notifyDataSetChanged();
            }
        }
    }
}
