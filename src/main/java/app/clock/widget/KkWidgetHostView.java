/*
 * Widget host view that adds nothing to LauncherKKWidgetHostView and only exposes the
 * context-and-attributes constructor.
 */
package app.clock.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.model.creative.launcher.LauncherKKWidgetHostView;

public final class KkWidgetHostView extends LauncherKKWidgetHostView {

    public KkWidgetHostView(Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
