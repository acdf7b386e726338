/*
 * Maps adapter positions to the centre's rows. Position 0 is the header, and position 1 is the
 * media card when the listener service has a media controller. One row follows for each entry of
 * groups, then a clear-all row only when groups is not empty. groups is a live view over the
 * centre view's recent notifications followed by older, so reading or removing through it touches
 * those lists directly. selectedPosition, set by the click listener, marks one card as selected
 * and is reset when a group is cleared.
 */
package app.notification.ui;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Icon;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.os.Handler;
import android.os.Looper;
import android.service.notification.StatusBarNotification;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.model.creative.launcher.R;
import com.model.creative.launcher.notificationbadge.ShowBadgeListenerService;
import com.model.creative.notificationtoolbar.NotificationCenterView;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import app.callbacks.CallbackDispatcher;

/**
 * The notification centre's list: a header, the media card while something plays, one row per
 * group (a card when it holds several notifications) and the clear-all row.
 */
public final class NotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The view types that getItemViewType returns and that onCreateViewHolder inflates a layout
     * for.
     */
    static final int HEADER = 0, MEDIA = 1, ITEM = 2, CARD = 3, CLEAR = 4;

    public final Context context;
    public final CallbackDispatcher dispatcher;
    /** The older notifications, grouped by package. */
    public final ArrayList<NotificationGroup> older = new ArrayList<>();
    /**
     * The rows' groups: each of the centre's recent notifications (its items, newest first) as a
     * group of its own, then the older groups.
     */
    public final List<NotificationGroup> groups = new AbstractList<NotificationGroup>() {
        private List<StatusBarNotification> items() {
            return ((NotificationCenterView) dispatcher.target).items;
        }

        @Override
        public NotificationGroup get(int index) {
            // Indices below the recent count read the centre's list, and the rest read older,
            // shifted down; e.g. with 2 recent and 3 older, index 3 is older.get(1).
            return index < items().size() ? NotificationGroup.of(items().get(index)) : older.get(index - items().size());
        }

        @Override
        public NotificationGroup remove(int index) {
            // Removing a recent index takes the notification out of the centre view's own list.
            return index < items().size() ? NotificationGroup.of(items().remove(index)) : older.remove(index - items().size());
        }

        @Override
        public int size() {
            return items().size() + older.size();
        }
    };
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean closeOnClick = true;
    public int selectedPosition = -1;

    public NotificationAdapter(Context context, CallbackDispatcher dispatcher) {
        this.context = context;
        this.dispatcher = dispatcher;
    }

    int mediaCount() {
        // 1 only while the listener service is running and reports a media controller; every
        // position after the header shifts by this.
        return ShowBadgeListenerService.myService != null && ShowBadgeListenerService.getMediaController() != null ? 1 : 0;
    }

    /** The group shown at an adapter position. */
    public NotificationGroup getGroup(int position) {
        // Subtracts the header and, if shown, the media card; e.g. with media shown, position 2 is
        // groups.get(0).
        return groups.get(position - 1 - mediaCount());
    }

    @Override
    public int getItemCount() {
        // E.g. media showing and 3 groups gives 1 + 1 + 3 + 1 = 6: header at 0, media at 1, groups
        // at 2 to 4 and clear-all at 5; with no groups, only the header and media card remain.
        return 1 + mediaCount() + groups.size() + (groups.isEmpty() ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        int group = position - 1 - mediaCount();
        if (position == 0) {
            return HEADER;
        } else if (group < 0) {
            return MEDIA;
        } else if (group < groups.size()) {
            // A group of more than one notification is drawn as a card, a single one as a plain
            // row.
            return groups.get(group).items.size() > 1 ? CARD : ITEM;
        }
        // Only the position after the last group reaches here: the clear-all row.
        return CLEAR;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        switch (viewType) {
            case HEADER:
                return new HeaderViewHolder(this, inflater.inflate(R.layout.notification_header_item, parent, false));
            case MEDIA:
                return new MediaViewHolder(this, inflater.inflate(R.layout.notification_media_item, parent, false));
            case ITEM:
                return new NotificationItemHolder(this, inflater.inflate(R.layout.notification_item, parent, false));
            case CARD:
                return new NotificationCardHolder(this, inflater.inflate(R.layout.notification_card_item, parent, false));
            // CLEAR and any other type get the clear-all row.
            default:
                return new ClearViewHolder(this, inflater.inflate(R.layout.notification_clear_item, parent, false));
        }
    }

    /** A row's swipe-menu clear: its group leaves the list, and its notifications are cancelled. */
    void clear(int position) {
        // The position becomes a groups index the same way getGroup does; each notification of the
        // removed group is cancelled by key, but only while the service is running.
        for (StatusBarNotification sbn : groups.remove(position - 1 - mediaCount()).items) {
            if (ShowBadgeListenerService.myService != null) {
                ShowBadgeListenerService.myService.cancelNotification(sbn.getKey());
            }
        }
        // Indices shift once a group leaves, so any selection is dropped rather than left pointing
        // at another group.
        selectedPosition = -1;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A row comes back with its swipe menu closed.
        holder.itemView.scrollTo(0, 0);
        if (holder instanceof NotificationItemHolder) {
            NotificationItemHolder row = (NotificationItemHolder) holder;
            bind(getGroup(position).items.get(0), row.icon, row.titleView, row.subtitleView, row.timeView);
            // The row's count shows how many notifications its group holds.
            row.countView.setText(String.valueOf(getGroup(position).items.size()));
        } else if (holder instanceof NotificationCardHolder) {
            NotificationCardHolder card = (NotificationCardHolder) holder;
            bind(getGroup(position).items.get(0), card.icon, card.titleView, card.subtitleView, card.timeView);
            card.actionView.setText(String.valueOf(getGroup(position).items.size()));
            // A card is selected when its groups index equals selectedPosition, as set by a kind-4
            // click.
            card.itemView.setSelected(groups.indexOf(getGroup(position)) == selectedPosition);
        } else if (holder instanceof MediaViewHolder) {
            MediaController controller = ShowBadgeListenerService.getMediaController();
            MediaMetadata metadata = controller == null ? null : controller.getMetadata();
            // With no controller or no metadata, the media views are left unchanged.
            if (metadata != null) {
                MediaViewHolder media = (MediaViewHolder) holder;
                media.titleView.setText(metadata.getString(MediaMetadata.METADATA_KEY_TITLE));
                media.artistView.setText(metadata.getString(MediaMetadata.METADATA_KEY_ARTIST));
                media.albumArtView.setImageBitmap(metadata.getBitmap(MediaMetadata.METADATA_KEY_ALBUM_ART));
            }
        }
    }

    private void bind(StatusBarNotification sbn, ImageView icon, TextView title, TextView subtitle, TextView time) {
        Notification notification = sbn.getNotification();
        title.setText(notification.extras.getCharSequence(Notification.EXTRA_TITLE));
        subtitle.setText(notification.extras.getCharSequence(Notification.EXTRA_TEXT));
        // The post time is shown relative to now, as DateUtils words it.
        time.setText(DateUtils.getRelativeTimeSpanString(sbn.getPostTime()));
        Icon smallIcon = notification.getSmallIcon();
        // A notification without a small icon clears the image, so a recycled row does not keep an
        // older icon.
        icon.setImageDrawable(smallIcon == null ? null : smallIcon.loadDrawable(context));
    }
}
