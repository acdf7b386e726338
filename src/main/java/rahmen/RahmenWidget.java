package rahmen;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.model.creative.launcher.R;
import com.model.creative.widget.OSBasicWidget;

import java.io.File;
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

    /** The frame chooser saved the frame named name at path; the widget keeps that picture as its own. */
    public void onFrameSaved(String path, String name) {
        File own = new File(new File(path).getParentFile(), "frame_" + widgetId + ".png");
        new File(path).renameTo(own);
        prefs().edit().putString("frame_" + widgetId, own.getPath()).putString("frame_name_" + widgetId, name).apply();
        showFrame();
    }

    /** The name of the frame the widget shows, "" before one is chosen. */
    public String frameName() {
        return prefs().getString("frame_name_" + widgetId, "");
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
