package com.model.creative.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.cool.launcher.folder.FolderExpandBgBean;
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

    /** Shows the picture of bg behind the folder; one that can't be read leaves the background as it is. */
    public void setFolderBg(FolderExpandBgBean bg) {
        Drawable drawable = bg == null || bg.path == null ? null : Drawable.createFromPath(bg.path);
        if (drawable != null) {
            setBackground(drawable);
        }
    }
}
