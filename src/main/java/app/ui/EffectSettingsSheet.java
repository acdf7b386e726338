/*
 * Shows a full-height bottom sheet for editing live-effect config items. It has a horizontal list
 * of items to pick, reorder or remove, and controls for the selected item's alpha, rotation,
 * speed, height and weight, plus replay and frame range for GIF items. selectedItem and
 * selectedConfig name the current choice; the click listeners in this package update them and then
 * call bindControls to reload every control from it. configs and items are index-aligned, and a
 * removal also drops the matching object from baseItems and entries.
 */
package app.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.liveeffectlib.BaseConfigItem;
import com.liveeffectlib.gif.GifItem;
import com.model.creative.launcher.R;

import java.util.ArrayList;

import common.ClickListener;
import effect.EffectConfig;
import app.async.tasks.RunnableTask;

public class EffectSettingsSheet extends BottomSheetDialogFragment {
    /**
     * Compared by identity with each row's config item to decide which row is highlighted.
     */
    public BaseConfigItem selectedItem;
    public EffectConfig selectedConfig;
    public ArrayList configs;
    public ArrayList items;
    public ArrayList entries;
    public ArrayList baseItems;
    public View rootView;
    public final SheetEventHandler eventHandler = new SheetEventHandler(this);
    public BottomSheetBehavior behavior;

    /**
     * Refills every control from selectedItem, so selectedItem must be non-null when it runs. Each
     * seek bar's listener is cleared before its progress is set, so the restored value is not
     * written back through the old listener.
     */
    public final void bindControls() {
        AppCompatSeekBar seekBar = rootView.findViewById(R.id.seek_alpha);
        seekBar.setOnSeekBarChangeListener(null);
        seekBar.setMax(100);
        TextView textView = rootView.findViewById(R.id.text_alpha);
        // Alpha 0.0 to 1.0 maps to progress 0 to 100; for example, 0.75 shows 75.
        seekBar.setProgress((int) (selectedItem.alpha * 100.0F));
        textView.setText("" + seekBar.getProgress());
        seekBar.setOnSeekBarChangeListener(new SeekBarListener(0, this, textView));

        seekBar = rootView.findViewById(R.id.seek_rotation);
        seekBar.setMax(360);
        seekBar.setOnSeekBarChangeListener(null);
        seekBar.setProgress((int) selectedItem.rotation);
        textView = rootView.findViewById(R.id.text_rotation);
        textView.setText("" + (int) selectedItem.rotation);
        seekBar.setOnSeekBarChangeListener(new ProgressTextListener(this, textView, 0));

        SwitchCompat rotatable = rootView.findViewById(R.id.check_rotatable);
        AppCompatSeekBar speedSeek = rootView.findViewById(R.id.seek_speed);
        AppCompatSeekBar heightSeek = rootView.findViewById(R.id.seek_height);
        AppCompatSeekBar weightSeek = rootView.findViewById(R.id.seek_weight);
        speedSeek.setOnSeekBarChangeListener(null);
        heightSeek.setOnSeekBarChangeListener(null);
        weightSeek.setOnSeekBarChangeListener(null);
        TextView speedText = rootView.findViewById(R.id.text_speed);
        TextView heightText = rootView.findViewById(R.id.text_height);
        TextView weightText = rootView.findViewById(R.id.text_weight);
        // The toggle listener is attached before setChecked, so restoring a saved state that
        // differs from the switch's current one fires it.
        rotatable.setOnCheckedChangeListener(new ToggleListener(this, speedSeek, heightSeek, weightSeek));

        if (selectedItem != null) {
            rotatable.setChecked(selectedItem.rotatable);
        }
        speedSeek.setOnSeekBarChangeListener(new ProgressTextListener(this, speedText, 1));
        heightSeek.setOnSeekBarChangeListener(new SeekBarListener(1, this, heightText));
        weightSeek.setOnSeekBarChangeListener(new ProgressTextListener(this, weightText, 2));
        // Speed, height and weight share the mapping progress = value × 10 + 10, so a value of -1
        // gives 0 and 0.5 gives 15. Their new listeners are already set, so these setProgress
        // calls reach them.
        speedSeek.setProgress((int) (selectedItem.speed * 10.0F + 10.0F));
        heightSeek.setProgress((int) (selectedItem.height * 10.0F + 10.0F));
        weightSeek.setProgress((int) (selectedItem.weight * 10.0F + 10.0F));

        ViewGroup gifOption = rootView.findViewById(R.id.gif_option_layout);
        if (selectedItem instanceof GifItem) {
            GifItem gifItem = (GifItem) selectedItem;
            // Cleared first so that rebinding after a selection change does not stack a second
            // copy of the GIF layout.
            gifOption.removeAllViews();
            LayoutInflater.from(getContext()).inflate(2131558521, gifOption, true);
            SwitchCompat replay = gifOption.findViewById(R.id.gif_replay);
            EditText replayText = gifOption.findViewById(R.id.edittext_replay_count);
            EditText startFrame = gifOption.findViewById(R.id.edittext_frame_start);
            EditText endFrame = gifOption.findViewById(R.id.edittext_frame_end);

            replayText.addTextChangedListener(new TextWatcherListener(gifItem, 0));
            if (gifItem.infiniteReplay) {
                replayText.setEnabled(false);
                ((ViewGroup) replayText.getParent()).setEnabled(false);
            }
            replay.setOnCheckedChangeListener(new GifToggleListener(gifItem, replayText, startFrame, endFrame));
            startFrame.addTextChangedListener(new TextWatcherListener(gifItem, 1));
            endFrame.addTextChangedListener(new GifTextWatcher(gifItem, 0));
        } else {
            // For a non-GIF item the options scroll view is detached; later rebinds no longer find
            // it, hence the null check.
            View optionsView = rootView.findViewById(R.id.scroll_options);
            if (optionsView != null) {
                ((ViewGroup) optionsView.getParent()).removeView(optionsView);
            }
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // No dimming, so the content behind the sheet stays fully visible while editing.
        dialog.getWindow().setDimAmount(0.0F);
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(2131558523, container, false);
        // Controls are bound before the item list exists, so selectedItem must already be set when
        // the sheet's view is created.
        bindControls();
        View root = rootView;
        ConfigItemAdapter itemAdapter = new ConfigItemAdapter(EffectSettingsSheet.this);
        RecyclerView recyclerView = root.findViewById(R.id.recyclerview_item);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(itemAdapter);
        ImageView moveLeft = root.findViewById(R.id.imageview_move_to_left);
        ImageView moveRight = root.findViewById(R.id.imageview_move_to_right);
        // Left and right moves go through different listener classes; both receive this sheet and
        // the adapter so they can reorder the lists and refresh the rows.
        moveLeft.setOnClickListener(new ClickListener(4, EffectSettingsSheet.this, itemAdapter));
        moveRight.setOnClickListener(new ActionClickListener(0, EffectSettingsSheet.this, itemAdapter));
        return rootView;
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (getDialog() != null) {
            View bottomSheet = getDialog().findViewById(R.id.design_bottom_sheet);
            // The sheet fills the height. It is not hideable, so it cannot be swiped away.
            bottomSheet.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            BottomSheetBehavior.from(bottomSheet).setHideable(false);
        }
        View view = getView();
        if (view != null) {
            // Posted so the task runs on the UI thread after onStart returns.
            view.post(new RunnableTask(20, this, view));
        }
    }
}
