/*
 * Abstract base that keeps the views of the wallpaper-wall preview screen as final fields: the GL
 * surface, the back and add buttons, the wallpaper list with its count label, the four interval
 * radio buttons in their group, the bottom bar and the loading view. A subclass finds the views
 * and hands them all to the constructor once, and nothing here changes them afterwards.
 */
package bindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.midelor.wallpaperwall.views.WallGLSurfaceView;

/** Views of layout wallpaper_wall_preview_layout. It declares no variables. */
public abstract class WallpaperWallPreviewLayoutBinding extends ViewDataBinding {
    public final TextView addButton;
    public final RadioGroup intervalGroup;
    public final LinearLayout bottomLayout;
    /**
     * The interval buttons arrive in the order 10 minutes, 12 hours, 1 hour, 30 minutes, not
     * sorted by length, and a caller must pass them in that order.
     */
    public final RadioButton interval10Min;
    public final RadioButton interval12Hour;
    public final RadioButton interval1Hour;
    public final RadioButton interval30Min;
    public final RecyclerView wallpaperList;
    public final TextView countText;
    public final TextView backButton;
    public final WallGLSurfaceView surfaceView;
    public final View loadingView;

    protected WallpaperWallPreviewLayoutBinding(Object component, View root, TextView addButton,
            RadioGroup intervalGroup, LinearLayout bottomLayout, RadioButton interval10Min,
            RadioButton interval12Hour, RadioButton interval1Hour, RadioButton interval30Min,
            RecyclerView wallpaperList, TextView countText, TextView backButton,
            WallGLSurfaceView surfaceView, View loadingView) {
        // The zero is the count of observed local fields, since this layout observes none.
        super(component, root, 0);
        this.addButton = addButton;
        this.intervalGroup = intervalGroup;
        this.bottomLayout = bottomLayout;
        this.interval10Min = interval10Min;
        this.interval12Hour = interval12Hour;
        this.interval1Hour = interval1Hour;
        this.interval30Min = interval30Min;
        this.wallpaperList = wallpaperList;
        this.countText = countText;
        this.backButton = backButton;
        this.surfaceView = surfaceView;
        this.loadingView = loadingView;
    }
}
