package com.model.creative.launcher.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.model.creative.launcher.R;
import com.welrovan.theme.store.RippleView;

/** The prime screen, in each of its sections: what it unlocks, the buy button and the close button. */
public abstract class ActivityPrimeSubSectionBinding extends LauncherBinding {
    public final TextView primeTitle;
    public final RippleView primeBuy;
    public final View primeClose;

    protected ActivityPrimeSubSectionBinding(DataBindingComponent component, View root) {
        super(component, root);
        primeTitle = root.findViewById(R.id.prime_title);
        primeBuy = root.findViewById(R.id.prime_buy);
        primeClose = root.findViewById(R.id.prime_close);
    }
}
