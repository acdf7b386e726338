package com.model.creative.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import java.util.ArrayList;

/** The desktop: its pages side by side, showing mCurrentPage. Screen ids are page indexes. */
public class Workspace extends ViewGroup {
    /** Whether a swipe down on the home screen does its gesture action. */
    public static boolean mSwipeGestureOn;
    public int mCurrentPage;
    public Launcher mLauncher;
    /** The icons picked in edit mode, in the order they were picked. */
    final ArrayList<View> mDragViews = new ArrayList<>();

    public Workspace(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLauncher = (Launcher) context;
    }

    CellLayout getPage(long screenId) {
        DynamicGrid grid = LauncherAppState.getInstance(getContext()).dynamicGrid;
        while (getChildCount() <= screenId) {
            addView(new CellLayout(getContext(), grid.numColumns, grid.numRows));
        }
        return (CellLayout) getChildAt((int) screenId);
    }

    /** Puts the item's view on its page and cells; false when they are out of the grid. */
    public boolean addInScreen(View child, long container, long screenId, int x, int y, int spanX, int spanY) {
        return getPage(screenId).addViewToCellLayout(child, x, y, spanX, spanY);
    }

    /** Puts the item's view on its page and cells; insert and computeXYFromRank are not needed here. */
    public boolean addInScreen(View child, long container, long screenId, int x, int y, int spanX, int spanY,
            boolean insert, boolean computeXYFromRank) {
        return addInScreen(child, container, screenId, x, y, spanX, spanY);
    }

    /** The pages in order; this desktop has no hotseat of its own. */
    public ArrayList<CellLayout> getWorkspaceAndHotseatCellLayouts() {
        ArrayList<CellLayout> layouts = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            layouts.add((CellLayout) getChildAt(i));
        }
        return layouts;
    }

    /** The page's screen id, its index; -1 when it is not a page here. */
    public long getIdForScreen(CellLayout layout) {
        return indexOfChild(layout);
    }

    /** Adds an empty page after the last one. */
    public void addExtraEmptyScreen() {
        getPage(getChildCount());
    }

    /** Keeps the page added: pages are the workspace's children, so it already stays. */
    public void commitExtraEmptyScreen() {
    }

    public CellLayout getParentCellLayoutForView(View v) {
        return v.getParent() == null ? null : (CellLayout) v.getParent().getParent();
    }

    /** Gathers the current page's items to the top-left, keeping their reading order. */
    public void tidyByShakeLeftUp() {
        CellLayout cellLayout = (CellLayout) getChildAt(mCurrentPage);
        if (cellLayout == null) {
            return;
        }
        ArrayList<View> children = cellLayout.getAllChildInReadingOrder();
        for (View child : children) {
            CellLayout.LayoutParams lp = (CellLayout.LayoutParams) child.getLayoutParams();
            cellLayout.markCells(lp.cellX, lp.cellY, lp.cellHSpan, lp.cellVSpan, false);
            int[] cell = new int[2];
            cellLayout.findCellForSpan(lp.cellHSpan, lp.cellVSpan, cell);
            cellLayout.markCells(lp.cellX, lp.cellY, lp.cellHSpan, lp.cellVSpan, true);
            if (cell[1] * cellLayout.mCountX + cell[0] < lp.cellY * cellLayout.mCountX + lp.cellX
                    && cellLayout.animateChildToPosition(child, cell[0], cell[1], 150, 0, true, true)) {
                ((ItemInfo) child.getTag()).requiresDbUpdate = true;
            }
        }
        updateItemLocationsInDatabase(cellLayout);
    }

    /** Writes the cells of the page's items that were flagged as moved. */
    public void updateItemLocationsInDatabase(CellLayout cellLayout) {
        long screenId = indexOfChild(cellLayout);
        for (View child : cellLayout.getAllChildInReadingOrder()) {
            ItemInfo info = (ItemInfo) child.getTag();
            if (info != null && info.requiresDbUpdate) {
                info.requiresDbUpdate = false;
                CellLayout.LayoutParams lp = (CellLayout.LayoutParams) child.getLayoutParams();
                info.screenId = screenId;
                info.cellX = lp.cellX;
                info.cellY = lp.cellY;
                LauncherModel.updateItemInDatabase(mLauncher, info);
            }
        }
    }

    /** Picks or unpicks an icon for a new folder. */
    void toggleDragView(View v) {
        if (!mDragViews.remove(v)) {
            mDragViews.add(v);
        }
        v.setActivated(mDragViews.contains(v));
    }

    /** True when two or more icons are picked; otherwise says so when toast is set. */
    public boolean isEnableCreateFolder(int screen, boolean toast) {
        if (mDragViews.size() >= 2) {
            return true;
        }
        if (toast) {
            Toast.makeText(mLauncher, R.string.folder_pick_two_icons, Toast.LENGTH_SHORT).show();
        }
        return false;
    }

    /** Puts the picked icons into a new folder that takes the first one's cell. */
    public void createFolderWithDragviews() {
        View first = mDragViews.get(0);
        ItemInfo firstInfo = (ItemInfo) first.getTag();
        FolderInfo folderInfo = new FolderInfo();
        folderInfo.title = mLauncher.getString(R.string.folder_name);
        folderInfo.container = firstInfo.container;
        folderInfo.screenId = firstInfo.screenId;
        folderInfo.cellX = firstInfo.cellX;
        folderInfo.cellY = firstInfo.cellY;
        CellLayout page = getParentCellLayoutForView(first);
        for (View v : mDragViews) {
            v.setActivated(false);
            removeWorkspaceItem(v);
        }
        LauncherModel.addItemToDatabase(mLauncher, folderInfo);
        LauncherModel.sBgDataModel.workspaceItems.add(folderInfo);
        LauncherModel.sBgDataModel.folders.put(folderInfo.id, folderInfo);
        ArrayList<ShortcutInfo> apps = new ArrayList<>();
        for (View v : mDragViews) {
            apps.add((ShortcutInfo) v.getTag());
            LauncherModel.sBgDataModel.workspaceItems.remove(v.getTag());
        }
        mDragViews.clear();
        FolderIcon icon = FolderIcon.fromXml(R.layout.folder_icon, mLauncher, page, folderInfo);
        page.addViewToCellLayout(icon, folderInfo.cellX, folderInfo.cellY, 1, 1);
        mLauncher.addAppsToFolder(folderInfo, apps, false);
    }

    public FolderIcon getFolderIconForId(int id) {
        View v = findView(child -> child instanceof FolderIcon && ((FolderIcon) child).mInfo.id == id);
        return (FolderIcon) v;
    }

    public View getViewForTag(Object tag) {
        return findView(child -> child.getTag() == tag);
    }

    private interface ViewMatcher {
        boolean matches(View v);
    }

    private View findView(ViewMatcher matcher) {
        for (int page = 0; page < getChildCount(); page++) {
            ShortcutAndWidgetContainer container = ((CellLayout) getChildAt(page)).mShortcutsAndWidgets;
            for (int i = 0; i < container.getChildCount(); i++) {
                if (matcher.matches(container.getChildAt(i))) {
                    return container.getChildAt(i);
                }
            }
        }
        return null;
    }

    public void removeWorkspaceItem(View v) {
        CellLayout page = getParentCellLayoutForView(v);
        if (page != null) {
            page.removeViewFromCellLayout(v);
        }
    }

    public void setCurrentPage(int page) {
        mCurrentPage = Math.max(0, Math.min(page, getChildCount() - 1));
        requestLayout();
    }

    /** Shows the page of the screen, then runs r once it is laid out there. */
    public void snapToScreenId(long screenId, Runnable r) {
        setCurrentPage((int) screenId);
        if (r != null) {
            post(r);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        for (int i = 0; i < getChildCount(); i++) {
            int left = (i - mCurrentPage) * width;
            getChildAt(i).layout(left, 0, left + width, b - t);
        }
    }
}
