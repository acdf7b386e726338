/*
 * Builds the icon mask tiles from the themed-icon list's nodes tagged "mask", records each as an
 * IconMaskOption in options, and marks as chosen the one whose name matches the saved mask. The
 * saved name is read from the option store under the mask DAO's key, as the "mask_name" field of a
 * JSON object. maskOptions then holds that one option. A tap puts the tapped option there in its
 * place and then runs TaskRunner kind 16 with this presenter, so the runner can read maskOptions.
 * isChosen is answered from maskOptions.
 */
package app.iconmask;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;

import app.picker.IconViewModel;
import app.picker.WallpaperViewModel;
import app.theme.preview.TaskRunner;
import app.themedecor.ThemeDecoratorStore;
import app.util.OptionStore;
import com.android.customization.model.decorator.IconMarkBean;
import com.android.customization.model.mask.IconMaskOption;
import com.google.gson.JsonParser;
import com.lib.request.Request;
import com.model.creative.launcher.R;

import section.TitledSection;

/**
 * The icon mask section: the themed-icon list's nodes tagged "mask"; a tap chooses one and saves it
 * at once (TaskRunner 16), and the one saved shows as chosen.
 */
public final class IconMaskPresenter extends TitledSection {
    public final FragmentActivity activity;
    public final ThemeDecoratorStore decoratorStore;
    public final IconMaskStore maskStore;
    public final WallpaperViewModel wallpaperViewModel;
    /** The masks chosen; the first is the one saved. */
    public final ArrayList<IconMaskOption> maskOptions = new ArrayList<>();
    public final ArrayList<IconMaskOption> options = new ArrayList<>();

    public IconMaskPresenter(FragmentActivity activity, ThemeDecoratorStore decoratorStore, IconMaskStore maskStore, WallpaperViewModel wallpaperViewModel) {
        super(R.string.section_icon_mask);
        this.activity = activity;
        this.decoratorStore = decoratorStore;
        this.maskStore = maskStore;
        this.wallpaperViewModel = wallpaperViewModel;
    }

    @Override
    protected void listOptions(Context context) {
        // Each node passed to the callback becomes one option and one tile; the view model comes
        // from the activity's provider, so it is shared with any other user of that activity.
        listNodes(new ViewModelProvider(activity).get(IconViewModel.class), activity, "mask", options, node -> {
            IconMaskOption option = new IconMaskOption();
            option.iconMaskName = node.getName();
            option.scale = 1f;
            options.add(option);
            // The saved name is read again for each node; when nothing was saved it is null and no
            // option matches, so none shows as chosen.
            if (option.iconMaskName.equals(savedMask(context))) {
                maskOptions.clear();
                maskOptions.add(option);
            }
            View tile = addOption(option, option.iconMaskName, new ColorDrawable(Color.DKGRAY), v -> {
                maskOptions.clear();
                // The list is cleared first so it keeps only the tapped option, the one the runner
                // then works from.
                maskOptions.add(option);
                new TaskRunner(this, 16).run();
            });
            // The node's resources are cast to IconMarkBean; its first data entry and the node's
            // preview are handed to the request helper to fill the tile made above.
            IconMarkBean bean = (IconMarkBean) node.getResources();
            Request.Companion.setPreview(context, tile, bean.data[0], node.getPreview(), 0);
        });
    }

    /** The name of the mask saved, null before one was. */
    private String savedMask(Context context) {
        String saved = OptionStore.saved(context, maskStore.dao.key);
        return saved == null ? null : JsonParser.parseString(saved).getAsJsonObject().get("mask_name").getAsString();
    }

    @Override
    protected boolean isChosen(Object option) {
        return maskOptions.contains(option);
    }
}
