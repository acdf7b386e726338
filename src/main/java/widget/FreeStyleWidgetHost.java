package widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Hosts the free-style widget on the home screen: the widget id it was made for
 * (defaultWidgetId), bound once the widget is created.
 */
public class FreeStyleWidgetHost extends FrameLayout {
    public int defaultWidgetId = -1;
    public int boundWidgetId = -1;

    public FreeStyleWidgetHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bindWidget(int widgetId) {
        boundWidgetId = widgetId;
        requestLayout();
    }
}
