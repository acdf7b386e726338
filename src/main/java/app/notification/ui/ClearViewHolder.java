/*
 * Holds the row with the clear-all icon. A tap on the icon goes to ViewClickListener kind 7 with
 * this holder as target, and WorkerThread kind 0 reaches adapter.groups through that target to
 * cancel every notification.
 */
package app.notification.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.model.creative.launcher.R;
import app.click.ViewClickListener;
import app.util.ClickNoOp;

public final class ClearViewHolder extends RecyclerView.ViewHolder {
    public final NotificationAdapter adapter;
    public final ImageView clearIcon;

    public ClearViewHolder(NotificationAdapter notificationAdapter, View view) {
        super(view);
        this.adapter = notificationAdapter;
        this.clearIcon = (ImageView) view.findViewById(R.id.clear_icon);
        // Setting a listener makes the root clickable, so taps outside the icon are taken by the
        // row.
        view.setOnClickListener(new ClickNoOp(2));
        clearIcon.setOnClickListener(new ViewClickListener(this, 7));
    }
}
