package com.model.creative.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.model.creative.launcher.Launcher;

/**
 * Base of the launcher's own home-screen widgets: init builds the widget's views in
 * mWidgetContainer, which takes the widget's size less its padding; mCellHSpan and mCellVSpan are
 * the cells it spans.
 */
public abstract class OSBasicWidget extends FrameLayout {
    public final Launcher mLauncher;
    public FrameLayout mWidgetContainer;
    public int mCellHSpan;
    public int mCellVSpan;
    /** The launcher's id of this widget, and the name of the style it shows. */
    public int widgetId;
    public String widgetType = "";

    public OSBasicWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLauncher = (Launcher) context;
        init();
    }

    public void init() {
        mWidgetContainer = new FrameLayout(getContext());
        addView(mWidgetContainer, new LayoutParams(0, 0, Gravity.CENTER));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        LayoutParams params = (LayoutParams) mWidgetContainer.getLayoutParams();
        params.width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        params.height = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public abstract String getTitle();

    /** Shows the style of that name. */
    public void updateType(String type) {
        widgetType = type;
    }

    /** Stops a once-a-second update, for widgets that have one. */
    public void removeSecondUpdate() {
    }
}
