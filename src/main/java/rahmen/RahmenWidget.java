package rahmen;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.model.creative.launcher.R;
import com.model.creative.widget.OSBasicWidget;

import java.util.ArrayList;

import rahmenmodel.Rahmen;

/**
 * The photo frame widget: a tap opens the frame chooser, and the widget shows the frame saved
 * there, kept under its id; a change of the frame styles shows it again.
 */
public class RahmenWidget extends OSBasicWidget {
    public static int count;
    public int rahmenId;
    public RahmenManager rahmenManager;
    public ImageView frameView;

    public RahmenWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init() {
        super.init();
        frameView = new ImageView(getContext());
        frameView.setBackgroundColor(Color.LTGRAY);
        mWidgetContainer.addView(frameView);
        setOnClickListener(v -> mLauncher.pickFrame(this));
    }

    @Override
    public String getTitle() {
        return getResources().getString(R.string.frame_widget);
    }

    private SharedPreferences prefs() {
        return getContext().getSharedPreferences("rahmen_share_pre", Context.MODE_PRIVATE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        showFrame();
    }

    /** The frame chooser saved the frame at path. */
    public void onFrameSaved(String path) {
        prefs().edit().putString("frame_" + widgetId, path).apply();
        showFrame();
    }

    void showFrame() {
        String path = prefs().getString("frame_" + widgetId, null);
        if (path != null) {
            frameView.setImageBitmap(BitmapFactory.decodeFile(path));
        }
    }

    public void applyRahmen(Rahmen rahmen) {
        rahmenId = rahmen.id;
        showFrame();
    }

    /** The frame styles known to the widgets. */
    public static class RahmenManager {
        public final ArrayList<Rahmen> rahmens = new ArrayList<>();

        public Rahmen findRahmen(int id) {
            for (Rahmen rahmen : rahmens) {
                if (rahmen.id == id) {
                    return rahmen;
                }
            }
            return null;
        }
    }
}
