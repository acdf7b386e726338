/*
 * Binds a swipeable notification item row. It works like the card holder, but uses the item_*
 * layout ids and adds countView for the adapter to fill. Its superclass gets the swipe_content
 * child. The blurred background is attached only when the layout has a BlurView and the adapter
 * has a dispatcher, whose target is cast to the NotificationCenterView that supplies the blur
 * task.
 */
package app.notification.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.midelor.blur.util.BlurView;
import com.model.creative.launcher.R;
import com.model.creative.notificationtoolbar.NotificationCenterView;
import app.callbacks.CallbackDispatcher;
import blur.BlurBackgroundDrawable;
import blur.BlurWallpaperTask;
import app.listeners.ItemClickListener;
import controlcenter.SwipeViewHolder;

public final class NotificationItemHolder extends SwipeViewHolder {
    public final NotificationAdapter adapter;
    public final ImageView icon;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView timeView;
    public final TextView actionView;
    public final TextView countView;

    public NotificationItemHolder(final NotificationAdapter notificationAdapter, View view) {
        super(view, view.findViewById(R.id.swipe_content));
        this.adapter = notificationAdapter;
        this.icon = (ImageView) view.findViewById(R.id.item_icon);
        this.titleView = (TextView) view.findViewById(R.id.item_title);
        this.subtitleView = (TextView) view.findViewById(R.id.item_subtitle);
        this.timeView = (TextView) view.findViewById(R.id.item_time);
        this.actionView = (TextView) view.findViewById(R.id.item_action);
        this.countView = (TextView) view.findViewById(R.id.item_count);
        View findViewById = view.findViewById(R.id.blur_view);
        // A missing or non-BlurView blur_view leaves the row without a blurred background and
        // causes no error.
        if (findViewById instanceof BlurView) {
            CallbackDispatcher dispatcher = notificationAdapter.dispatcher;
            if (dispatcher != null) {
                BlurView blurView = (BlurView) findViewById;
                NotificationCenterView notificationCenterView = (NotificationCenterView) dispatcher.target;
                // The radius is read in pixels from a dimension resource, then set on the view and
                // handed to the drawable, so both use the same value.
                int radius = notificationCenterView.getResources().getDimensionPixelSize(2131167247);
                BlurWallpaperTask blurWallpaperTask = notificationCenterView.blurWallpaperTask;
                // the blur background is only created once per view
                if (blurView.blurDrawable == null) {
                    blurView.radius = radius;
                    // The drawable takes its blurred wallpaper from the notification center's
                    // shared BlurWallpaperTask.
                    BlurBackgroundDrawable drawable = new BlurBackgroundDrawable(blurWallpaperTask, radius, 3);
                    blurView.blurDrawable = drawable;
                    blurView.setBackgroundDrawable(drawable);
                }
            }
        }
        // Item taps use ItemClickListener kind 3, and card taps use kind 4. The clear handler
        // below takes the position at tap time, so after earlier removals it still clears the row
        // this holder shows.
        view.setOnClickListener(new ItemClickListener(this, 3));
        // A sideways swipe shows the row's menu, whose clear takes the row's notifications away.
        view.findViewById(R.id.swipe_clear).setOnClickListener(v -> notificationAdapter.clear(getBindingAdapterPosition()));
    }
}
