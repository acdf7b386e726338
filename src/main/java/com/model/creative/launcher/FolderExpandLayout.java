package com.model.creative.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.model.creative.launcher.databinding.FolderExpandLayoutBinding;

/** An expanded folder on the desktop: its title and its first apps, each of which starts its app. */
public class FolderExpandLayout extends LinearLayout {
    private FolderExpandLayoutBinding mBinding;

    public FolderExpandLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    static FolderExpandLayout inflate(FolderIcon icon) {
        FolderExpandLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(icon.getContext()),
                R.layout.folder_expand_layout, icon, false);
        FolderExpandLayout layout = (FolderExpandLayout) binding.getRoot();
        layout.mBinding = binding;
        return layout;
    }

    void bind(FolderIcon icon) {
        Launcher launcher = icon.mLauncher;
        mBinding.folderExpandTitle.setText(icon.mInfo.title);
        mBinding.folderExpandTitle.setOnClickListener(new FolderExpandClickListener(this, icon));
        mBinding.folderExpandApps.removeAllViews();
        for (ShortcutInfo item : icon.mInfo.contents) {
            BubbleTextView app = new BubbleTextView(launcher);
            app.applyFromShortcutInfo(item, Launcher.getIconCache(launcher));
            app.setOnClickListener(launcher);
            mBinding.folderExpandApps.addView(app);
        }
    }

    /** The expanded folder's title opens the whole folder. */
    public static void handleFolderIconClick(FolderExpandLayout expandLayout, FolderIcon folderIcon) {
        folderIcon.mLauncher.openFolder(folderIcon);
    }
}
