/*
 * Binds the header row of the notification list. It keeps only the title view for the adapter to
 * fill, and wires two click targets: the header layout to ItemClickListener kind 5 and the
 * settings icon to ViewClickListener kind 6. Both get this holder as target, so they can reach the
 * adapter.
 */
package app.notification.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.model.creative.launcher.R;
import app.click.ViewClickListener;
import app.listeners.ItemClickListener;
import app.util.ClickNoOp;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public final NotificationAdapter adapter;
    public final TextView titleView;

    public HeaderViewHolder(NotificationAdapter notificationAdapter, View view) {
        super(view);
        this.adapter = notificationAdapter;
        // The icon and the layout are needed only to attach listeners, so they stay locals.
        final ImageView iconView = (ImageView) view.findViewById(R.id.settings_icon);
        final LinearLayout headerLayout = (LinearLayout) view.findViewById(R.id.notification_header);
        this.titleView = (TextView) view.findViewById(R.id.header_title);
        view.setOnClickListener(new ClickNoOp(4));
        headerLayout.setOnClickListener(new ItemClickListener(this, 5));
        iconView.setOnClickListener(new ViewClickListener(this, 6));
    }
}
