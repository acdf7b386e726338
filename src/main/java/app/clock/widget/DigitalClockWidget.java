/*
 * Shows the current time and date in a square launcher widget with a blurred, rounded background.
 * A ClockRefreshTask of kind 0 rewrites both text views. It is posted on updateHandler on attach,
 * when the window becomes visible, and whenever ClockTimeReceiver reports a time tick or time
 * change. It is removed, and the receiver unregistered, on detach or when the window goes GONE.
 * onMeasure forces the container and clock face to one square size derived from the cell span and
 * shrinks the text until it fits fixed shares of that height.
 */
package app.clock.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.model.creative.launcher.CellLayout;
import com.model.creative.launcher.Launcher;
import com.model.creative.launcher.R;
import com.model.creative.widget.OSBasicWidget;
import com.model.creative.widget.clock.ClockView;

import app.click.ViewClickListener;
import blur.BlurBackgroundDrawable;
import utilities.ClockTimeReceiver;
import utilities.TimeChangeListener;

public final class DigitalClockWidget extends OSBasicWidget implements TimeChangeListener {

    /**
     * Created in init(); every caller checks it and updateHandler for null, so events that arrive
     * before init() are ignored.
     */
    public ClockRefreshTask updateTask;
    public Handler updateHandler;
    public Intent launchIntent;

    public View clockFace;
    public TextView dateText;
    public TextView timeText;

    public DigitalClockWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void init() {
        // super.init() must run first, because mLauncher and mWidgetContainer are read right after
        // it.
        super.init();
        Launcher launcher = mLauncher;
        LayoutInflater.from(launcher).inflate(R.layout.widget_clock_01_view, mWidgetContainer);
        clockFace = findViewById(R.id.iv_clock_18);
        dateText = (TextView) findViewById(R.id.date);
        timeText = (TextView) findViewById(R.id.time);

        BlurBackgroundDrawable blurBackground = new BlurBackgroundDrawable(launcher.mBlurWallpaperProvider, getResources().getDimensionPixelSize(R.dimen.os_widget_24_corner_radius), 3);
        mWidgetContainer.setBackgroundDrawable(blurBackground);

        // Created only after the text views are found, because the task writes to dateText and
        // timeText.
        updateTask = new ClockRefreshTask(this, 0);
        updateHandler = new Handler();
        launchIntent = ClockView.createClockIntent(launcher);
        clockFace.setOnClickListener(new ViewClickListener(this, 21));
    }

    @Override
    public final void onAttachedToWindow() {
        // Draws the time at once on attach instead of waiting for the next tick broadcast.
        if (updateHandler != null && updateTask != null) {
            updateHandler.post(updateTask);
        }
        ClockTimeReceiver.register(getContext(), this);
        super.onAttachedToWindow();
    }

    @Override
    public final String getTitle() {
        return getResources().getString(R.string.os_widget_simple_clock);
    }

    @Override
    public final void onDetachedFromWindow() {
        // Stops broadcasts first and then drops any pending refresh, so nothing new is posted
        // after the view leaves the window.
        ClockTimeReceiver.unregister(this);
        if (updateHandler != null && updateTask != null) {
            updateHandler.removeCallbacks(updateTask);
        }
        super.onDetachedFromWindow();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        ViewGroup.LayoutParams layoutParams = mWidgetContainer.getLayoutParams();
        // Default size: the smaller side of the container's own layout params.
        int chosenSize = Math.min(layoutParams.height, layoutParams.width);
        // walk up at most six levels looking for the hosting cell's layout params
        ViewGroup.LayoutParams cellParams = getLayoutParams();
        View parent = this;
        // Walks up at most six ancestors. It stops at the first one whose layout params are
        // CellLayout.LayoutParams, or at the root.
        for (int i = 0; i < 6 && !(cellParams instanceof CellLayout.LayoutParams); cellParams = parent.getLayoutParams(), i++) {
            // The window's root has no view above it.
            if (!(parent.getParent() instanceof View)) {
                break;
            }
            parent = (View) parent.getParent();
        }
        // With known spans the size is the smaller of two cells' height and two cells' width,
        // minus the gap between the spec width and the container width. Example: height 400,
        // vertical span 2, spec width 500, horizontal span 2, container width 460 gives
        // min(400/2*2, 500/2*2 - 40) = min(400, 460) = 400. Integer division drops odd pixels.
        if (mCellHSpan > 0 && mCellVSpan > 0) {
            chosenSize = Math.min(layoutParams.height / mCellVSpan * 2, MeasureSpec.getSize(widthMeasureSpec) / mCellHSpan * 2 - (MeasureSpec.getSize(widthMeasureSpec) - layoutParams.width));
        } else if (cellParams instanceof CellLayout.LayoutParams) {
            // Fallback to the spans on the first ancestor with cell layout params; if none was
            // found, chosenSize keeps its default.
            CellLayout.LayoutParams lp = (CellLayout.LayoutParams) cellParams;
            chosenSize = Math.min(layoutParams.height / lp.cellVSpan * 2, layoutParams.width / lp.cellHSpan * 2);
        }

        // Writing the size back into the container's layout params keeps later layout passes
        // square as well.
        int specSize = MeasureSpec.makeMeasureSpec(chosenSize, MeasureSpec.EXACTLY);
        layoutParams.width = chosenSize;
        layoutParams.height = chosenSize;
        mWidgetContainer.measure(specSize, specSize);
        clockFace.measure(specSize, specSize);

        // Starts at 40sp and steps down 2px at a time, measuring unbounded (spec 0 is
        // UNSPECIFIED), until the time text is no taller than 28% of the side. At a 400px side the
        // limit is 112px.
        timeText.setTextSize(40);
        timeText.measure(0, 0);
        int textHeight = timeText.getMeasuredHeight();
        while (layoutParams.height * 0.28 < textHeight) {
            timeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (timeText.getTextSize() - 2));
            timeText.measure(0, 0);
            textHeight = timeText.getMeasuredHeight();
        }

        // Same for the date, starting at 20sp with a 13% limit, which is 52px for a 400px side.
        dateText.setTextSize(20);
        dateText.measure(0, 0);
        textHeight = dateText.getMeasuredHeight();
        while (layoutParams.height * 0.13 < textHeight) {
            dateText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (dateText.getTextSize() - 2));
            dateText.measure(0, 0);
            textHeight = dateText.getMeasuredHeight();
        }
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        // INVISIBLE leaves the refresh and the receiver as they are.
        if (visibility == View.VISIBLE) {
            if (updateTask != null && updateHandler != null) {
                // Refreshes at once and re-registers for time broadcasts when the window becomes
                // visible again.
                updateHandler.post(updateTask);
                ClockTimeReceiver.register(getContext(), this);
            }
        } else if (View.GONE == visibility && updateTask != null && updateHandler != null) {
            // GONE mirrors onDetachedFromWindow: unregister and drop pending refreshes.
            ClockTimeReceiver.unregister(this);
            updateHandler.removeCallbacks(updateTask);
        }
        super.onWindowVisibilityChanged(visibility);
    }

    /**
     * Nothing to remove; this widget refreshes only on time broadcasts and on attach or visibility
     * events, never on a per-second timer.
     */
    @Override
    public final void removeSecondUpdate() {

    }

    /**
     * Minute ticks take the same path as explicit time changes: one posted refresh.
     */
    @Override
    public final void onTimeTick() {
        onTimeChange();
    }

    @Override
    public final void onTimeChange() {
        if (updateTask != null && updateHandler != null) {
            updateHandler.post(updateTask);
        }
    }

    /**
     * Left empty; the date text is rewritten every time the refresh task runs.
     */
    @Override
    public final void onDateChange() {

    }
}
