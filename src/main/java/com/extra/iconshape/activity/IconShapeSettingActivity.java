/*
 * Binds the settings layout, restores the switch and the checked radio from ShapeStore, then lists
 * the launchable apps into appItems. Every change of the switch or a radio goes through
 * onCheckedChanged. That method keeps at most one radio checked, saves the new shape with save,
 * the empty string meaning none, and redraws the preview with refreshIcons. refreshIcons draws
 * whatever bitmaps icons holds, side by side.
 */
package com.extra.iconshape.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import app.iconshape.databinding.IconShapeSettingBinding;
import app.iconshape.databinding.IconShapeSettingBindingImpl;
import app.click.Callback2;
import app.clock.widget.ClockRefreshTask;
import app.icon.shape.AdaptiveIconShape;
import app.iconshape.ShapeStore;
import app.wallpaper.task.ShapeConfig;
import app.view.AppItem;

import com.android.customization.model.shape.IconShapeOption;
import com.model.creative.launcher.R;

import java.util.ArrayList;
import java.util.Collections;

import ld.ColorStringUtils;

/**
 * Icon shape settings: one of the 44 shapes is chosen while the switch is on, and the choice is
 * saved through ShapeStore (none when off) and shown again on the next visit. The preview shows
 * the icons of the apps in appItems: the apps launchable when the screen opens.
 */
public class IconShapeSettingActivity extends AppCompatActivity implements CompoundButton.OnCheckedChangeListener {
    /**
     * Static and cleared in each onCreate, so it holds the apps of the latest visit rather than
     * piling up across visits.
     */
    public static ArrayList<AppItem> appItems = new ArrayList<>();
    public final ArrayList<Bitmap> icons = new ArrayList<>();
    public IconShapeSettingBinding binding;
    public RadioButton[] shapeRadios;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.icon_shape_setting);
        binding = new IconShapeSettingBindingImpl(null, findViewById(R.id.icon_shape_root),
                (ImageView) findViewById(R.id.previewImage), (FrameLayout) findViewById(R.id.previewContainer),
                (LinearLayout) findViewById(R.id.shapeListLayout), (LinearLayout) findViewById(R.id.styleLayout),
                (RelativeLayout) findViewById(R.id.topBar), (SwitchCompat) findViewById(R.id.enableSwitch),
                (LinearLayout) findViewById(R.id.optionsLayout), (RadioButton) findViewById(R.id.shapeRadio1), (RadioButton) findViewById(R.id.shapeRadio2), (RadioButton) findViewById(R.id.shapeRadio3), (RadioButton) findViewById(R.id.shapeRadio4), (RadioButton) findViewById(R.id.shapeRadio5), (RadioButton) findViewById(R.id.shapeRadio6), (RadioButton) findViewById(R.id.shapeRadio7), (RadioButton) findViewById(R.id.shapeRadio8), (RadioButton) findViewById(R.id.shapeRadio9), (RadioButton) findViewById(R.id.shapeRadio10), (RadioButton) findViewById(R.id.shapeRadio11), (RadioButton) findViewById(R.id.shapeRadio12), (RadioButton) findViewById(R.id.shapeRadio13), (RadioButton) findViewById(R.id.shapeRadio14), (RadioButton) findViewById(R.id.shapeRadio15), (RadioButton) findViewById(R.id.shapeRadio16), (RadioButton) findViewById(R.id.shapeRadio17), (RadioButton) findViewById(R.id.shapeRadio18), (RadioButton) findViewById(R.id.shapeRadio19), (RadioButton) findViewById(R.id.shapeRadio20), (RadioButton) findViewById(R.id.shapeRadio21), (RadioButton) findViewById(R.id.shapeRadio22), (RadioButton) findViewById(R.id.shapeRadio23), (RadioButton) findViewById(R.id.shapeRadio24), (RadioButton) findViewById(R.id.shapeRadio25), (RadioButton) findViewById(R.id.shapeRadio26), (RadioButton) findViewById(R.id.shapeRadio27), (RadioButton) findViewById(R.id.shapeRadio28), (RadioButton) findViewById(R.id.shapeRadio29),
                (GridLayout) findViewById(R.id.optionsGrid), (RadioButton) findViewById(R.id.shapeRadio30), (RadioButton) findViewById(R.id.shapeRadio31), (RadioButton) findViewById(R.id.shapeRadio32), (RadioButton) findViewById(R.id.shapeRadio33), (RadioButton) findViewById(R.id.shapeRadio34), (RadioButton) findViewById(R.id.shapeRadio35),
                (TextView) findViewById(R.id.label), (RadioButton) findViewById(R.id.shapeRadio36), (RadioButton) findViewById(R.id.shapeRadio37), (RadioButton) findViewById(R.id.shapeRadio38), (RadioButton) findViewById(R.id.shapeRadio39), (RadioButton) findViewById(R.id.shapeRadio40), (RadioButton) findViewById(R.id.shapeRadio41), (RadioButton) findViewById(R.id.shapeRadio42), (RadioButton) findViewById(R.id.shapeRadio43), (RadioButton) findViewById(R.id.shapeRadio44));
        binding.setVariable(1, this);
        String saved = ShapeStore.getInstance(this).savedShape();
        shapeRadios = new RadioButton[44];
        for (int i = 0; i < shapeRadios.length; i++) {
            // Index i gets the radio tagged "shape" + (i + 1), e.g. index 0 is "shape1" and index
            // 43 is "shape44". Each tag must be present in optionsGrid, since the next line calls
            // getTag on the result.
            shapeRadios[i] = binding.optionsGrid.findViewWithTag("shape" + (i + 1));
            // Only the radio whose tag equals the saved shape starts checked. With no saved shape,
            // or an empty one, all start unchecked.
            shapeRadios[i].setChecked(shapeRadios[i].getTag().equals(saved));
            // Listeners are attached after the initial setChecked, so restoring the saved state
            // neither saves it again nor redraws.
            shapeRadios[i].setOnCheckedChangeListener(this);
        }
        // A null result leaves the switch as the layout sets it; an empty string turns it off and
        // any other shape turns it on.
        if (saved != null) {
            binding.enableSwitch.setChecked(!saved.isEmpty());
        }
        binding.enableSwitch.setOnCheckedChangeListener(this);
        // Called by hand because the switch's listener was not yet attached when its state was
        // restored.
        setShapesEnabled(binding.enableSwitch.isChecked());
        appItems.clear();
        PackageManager pm = getPackageManager();
        Intent launchable = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        for (ResolveInfo info : pm.queryIntentActivities(launchable, 0)) {
            ComponentName cn = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
            appItems.add(new AppItem(info.loadLabel(pm).toString(), null, cn.getPackageName(), null,
                    new Intent(launchable).setComponent(cn), cn));
        }
        new ClockRefreshTask(this, -1).run();
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        if (button == binding.enableSwitch) {
            // Turning the switch on saves the radio still checked, or "" when none is. Turning it
            // off saves "" but leaves the radio checked, so turning it back on restores that
            // shape.
            setShapesEnabled(checked);
            save(checked ? checkedShape() : "");
        } else if (checked) {
            // The radios sit in a grid, not a RadioGroup, so the others are cleared here.
            for (RadioButton radio : shapeRadios) {
                if (radio != button) {
                    // Each uncheck calls back into this method with checked false, which only
                    // reaches refreshIcons below and saves nothing.
                    radio.setChecked(false);
                }
            }
            save((String) button.getTag());
        }
        // A tap that moves the choice from one radio to another redraws twice: once in the uncheck
        // callback and once here.
        refreshIcons();
    }

    public String checkedShape() {
        for (RadioButton radio : shapeRadios) {
            if (radio.isChecked()) {
                // The first checked radio wins; under the single-choice rule above there is at
                // most one.
                return (String) radio.getTag();
            }
        }
        return "";
    }

    public void setShapesEnabled(boolean enabled) {
        // 0.4 alpha greys out the options while the switch is off; the radios keep their checked
        // state.
        binding.optionsLayout.setAlpha(enabled ? 1f : 0.4f);
        for (RadioButton radio : shapeRadios) {
            radio.setEnabled(enabled);
        }
    }

    public void save(String shape) {
        IconShapeOption option = new IconShapeOption();
        option.name = shape;
        ShapeStore store = ShapeStore.getInstance(this);
        store.preview = false;
        // An empty name loads an empty list, which is how no shape is stored; otherwise a
        // one-element list with the chosen option is loaded.
        store.load(shape.isEmpty() ? Collections.emptyList() : Collections.singletonList(option), new Callback2(4));
    }

    /**
     * Shows the app icons loaded for the preview (icons, in appItems order) in a row, each drawn with
     * the checked shape as the desktop draws it (none while the switch is off).
     */
    public void refreshIcons() {
        AdaptiveIconShape shape = ColorStringUtils.parseShape(binding.enableSwitch.isChecked() ? checkedShape() : "");
        // Every icon is drawn as a square whose side is the first bitmap's height, e.g. three
        // icons 96 pixels high give a 288 by 96 row.
        int side = icons.isEmpty() ? 1 : icons.get(0).getHeight();
        // Math.max keeps the width at least 1 when icons is empty, since a bitmap cannot be 0
        // wide; that 1 by 1 bitmap is then not shown.
        Bitmap row = Bitmap.createBitmap(Math.max(1, icons.size()) * side, side, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(row);
        for (int i = 0; i < icons.size(); i++) {
            Drawable icon = new BitmapDrawable(getResources(), icons.get(i));
            icon = shape == AdaptiveIconShape.NONE ? icon : new ShapeConfig(this, false).createIcon(this, icon, shape, 0);
            // Icon i fills columns i*side to (i+1)*side, so the icons sit left to right in the
            // order of icons.
            icon.setBounds(i * side, 0, (i + 1) * side, side);
            icon.draw(canvas);
        }
        // With no icons the preview is cleared instead of showing the blank bitmap.
        binding.previewImage.setImageBitmap(icons.isEmpty() ? null : row);
    }
}
