/*
 * Concrete binding for the icon-shape settings layout, with a static table that maps layout view
 * IDs to indexes. No variable feeds any view, so a binding pass only resets a pending-flags word.
 * invalidateAll sets that word and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is set. All three read or write the flags while holding
 * the instance lock.
 */
package app.iconshape.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;

import com.extra.iconshape.activity.IconShapeSettingActivity;
import com.model.creative.launcher.R;

public final class IconShapeSettingBindingImpl extends IconShapeSettingBinding {
    /**
     * Filled once when the class loads. Each listed ID maps to a distinct index from 1 to 57. No
     * ID maps to 0, which is also what SparseIntArray.get returns for an ID that is not listed.
     */
    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();
    /**
     * 0 means no rebind is pending, and any nonzero value means one is pending. It is read and
     * written only while holding this instance's lock.
     */
    public long pendingBindingFlags;

    static {
        viewIdIndexMap.put(R.id.topBar, 1);
        viewIdIndexMap.put(R.id.enableSwitch, 2);
        viewIdIndexMap.put(R.id.previewContainer, 3);
        viewIdIndexMap.put(R.id.previewImage, 4);
        viewIdIndexMap.put(R.id.optionsLayout, 5);
        viewIdIndexMap.put(R.id.styleLayout, 6);
        // Five mapped IDs (close_layout, title, widget_frame, scrollPanel, header) have no field
        // of the same name. The label field has no ID of the same name.
        viewIdIndexMap.put(R.id.close_layout, 7);
        // android.R.id IDs sit in the same table as the app's own IDs, so each key must stay
        // unique across both.
        viewIdIndexMap.put(android.R.id.title, 8);
        viewIdIndexMap.put(android.R.id.widget_frame, 9);
        viewIdIndexMap.put(R.id.scrollPanel, 10);
        viewIdIndexMap.put(R.id.shapeListLayout, 11);
        viewIdIndexMap.put(R.id.header, 12);
        viewIdIndexMap.put(R.id.optionsGrid, 13);
        viewIdIndexMap.put(R.id.shapeRadio1, 14);
        viewIdIndexMap.put(R.id.shapeRadio2, 15);
        viewIdIndexMap.put(R.id.shapeRadio3, 16);
        viewIdIndexMap.put(R.id.shapeRadio4, 17);
        viewIdIndexMap.put(R.id.shapeRadio5, 18);
        viewIdIndexMap.put(R.id.shapeRadio6, 19);
        viewIdIndexMap.put(R.id.shapeRadio7, 20);
        viewIdIndexMap.put(R.id.shapeRadio8, 21);
        viewIdIndexMap.put(R.id.shapeRadio9, 22);
        viewIdIndexMap.put(R.id.shapeRadio10, 23);
        viewIdIndexMap.put(R.id.shapeRadio11, 24);
        viewIdIndexMap.put(R.id.shapeRadio12, 25);
        viewIdIndexMap.put(R.id.shapeRadio13, 26);
        viewIdIndexMap.put(R.id.shapeRadio14, 27);
        viewIdIndexMap.put(R.id.shapeRadio15, 28);
        viewIdIndexMap.put(R.id.shapeRadio16, 29);
        viewIdIndexMap.put(R.id.shapeRadio17, 30);
        viewIdIndexMap.put(R.id.shapeRadio18, 31);
        viewIdIndexMap.put(R.id.shapeRadio19, 32);
        viewIdIndexMap.put(R.id.shapeRadio20, 33);
        viewIdIndexMap.put(R.id.shapeRadio21, 34);
        viewIdIndexMap.put(R.id.shapeRadio22, 35);
        viewIdIndexMap.put(R.id.shapeRadio23, 36);
        viewIdIndexMap.put(R.id.shapeRadio24, 37);
        viewIdIndexMap.put(R.id.shapeRadio25, 38);
        viewIdIndexMap.put(R.id.shapeRadio26, 39);
        viewIdIndexMap.put(R.id.shapeRadio27, 40);
        viewIdIndexMap.put(R.id.shapeRadio28, 41);
        viewIdIndexMap.put(R.id.shapeRadio29, 42);
        viewIdIndexMap.put(R.id.shapeRadio30, 43);
        viewIdIndexMap.put(R.id.shapeRadio31, 44);
        viewIdIndexMap.put(R.id.shapeRadio32, 45);
        viewIdIndexMap.put(R.id.shapeRadio33, 46);
        viewIdIndexMap.put(R.id.shapeRadio34, 47);
        viewIdIndexMap.put(R.id.shapeRadio35, 48);
        viewIdIndexMap.put(R.id.shapeRadio36, 49);
        viewIdIndexMap.put(R.id.shapeRadio37, 50);
        viewIdIndexMap.put(R.id.shapeRadio38, 51);
        viewIdIndexMap.put(R.id.shapeRadio39, 52);
        viewIdIndexMap.put(R.id.shapeRadio40, 53);
        viewIdIndexMap.put(R.id.shapeRadio41, 54);
        viewIdIndexMap.put(R.id.shapeRadio42, 55);
        viewIdIndexMap.put(R.id.shapeRadio43, 56);
        viewIdIndexMap.put(R.id.shapeRadio44, 57);
    }

    public IconShapeSettingBindingImpl(DataBindingComponent dataBindingComponent, View view, ImageView previewImage, FrameLayout previewContainer, LinearLayout shapeListLayout, LinearLayout styleLayout, RelativeLayout topBar, SwitchCompat enableSwitch, LinearLayout optionsLayout, RadioButton shapeRadio1, RadioButton shapeRadio2, RadioButton shapeRadio3, RadioButton shapeRadio4, RadioButton shapeRadio5, RadioButton shapeRadio6, RadioButton shapeRadio7, RadioButton shapeRadio8, RadioButton shapeRadio9, RadioButton shapeRadio10, RadioButton shapeRadio11, RadioButton shapeRadio12, RadioButton shapeRadio13, RadioButton shapeRadio14, RadioButton shapeRadio15, RadioButton shapeRadio16, RadioButton shapeRadio17, RadioButton shapeRadio18, RadioButton shapeRadio19, RadioButton shapeRadio20, RadioButton shapeRadio21, RadioButton shapeRadio22, RadioButton shapeRadio23, RadioButton shapeRadio24, RadioButton shapeRadio25, RadioButton shapeRadio26, RadioButton shapeRadio27, RadioButton shapeRadio28, RadioButton shapeRadio29, GridLayout optionsGrid, RadioButton shapeRadio30, RadioButton shapeRadio31, RadioButton shapeRadio32, RadioButton shapeRadio33, RadioButton shapeRadio34, RadioButton shapeRadio35, TextView label, RadioButton shapeRadio36, RadioButton shapeRadio37, RadioButton shapeRadio38, RadioButton shapeRadio39, RadioButton shapeRadio40, RadioButton shapeRadio41, RadioButton shapeRadio42, RadioButton shapeRadio43, RadioButton shapeRadio44) {
        super(dataBindingComponent, view, previewImage, previewContainer, shapeListLayout, styleLayout, topBar, enableSwitch, optionsLayout, shapeRadio1, shapeRadio2, shapeRadio3, shapeRadio4, shapeRadio5, shapeRadio6, shapeRadio7, shapeRadio8, shapeRadio9, shapeRadio10, shapeRadio11, shapeRadio12, shapeRadio13, shapeRadio14, shapeRadio15, shapeRadio16, shapeRadio17, shapeRadio18, shapeRadio19, shapeRadio20, shapeRadio21, shapeRadio22, shapeRadio23, shapeRadio24, shapeRadio25, shapeRadio26, shapeRadio27, shapeRadio28, shapeRadio29, optionsGrid, shapeRadio30, shapeRadio31, shapeRadio32, shapeRadio33, shapeRadio34, shapeRadio35, label, shapeRadio36, shapeRadio37, shapeRadio38, shapeRadio39, shapeRadio40, shapeRadio41, shapeRadio42, shapeRadio43, shapeRadio44);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // Clears the flags without reading them, because this binding has nothing to copy into
            // its views.
            this.pendingBindingFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from an invalidateAll call until the next executeBindings.
            return this.pendingBindingFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true until the next executeBindings
            // clears it.
            this.pendingBindingFlags = 2;
        }
        // Called after the lock is released, so the flags are already set when the rebind is
        // requested.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are tracked, so a field change never calls for a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        boolean z = true;
        // Only variable ID 1 is accepted. The return value tells the caller whether the variable
        // was taken.
        if (1 != variableId) {
            z = false;
        } else {
            // the activity is accepted but not bound to any view; the cast only checks its type
            IconShapeSettingActivity activity = (IconShapeSettingActivity) variable;
        }
        return z;
    }
}
