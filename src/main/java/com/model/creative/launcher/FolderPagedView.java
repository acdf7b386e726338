/*
 * Shows an open folder's shortcuts in a three-column grid, one page at a time. bind must run
 * first: it stores the launcher and the list, and snapToPageImmediately then rebuilds every child
 * for the page asked for.
 */
package com.model.creative.launcher;

import android.content.Context;
import android.widget.GridLayout;

import java.util.List;

/** The apps of an open folder, nine to a page; shows the current page. */
public class FolderPagedView extends GridLayout {
    static final int ITEMS_PER_PAGE = 9;
    private List<ShortcutInfo> mItems;
    private Launcher mLauncher;
    int mCurrentPage;

    public FolderPagedView(Context context) {
        super(context);
        setColumnCount(3);
    }

    void bind(Launcher launcher, List<ShortcutInfo> items) {
        mLauncher = launcher;
        mItems = items;
        snapToPageImmediately(0);
    }

    public void snapToPageImmediately(int page) {
        mCurrentPage = page;
        removeAllViews();
        // Page p covers indexes p*9 up to but not including (p+1)*9, cut off at the list size.
        // With 20 items, page 1 shows 9..17 and page 2 shows 18 and 19.
        for (int i = page * ITEMS_PER_PAGE; i < Math.min(mItems.size(), (page + 1) * ITEMS_PER_PAGE); i++) {
            BubbleTextView app = new BubbleTextView(mLauncher);
            app.applyFromShortcutInfo(mItems.get(i), Launcher.getIconCache(mLauncher));
            app.setOnClickListener(mLauncher);
            addView(app);
        }
    }
}
