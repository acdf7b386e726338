package com.model.creative.launcher.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout/download_progress_content_dialog.xml, whose views nothing binds. */
public class DownloadProgressContentDialogBindingImpl extends LauncherBinding {
    public DownloadProgressContentDialogBindingImpl(View root, DataBindingComponent component) {
        super(component, root);
    }
}
