package com.model.creative.launcher.folder;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The content of a super folder on the home screen.
 */
public class FolderSuperLayout extends FrameLayout {
    /** Whether an item's swipe menu is open. */
    public boolean swiperOpen;
    /** The folder grid's columns and rows. */
    public int spanX, spanY;

    /** The adapter of the folder's items; its last item stands for the folder itself. */
    public abstract static class SuperFolderRvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    }

    public FolderSuperLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the folder grid to spanX columns by spanY rows and lays the folder out again. */
    public void updateGridLayout(int spanX, int spanY) {
        this.spanX = spanX;
        this.spanY = spanY;
        requestLayout();
    }
}
