package app.themedecor;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;

import app.picker.IconViewModel;
import app.picker.WallpaperViewModel;
import com.model.creative.launcher.R;

import section.TitledSection;

/**
 * The dynamic decorations section, in a grid of spanCount columns; selectedOptions are saved
 * through store.
 */
public final class DynamicPresenter extends TitledSection {
    public ArrayList options;
    public ArrayList selectedOptions;
    public int spanCount;
    public ThemeDecoratorStore store;
    public FragmentActivity activity;
    public Context appContext;
    public WallpaperViewModel wallpaperViewModel;
    public IconViewModel iconViewModel;
    public LifecycleOwner lifecycleOwner;
    public DynamicOptionCallback optionListener;

    public DynamicPresenter() {
        super(R.string.section_dynamic);
    }
}
