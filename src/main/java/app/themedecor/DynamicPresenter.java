/*
 * Fills the section in two steps. First the saved choice is parsed from JSON into selectedOptions.
 * Then each node that the icon view model lists under "dynamic" becomes an IconDecOption, which is
 * added to options and shown as a tile. isChosen and DynamicOptionCallback both work on
 * selectedOptions, so a tap changes what counts as chosen. store must be set before listOptions
 * runs, because its key names the saved entry.
 */
package app.themedecor;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.Arrays;

import app.picker.IconViewModel;
import app.picker.WallpaperViewModel;
import app.util.OptionStore;
import com.android.customization.model.decorator.IconDecOption;
import com.android.customization.model.decorator.IconMarkBean;
import com.google.gson.Gson;
import com.lib.request.Request;
import com.model.creative.launcher.R;

import section.TitledSection;

/**
 * The dynamic decorations section: the themed-icon list's nodes tagged "dynamic" (options); the
 * ones chosen (selectedOptions, the saved ones at first) are saved through store on Apply.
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
        // Gson returns null for a null or empty string, hence the check. The parsed options are
        // new objects, so contains in isChosen matches them to listed options through
        // IconDecOption.equals.
        IconDecOption[] saved = new Gson().fromJson(OptionStore.saved(context, store.key), IconDecOption[].class);
        if (saved != null) {
            selectedOptions.addAll(Arrays.asList(saved));
        }
        listNodes(iconViewModel, lifecycleOwner, "dynamic", options, node -> {
            IconMarkBean bean = (IconMarkBean) node.getResources();
            // previewUrl is set on the bean before the option is built, so the preview request
            // below can read it back from the bean.
            bean.previewUrl = node.getPreview();
            IconDecOption option = new IconDecOption(node.getName(), bean);
            options.add(option);
            View tile = addOption(option, option.decTitle, new ColorDrawable(Color.DKGRAY), optionListener);
            Request.Companion.setPreview(context, tile, bean.data[0], bean.previewUrl, 0);
        });
    }

    @Override
    protected boolean isChosen(Object option) {
        return selectedOptions.contains(option);
    }
}
