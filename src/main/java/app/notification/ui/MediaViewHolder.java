/*
 * Binds the media-player row. It looks up the title, artist, album art, controls layout and
 * progress bar for the adapter to fill, and attaches a listener to each control, most of them
 * holding this holder. Those listeners reach shared state through adapter (its handler, context
 * and closeOnClick) and through nextView, on which MediaButtonClickListener posts delayed work.
 * The transport actions go through ShowBadgeListenerService's media controller, not through
 * anything held here.
 */
package app.notification.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.model.creative.launcher.R;
import app.click.SeekListener;
import app.util.ClickNoOp;

public final class MediaViewHolder extends RecyclerView.ViewHolder {
    public final NotificationAdapter adapter;
    public final TextView titleView;
    public final TextView artistView;
    public final ImageView albumArtView;
    public final ConstraintLayout controlsLayout;
    public final ImageView nextView;
    public final SeekBar progressBar;

    public MediaViewHolder(NotificationAdapter notificationAdapter, View view) {
        super(view);
        this.adapter = notificationAdapter;
        this.titleView = (TextView) view.findViewById(R.id.media_title);
        this.artistView = (TextView) view.findViewById(R.id.media_subtitle);
        this.albumArtView = (ImageView) view.findViewById(R.id.media_icon);
        this.controlsLayout = (ConstraintLayout) view.findViewById(R.id.bottom_list);
        ImageView shuffleView = (ImageView) view.findViewById(R.id.shuffle_button);
        TextView text = (TextView) view.findViewById(R.id.media_runtime);
        TextView text2 = (TextView) view.findViewById(R.id.media_max_runtime);
        View prevView = (ImageView) view.findViewById(R.id.pre_button);
        View playView = (ImageView) view.findViewById(R.id.play_button);
        View skipView = (ImageView) view.findViewById(R.id.skip_button);
        this.nextView = (ImageView) view.findViewById(R.id.next_button);
        this.progressBar = (SeekBar) view.findViewById(R.id.media_progress);
        SeekBar volumeBar = (SeekBar) view.findViewById(R.id.volume_progress);
        TextView text3 = (TextView) view.findViewById(R.id.volume_runtime);
        TextView text4 = (TextView) view.findViewById(R.id.volume_max_runtime);
        view.setOnClickListener(new ClickNoOp(3));
        // The kind numbers pick each listener's behaviour. MediaButtonClickListener 0 is the
        // layout tap that may close the center, 1 is the stop on next_button, and 2 is the
        // previous-track skip. PlaybackClickListener 0 is play/pause and 1 is skip to next.
        this.controlsLayout.setOnClickListener(new MediaButtonClickListener(this, 0));
        this.nextView.setOnClickListener(new MediaButtonClickListener(this, 1));
        prevView.setOnClickListener(new MediaButtonClickListener(this, 2));
        playView.setOnClickListener(new PlaybackClickListener(this, 0));
        skipView.setOnClickListener(new PlaybackClickListener(this, 1));
        this.progressBar.setOnSeekBarChangeListener(new SeekListener(this, 2));
        // SeekProgressListener keeps no reference to this holder. It acts only on user drags,
        // through the shared media controller.
        volumeBar.setOnSeekBarChangeListener(new SeekProgressListener());
    }
}
