package app.themedecor;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;

import app.picker.IconViewModel;
import app.picker.WallpaperViewModel;
import com.android.customization.model.decorator.IconDecOption;
import com.android.customization.model.decorator.IconMarkBean;
import com.model.creative.launcher.R;

import section.TitledSection;

/**
 * The dynamic decorations section: the themed-icon list's nodes tagged "dynamic" (options); the
 * ones chosen (selectedOptions) are saved through store on Apply.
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

    @Override
    protected void listOptions(Context context) {
        listNodes(iconViewModel, lifecycleOwner, "dynamic", options, node -> {
            IconMarkBean bean = (IconMarkBean) node.getResources();
            bean.previewUrl = node.getPreview();
            IconDecOption option = new IconDecOption(node.getName(), bean);
            options.add(option);
            addOption(option, option.decTitle, new ColorDrawable(Color.DKGRAY), optionListener);
        });
    }

    @Override
    protected boolean isChosen(Object option) {
        return selectedOptions.contains(option);
    }
}
