package com.welrovan.controlcenter;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.model.creative.launcher.R;
import com.model.creative.notificationtoolbar.OverlayService;
import com.model.creative.switchwidget.util.RingtoneSeekBar;

import app.click.ViewClickListener;
import app.controlcenter.events.AppActionReceiver;
import app.controlcenter.events.AppState;
import app.controlcenter.events.BluetoothSwitch;
import app.controlcenter.events.MobileDataSwitch;
import app.controlcenter.events.PanelSlideAnimatorListener;
import app.controlcenter.events.VisibilityAnimatorListener;
import app.controlcenter.events.WifiSwitch;

/**
 * The control centre: a full-screen overlay that ControlCenterService adds to the window. It shows
 * the quick-toggle tiles, the silent switch and the volume levels, and follows their changes
 * through an AppActionReceiver of kind 0.
 */
public class ControlCenterPanel extends FrameLayout {
    public static final Class PANEL_CLASS = ControlCenterPanel.class;

    /** A horizontal bar whose level is a percentage. */
    public static class LevelBar extends ProgressBar {
        public LevelBar(Context context, AttributeSet attrs) {
            super(context, attrs, android.R.attr.progressBarStyleHorizontal);
            setMax(100);
        }

        public void setLevel(int level) {
            setProgress(level);
        }
    }

    public final Context appContext;
    public final LevelBar alarmControl;
    public final LevelBar alarmControlLarge;
    public final LevelBar musicControl;
    public final LevelBar notificationControl;
    public final SeekBar levelSeekBar;
    public final ImageView alarmIcon;
    public final ImageView musicIcon;
    public final ImageView notificationIcon;
    public final CompoundButton silentSwitch;
    public final View contentView;
    public final View backgroundView;
    public final TextView tipView;
    public boolean isOpen;
    /** Whether the panel has a window of its own, from ControlCenterService. */
    public final boolean standalone;
    private final AppActionReceiver receiver = new AppActionReceiver(this, 0);

    public ControlCenterPanel(Service service, boolean standalone) {
        super(service);
        this.standalone = standalone;
        appContext = service.getApplicationContext();
        LayoutInflater.from(service).inflate(R.layout.control_center_panel, this, true);
        backgroundView = findViewById(R.id.cc_background);
        contentView = findViewById(R.id.cc_content);
        tipView = findViewById(R.id.cc_tip);
        alarmIcon = findViewById(R.id.cc_alarm_icon);
        musicIcon = findViewById(R.id.cc_music_icon);
        notificationIcon = findViewById(R.id.cc_notification_icon);
        alarmControl = findViewById(R.id.cc_alarm_level);
        alarmControlLarge = findViewById(R.id.cc_alarm_level_large);
        musicControl = findViewById(R.id.cc_music_level);
        notificationControl = findViewById(R.id.cc_notification_level);
        levelSeekBar = ((RingtoneSeekBar) findViewById(R.id.cc_ring_level)).seekBar;
        silentSwitch = findViewById(R.id.cc_silent_switch);
        silentSwitch.setOnClickListener(v -> switchSilent());
        new WifiSwitch(service, findViewById(R.id.cc_wifi));
        new BluetoothSwitch(service, findViewById(R.id.cc_bluetooth));
        new MobileDataSwitch(service, findViewById(R.id.cc_mobile_data));
        new AppState(service, findViewById(R.id.cc_lock));
        findViewById(R.id.cc_eye_protection).setOnClickListener(new ViewClickListener(this, 5));
        backgroundView.setOnClickListener(v -> closePanel());
        updateBackground();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        OverlayService.followVisibility(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        String pkg = getContext().getPackageName();
        IntentFilter filter = new IntentFilter("VOLUME_CHANGE");
        filter.addAction("android.media.RINGER_MODE_CHANGED");
        filter.addAction(pkg + ".close_control_center_panel");
        filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        filter.addAction(pkg + ".state_change");
        filter.addAction("action_change_control_center_background");
        ContextCompat.registerReceiver(getContext(), receiver, filter, ContextCompat.RECEIVER_EXPORTED);
    }

    @Override
    protected void onDetachedFromWindow() {
        getContext().unregisterReceiver(receiver);
        super.onDetachedFromWindow();
    }

    /**
     * The silent switch sets the ringer silent or back to normal; that needs Do Not Disturb access,
     * whose settings open instead while it is missing.
     */
    private void switchSilent() {
        NotificationManager notificationManager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager.isNotificationPolicyAccessGranted()) {
            ((AudioManager) appContext.getSystemService(Context.AUDIO_SERVICE)).setRingerMode(silentSwitch.isChecked()
                    ? AudioManager.RINGER_MODE_SILENT : AudioManager.RINGER_MODE_NORMAL);
        } else {
            silentSwitch.setChecked(!silentSwitch.isChecked());
            getContext().startActivity(new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            closePanel();
        }
    }

    /** Shows a muted icon at level 0 and a sounding one above it. */
    public void updateVolumeIcon(ImageView icon, int level) {
        icon.setImageResource(level == 0 ? R.drawable.cc_volume_off : R.drawable.cc_volume_on);
    }

    /** Slides the content in from the left and asks for the current volume levels. */
    public void startOpen() {
        isOpen = true;
        setVisibility(VISIBLE);
        int offset = -getResources().getDisplayMetrics().widthPixels;
        AnimatorSet open = new AnimatorSet();
        open.playTogether(ObjectAnimator.ofFloat(contentView, View.TRANSLATION_X, offset, 0f),
                ObjectAnimator.ofFloat(backgroundView, View.ALPHA, 0f, 1f));
        open.addListener(new PanelSlideAnimatorListener(this, offset, 0));
        playAnimator(open);
        refreshVolume();
    }

    /** Asks for the current volume levels, once the panel is in its window and its receiver listens. */
    private void refreshVolume() {
        post(() -> getContext().sendBroadcast(new Intent("VOLUME_CHANGE").setPackage(getContext().getPackageName())));
    }

    /** Slides the content up out of sight; its listener parks it back at rest. */
    public Animator getCloseAnimator() {
        Animator close = ObjectAnimator.ofFloat(contentView, View.TRANSLATION_Y, 0f, -contentView.getHeight());
        close.addListener(new PanelSlideAnimatorListener(this, 0, 1));
        return close;
    }

    /** The slide that is running, if any. */
    public Animator animator;

    public void playAnimator(Animator animator) {
        animator.start();
    }

    /** Pulls the panel into view, asking for the volume levels, or pushes it back up, under the overlay's drag. */
    public void setExpanded(boolean expanded) {
        isOpen = expanded;
        if (expanded) {
            setVisibility(VISIBLE);
            refreshVolume();
        }
        animate().translationY(expanded ? 0 : -getHeight()).withEndAction(() -> {
            if (!expanded) {
                setVisibility(INVISIBLE);
            }
        }).start();
    }

    /** Asks the service to close the panel; the overlay's panel is pushed back up. */
    public void closePanel() {
        if (!standalone) {
            setExpanded(false);
            return;
        }
        String pkg = getContext().getPackageName();
        getContext().sendBroadcast(new Intent(pkg + ".service_close_control_center").setPackage(pkg));
    }

    /** Fades the panel out at once, for the home and recent-apps keys; the float button returns. */
    public void hidePanel() {
        isOpen = false;
        Animator hide = ObjectAnimator.ofFloat(this, View.ALPHA, getAlpha(), 0f);
        hide.addListener(new VisibilityAnimatorListener(this, 0));
        playAnimator(hide);
        if (standalone) {
            String pkg = getContext().getPackageName();
            getContext().sendBroadcast(new Intent(pkg + ".show_control_center_button").setPackage(pkg));
        }
    }

    /** Shows the tip for 1.5 s when asked to, or hides it. */
    public void showTip(int tipRes, boolean show) {
        tipView.setText(tipRes);
        tipView.setVisibility(show ? VISIBLE : GONE);
        tipView.removeCallbacks(hideTip);
        tipView.postDelayed(hideTip, 1500);
    }

    private final Runnable hideTip = new Runnable() {
        @Override
        public void run() {
            tipView.setVisibility(GONE);
        }
    };

    /** Takes the background colour from the setting "pref_control_center_background". */
    public void updateBackground() {
        backgroundView.setBackgroundColor(PreferenceManager.getDefaultSharedPreferences(appContext)
                .getInt("pref_control_center_background", 0x99000000));
    }
}
