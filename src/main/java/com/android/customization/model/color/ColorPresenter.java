package com.android.customization.model.color;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;

import app.colorpicker.ColorPickerHolder;
import app.picker.ThemeViewModel;
import app.picker.WallpaperViewModel;
import app.theme.preview.ClickHandler;
import com.android.wallpaper.util.WallpaperColorWrap;
import com.model.creative.launcher.R;

import section.TitledSection;

/**
 * The colour section: the options of the colour manager's provider (the wallpapers' colours, the
 * presets and the icon-pack palettes); a tap selects through the section's controller, whose
 * chosen options (colors) Apply writes.
 */
public final class ColorPresenter extends TitledSection {
    public final FragmentActivity activity;
    public final ThemeViewModel themeViewModel;
    public final WallpaperViewModel wallpaperViewModel;
    public final LifecycleOwner lifecycleOwner;
    public final ColorSectionController controller = new ColorSectionController();
    public final ArrayList colors = controller.selectedOptions;

    public ColorPresenter(FragmentActivity activity, ThemeViewModel themeViewModel, WallpaperViewModel wallpaperViewModel,
                          LifecycleOwner lifecycleOwner, Bundle savedInstanceState) {
        super(R.string.section_color);
        this.activity = activity;
        this.themeViewModel = themeViewModel;
        this.wallpaperViewModel = wallpaperViewModel;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    protected void listOptions(Context context) {
        controller.container = sectionView;
        WallpaperColorOptionsProvider provider = ColorManager.getInstance(context).optionsProvider;
        provider.loadIconPackOptions();
        ArrayList<ColorOption> palettes = provider.getColorOptions();
        provider.loadPresetOptions();
        provider.getColorOptions().addAll(palettes);
        provider.buildWallpaperOptions(WallpaperColorWrap.sHomeColors, WallpaperColorWrap.sLockColors);
        ColorPickerHolder.State state = new ColorPickerHolder.State();
        state.getOptions().addAll(provider.getColorOptions());
        state.getSelected().add(new ColorPickerHolder.Listener(0, controller, null));
        ColorPickerHolder holder = new ColorPickerHolder(state);
        for (ColorOption option : provider.getColorOptions()) {
            boolean scheme = option instanceof SchemeColorOption;
            addOption(option, scheme ? option.getStyle().name() : ((ColorCustomOption) option).getTag(),
                    new ColorDrawable(scheme ? ((SchemeColorOption) option).getPreviewInfo().colors[0]
                            : ((ColorCustomOption) option).getForegroundColors().get(0).getColors()[0]),
                    new ClickHandler(4, holder, option));
        }
    }

    @Override
    protected boolean isChosen(Object option) {
        return colors.contains(option);
    }
}
