package com.model.creative.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A folder on the desktop: its preview and title, or when expanded its apps in a larger area. */
public class FolderIcon extends LinearLayout {
    public static int mPreviewBackgroundPadding = 10;
    /** The spans the folder expands to, by expandFolder's mode; mode 3 folds it back. */
    static final int[][] EXPAND_SPANS = {{2, 2}, {3, 3}, {4, 4}, {1, 1}};

    public FolderInfo mInfo;
    public Folder mFolder;
    public FolderExpandLayout expandLayout;
    Launcher mLauncher;

    public FolderIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static FolderIcon fromXml(int resId, Launcher launcher, ViewGroup group, FolderInfo folderInfo) {
        FolderIcon icon = (FolderIcon) LayoutInflater.from(launcher).inflate(resId, group, false);
        icon.mLauncher = launcher;
        icon.mInfo = folderInfo;
        icon.setTag(folderInfo);
        icon.mFolder = new Folder(launcher, icon);
        icon.onTitleChanged(folderInfo.title);
        if (folderInfo.customIcon && folderInfo.bitmapIcon != null) {
            ((ImageView) icon.findViewById(R.id.preview_icon)).setImageBitmap(folderInfo.bitmapIcon);
        }
        icon.setOnClickListener(launcher);
        icon.setOnLongClickListener(launcher::onItemLongClick);
        return icon;
    }

    /** Puts the shortcut into the folder, and into the database as one of its contents. */
    public void addItem(ShortcutInfo item) {
        item.container = mInfo.id;
        item.cellX = mInfo.contents.size();
        item.cellY = 0;
        mInfo.add(item);
        LauncherModel.addItemToDatabase(getContext(), item);
    }

    public void onTitleChanged(CharSequence title) {
        ((TextView) findViewById(R.id.folder_icon_name)).setText(title);
    }

    /** Shows the folder's apps on the desktop at the mode's size, or folds it back with mode 3. */
    public void expandFolder(int mode) {
        int spanX = EXPAND_SPANS[mode][0];
        int spanY = EXPAND_SPANS[mode][1];
        Workspace workspace = mLauncher.mWorkspace;
        CellLayout cellLayout = workspace.getParentCellLayoutForView(this);
        CellLayout.LayoutParams lp = (CellLayout.LayoutParams) getLayoutParams();
        cellLayout.markCells(lp.cellX, lp.cellY, lp.cellHSpan, lp.cellVSpan, false);
        int[] cellXY = {lp.cellX, lp.cellY};
        boolean fits = lp.cellX + spanX <= cellLayout.mCountX && lp.cellY + spanY <= cellLayout.mCountY
                && cellLayout.isVacant(lp.cellX, lp.cellY, spanX, spanY);
        cellLayout.markCells(lp.cellX, lp.cellY, lp.cellHSpan, lp.cellVSpan, true);
        mInfo.spanX = spanX;
        mInfo.spanY = spanY;
        if (fits) {
            new FolderSnapRunnable(this, workspace, mInfo, cellLayout, cellXY).run();
        } else {
            new FolderArrangeRunnable(this, workspace, mInfo, cellLayout, cellXY).run();
        }
    }

    /** Gives the folder its cells at cellXY with its new span and saves them. */
    public static void finishFolderSnap(FolderIcon icon, CellLayout cellLayout, Workspace workspace,
            FolderInfo info, int[] cellXY) {
        cellLayout.removeViewFromCellLayout(icon);
        if (!cellLayout.isVacant(cellXY[0], cellXY[1], info.spanX, info.spanY)) {
            info.spanX = 1;
            info.spanY = 1;
        }
        cellLayout.addViewToCellLayout(icon, cellXY[0], cellXY[1], info.spanX, info.spanY);
        info.cellX = cellXY[0];
        info.cellY = cellXY[1];
        icon.showExpanded(info.spanX > 1 || info.spanY > 1);
        LauncherModel.updateItemInDatabase(workspace.mLauncher, info);
    }

    /** Tidies the page to make room, then places the folder in the first area that fits it. */
    public static void finishFolderArrange(FolderIcon icon, CellLayout cellLayout, Workspace workspace,
            FolderInfo info, int[] cellXY) {
        workspace.tidyByShakeLeftUp();
        CellLayout.LayoutParams lp = (CellLayout.LayoutParams) icon.getLayoutParams();
        cellLayout.markCells(lp.cellX, lp.cellY, lp.cellHSpan, lp.cellVSpan, false);
        if (!cellLayout.findCellForSpan(info.spanX, info.spanY, cellXY)) {
            cellXY[0] = lp.cellX;
            cellXY[1] = lp.cellY;
        }
        cellLayout.markCells(lp.cellX, lp.cellY, lp.cellHSpan, lp.cellVSpan, true);
        finishFolderSnap(icon, cellLayout, workspace, info, cellXY);
    }

    void showExpanded(boolean expanded) {
        if (expanded && expandLayout == null) {
            expandLayout = FolderExpandLayout.inflate(this);
            addView(expandLayout, 0);
        }
        if (expandLayout != null) {
            expandLayout.setVisibility(expanded ? View.VISIBLE : View.GONE);
            expandLayout.bind(this);
        }
        findViewById(R.id.preview_icon).setVisibility(expanded ? View.GONE : View.VISIBLE);
    }

    /** The delayed open, after something has been held over the folder long enough. */
    public static void performDelayedAction(FolderIcon icon) {
        icon.mLauncher.openFolder(icon);
    }
}
