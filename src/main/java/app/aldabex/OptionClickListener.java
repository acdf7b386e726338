/*
 * Stored fields are reused differently by kind. For kinds 0 and 1, colors is the tapped image
 * view, data is the option, position is the image index and owner is the adapter. A tap there
 * toggles the option in its section's selection, enforces a selection limit, schedules the
 * section's refresh and flips the view's selected state. For kind 2, colors is a color array,
 * position is an index into it, and owner is the activity that hosts the picker dialog.
 */
package app.aldabex;

import com.model.creative.launcher.R;
import analytics.AppUtils;
import app.theme.MultiCallback;
import utils.FileUtils;
import iconback.IconBackAdapter;
import iconback.IconBackSection;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.customization.model.decorator.IconDecOption;
import com.android.customization.model.iconback.IconBackOption;
import com.liveeffectlib.colorpicker.ColorPickerDialog;
import com.liveeffectlib.rgbLight.BreathLightSettingActivity;

/*
 * Shared click handler: kind 0 toggles an icon decorator option, kind 1 an icon back option,
 * kind 2 opens a color picker for a breath light color.
 * */
public final class OptionClickListener implements View.OnClickListener {

    public final int kind;
    public final Object owner;
    public final Object colors;
    public final Object data;
    public final int position;

    /**
     * Used by the adapters; kind must be 0 or 1 so that owner and data match the casts in onClick.
     */
    public OptionClickListener(RecyclerView.Adapter owner, View colors, Object data, int position, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.colors = colors;
        this.data = data;
        this.position = position;
    }

    /**
     * Always sets kind 2, with position as the index of the starting color in colors.
     */
    public OptionClickListener(BreathLightSettingActivity globalThemeController, int[] colors, int bestColor, ImageView context) {
        this.kind = 2;
        this.owner = globalThemeController;
        this.colors = colors;
        this.position = bestColor;
        this.data = context;
    }

    @Override
    public final void onClick(View view) {
        Object metadata = data;
        Object context = owner;
        int position = this.position;
        Object colors = this.colors;
        switch (kind) {
            case 0:
                View colorsView = (View) colors;
                boolean isSelected = colorsView.isSelected();
                IconDecOption iconDecOption = (IconDecOption) metadata;
                // The copy carries the tapped image index, so an option with several images yields
                // separate selections. Removal passes a fresh copy and relies on
                // IconDecOption.equals to match the stored entry.
                IconDecOption copyOption = new IconDecOption(iconDecOption);
                copyOption.index = position;
                final IconOptionAdapter adapter = (IconOptionAdapter) context;
                if (!isSelected) {
                    // A locked prime option opens the prime screen and leaves both the selection
                    // and the view untouched.
                    if (adapter.section.primeLocked(iconDecOption)) {
                        return;
                    }
                    int selectionLimit = adapter.section.selectedOptions.size();
                    IconDecoratorSection iconDecoratorSection = adapter.section;
                    // At the limit a toast is shown and nothing changes: with a limit of 3 and 3
                    // already chosen, a fourth tap is refused.
                    if (selectionLimit >= FileUtils.maxDecorators(iconDecoratorSection.context)) {
                        Context appContext = iconDecoratorSection.context;
                        int limit = FileUtils.maxDecorators(iconDecoratorSection.context);
                        Resources resources = appContext.getResources();
                        AppUtils.makeToast(appContext, 0, resources.getString(R.string.icondec_masks_max, limit)).show();
                        return;
                    }
                    // The new copy becomes both the current option and a member of the selection
                    // list.
                    iconDecoratorSection.selectedOption = copyOption;
                    iconDecoratorSection.selectedOptions.add(iconDecoratorSection.selectedOption);
                } else {
                    adapter.section.selectedOptions.remove(copyOption);
                }
                // The refresh is scheduled before the view flips, and both happen only after the
                // selection has actually changed.
                IconDecoratorSection.scheduleRefresh(adapter.section);
                colorsView.setSelected(!isSelected);
                IconDecoratorSection iconDecoratorSection = adapter.section;
                // The count text is updated only when it exists and more than one decorator is
                // allowed.
                if (iconDecoratorSection.countText != null && FileUtils.maxDecorators(iconDecoratorSection.context) > 1) {
                    Resources resources = iconDecoratorSection.context.getResources();
                    int selectedOptionsSize = iconDecoratorSection.selectedOptions.size();
                    int maxDecorators = FileUtils.maxDecorators(iconDecoratorSection.context);
                    iconDecoratorSection.countText.setText(resources.getString(R.string.icondec_selected, selectedOptionsSize, maxDecorators));
                    return;
                }
                return;
            case 1:
                View colorsView2 = (View) colors;
                boolean isSelected2 = colorsView2.isSelected();
                IconBackOption iconBackOption = (IconBackOption) metadata;
                IconBackOption copyOption2 = new IconBackOption(iconBackOption);
                copyOption2.index = position;
                IconBackAdapter iconBackAdapter = (IconBackAdapter) context;
                if (!isSelected2) {
                    int selectionLimit = FileUtils.maxBacks(iconBackAdapter.section.context);
                    IconBackSection iconBackSection = iconBackAdapter.section;
                    // With a limit of 1 no toast is shown; the next tap replaces the single
                    // choice, like a radio button.
                    if (selectionLimit != 1 && iconBackSection.selectedOptions.size() >= FileUtils.maxBacks(iconBackSection.context)) {
                        Context appContext = iconBackSection.context;
                        int limit = FileUtils.maxBacks(iconBackSection.context);
                        AppUtils.makeToast(appContext, 0, appContext.getResources().getString(R.string.icondec_backs_max, limit)).show();
                        return;
                    }
                    iconBackSection.selectedOption = copyOption2;
                    // Clearing before adding keeps at most one back option when the limit is 1.
                    if (FileUtils.maxBacks(iconBackSection.context) == 1) {
                        iconBackSection.selectedOptions.clear();
                    }
                    iconBackSection.selectedOptions.add(iconBackSection.selectedOption);
                } else {
                    iconBackAdapter.section.selectedOptions.remove(copyOption2);
                }
                IconBackSection.scheduleRefresh(iconBackAdapter.section);
                colorsView2.setSelected(!isSelected2);
                return;
            default:
                int[] rgbArr = (int[]) colors;
                // position must be a valid index into the color array.
                int color = rgbArr[position];
                BreathLightSettingActivity activity = (BreathLightSettingActivity) context;
                final ColorPickerDialog colorPickerDialog = new ColorPickerDialog(activity, color);
                // The picker returns the chosen color through this callback. Alpha and hex input
                // stay switched off.
                colorPickerDialog.listener = new MultiCallback(this, 16);
                colorPickerDialog.setAlphaEnabled(false);
                colorPickerDialog.setHexInputEnabled(false);
                colorPickerDialog.show();
        }
    }
}
