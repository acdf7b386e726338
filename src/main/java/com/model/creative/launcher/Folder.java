/*
 * Builds an open folder's panel: an editable name, a paged grid of the folder's apps, and an
 * ungroup button that asks the launcher to confirm. A separate dimming overlay is not added to the
 * panel. It closes the folder when clicked and is handed out through getOverlayView for the caller
 * to place.
 */
package com.model.creative.launcher;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/** An open folder over the desktop: its name and its apps, page by page. */
public class Folder extends LinearLayout {
    public static boolean USE_S10_FOLDER = false;

    public Launcher mLauncher;
    public final FolderIcon mFolderIcon;
    public final EditText mFolderName;
    final FolderPagedView mContent;
    private final View mOverlay;

    public Folder(Launcher launcher, FolderIcon folderIcon) {
        super(launcher);
        mLauncher = launcher;
        mFolderIcon = folderIcon;
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        mFolderName = new EditText(launcher);
        mFolderName.setId(R.id.folder_name);
        mFolderName.setText(folderIcon.mInfo.title);
        addView(mFolderName);
        mContent = new FolderPagedView(launcher);
        addView(mContent);
        Button ungroup = new Button(launcher);
        ungroup.setId(R.id.folder_ungroup);
        ungroup.setText(R.string.folder_ungroup);
        ungroup.setOnClickListener(v -> mLauncher.confirmUngroupFolder());
        addView(ungroup);
        mOverlay = new View(launcher);
        // Alpha 0x99: about 60% opaque black.
        mOverlay.setBackgroundColor(0x99000000);
        mOverlay.setOnClickListener(v -> mLauncher.closeOpenFolder());
    }

    public static View getOverlayView(Folder folder) {
        return folder.mOverlay;
    }

    void bind() {
        // Reads the folder's contents when called, so later changes show only after another bind.
        mContent.bind(mLauncher, mFolderIcon.mInfo.contents);
    }
}
