/*
 * Links a SurfaceView to a renderer built from IconPackConfig. When a new surface is created and
 * the renderer has a service, it shows the progress bar, marks itself ready and submits a Bundle
 * with the display, size, host token and callbackId to IconPackConfig's shared executor.
 * sendPendingReply answers a stored Message once and drops this instance's callbackRegistry entry.
 * A DispatchReceiver is registered for the workspace_update_immediately broadcast at construction.
 */
package app.click;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.os.RemoteException;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ContentLoadingProgressBar;

import app.util.IconPackConfig;

import com.model.creative.launcher.R;

import java.util.HashMap;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;

public final class WallpaperSurfaceCallback implements SurfaceHolder.Callback {

    public final SurfaceView surfaceView;
    public final DispatchReceiver receiver;
    public final IconPackConfig renderer;
    /**
     * Answered in sendPendingReply through its replyTo messenger; the field is cleared whether or
     * not the send succeeds.
     */
    public Message pendingReply;
    public Surface surface;
    /**
     * Set when sendPendingReply runs with no stored message after the surface became ready, and
     * cleared after a successful send.
     */
    public boolean replyPending;
    /**
     * Identifies this instance in the render request and serves as its key in callbackRegistry.
     */
    public int callbackId = 0;

    /**
     * Becomes true in surfaceCreated once a new non-null surface is seen; nothing in this class
     * resets it.
     */
    public final AtomicBoolean ready = new AtomicBoolean(false);
    /**
     * Shared by every instance, with entries keyed by callbackId.
     */
    public static final HashMap callbackRegistry = new HashMap();

    public WallpaperSurfaceCallback(SurfaceView surfaceView, Context context) {
        this.receiver = new DispatchReceiver(this, 0);
        this.surfaceView = surfaceView;
        surfaceView.setZOrderOnTop(true);
        Object executor = IconPackConfig.executor;
        context.getString(2131952345);
        this.renderer = new IconPackConfig(context);
        // nextInt(Integer.MAX_VALUE) yields 0 to Integer.MAX_VALUE - 1, so the id is never
        // negative.
        this.callbackId = new Random().nextInt(Integer.MAX_VALUE);
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this app.
        try {
            // A registration failure is only logged, and construction continues.
            ContextCompat.registerReceiver(context, this.receiver,
                    new IntentFilter("workspace_update_immediately"), ContextCompat.RECEIVER_NOT_EXPORTED);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public final void sendPendingReply() {
        Message message = this.pendingReply;
        if (message != null) {
            try {
                message.replyTo.send(message);
                // Reached only when the send succeeds; a RemoteException leaves replyPending as it
                // was.
                replyPending = false;
            } catch (RemoteException e) {
                // Ignore RemoteException
            } finally {
                this.pendingReply = null;
            }
        } else {
            if (ready.get()) {
                replyPending = true;
            }
        }

        callbackRegistry.remove(Integer.valueOf(this.callbackId));
    }

    /**
     * The view must already be measured, since its measured width and height become its layout
     * size; an unmeasured view gets 0 by 0.
     */
    public final void attachView(View view) {
        SurfaceView surfaceView = this.surfaceView;
        if (surfaceView != null) {
            ViewGroup viewGroup = (ViewGroup) view.getParent();

            if (viewGroup != null) {
                // Detaching comes first because addView throws when the child still has a parent.
                viewGroup.removeView(view);
            }

            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(view.getMeasuredWidth(), view.getMeasuredHeight());
            ViewGroup viewGroup2 = (ViewGroup) surfaceView.getParent();

            View viewById = viewGroup2.findViewById(R.id.loading_indicator);
            if (viewById != null) {
                viewGroup2.removeView(viewById);
            }

            viewGroup2.addView(view, layoutParams);
        }
    }

    /**
     * Looks for the progress bar in the surface's parent and then in the grandparent; if neither
     * holds a ContentLoadingProgressBar, the call does nothing.
     */
    public final void showProgress(boolean z) {
        ContentLoadingProgressBar contentLoadingProgressBar;

        if (surfaceView == null) {
            return;
        }

        View parent = (ViewGroup) this.surfaceView.getParent();
        if (!(parent.findViewById(R.id.progress_bar) instanceof ContentLoadingProgressBar)) {
            parent = (ViewGroup) parent.getParent();
        }

        if ((parent.findViewById(R.id.progress_bar) instanceof ContentLoadingProgressBar)) {
            contentLoadingProgressBar = (ContentLoadingProgressBar) parent.findViewById(R.id.progress_bar);
            contentLoadingProgressBar.setVisibility(z ? View.VISIBLE : View.GONE);

            if (z) {
                contentLoadingProgressBar.show();
            } else {
                contentLoadingProgressBar.hide();
            }
        }
    }

    @Override
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i2, int i3) {
    }

    @Override
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
        // No render request is made without a connected service, and a repeat callback with the
        // same surface is ignored as well.
        if (this.renderer.service == null) {
            return;
        }
        if (surface == surfaceHolder.getSurface()) {
            return;
        }
        surface = surfaceHolder.getSurface();
        if (surface == null) {
            return;
        }

        // Progress and ready are set before the display check, so a detached view leaves both set
        // with no request sent.
        showProgress(true);

        ready.set(true);
        SurfaceCallbackHolder callbackWrapper = new SurfaceCallbackHolder(this, 0);

        SurfaceView surfaceView = this.surfaceView;
        if (surfaceView.getDisplay() == null) {
            return;
        }

        Bundle renderArgs = new Bundle();
        // getHostToken exists from API 30, so older levels send no host_token.
        if (Build.VERSION.SDK_INT >= 30) {
            renderArgs.putBinder("host_token", surfaceView.getHostToken());
        }
        renderArgs.putInt("display_id", surfaceView.getDisplay().getDisplayId());
        renderArgs.putInt("width", surfaceView.getWidth());
        renderArgs.putInt("height", surfaceView.getHeight());
        renderArgs.putInt("callback_id", callbackId);

        IconPackConfig iconPackConfig = this.renderer;
        iconPackConfig.getClass();

        androidx.webkit.internal.e executeTask = new androidx.webkit.internal.e(iconPackConfig, 3, renderArgs, callbackWrapper);
        // Submits the request to the shared static executor; SurfaceCallbackHolder kind 0 receives
        // the outcome.
        IconPackConfig.executor.submit(executeTask);
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // Clearing the surface lets the next surfaceCreated pass the same-surface check and
        // request a render again.
        surface = null;
    }
}
