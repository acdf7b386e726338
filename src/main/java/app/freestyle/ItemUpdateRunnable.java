/*
 * When run, tells the free-style settings page's style adapter that the item at index changed, so
 * that row is rebound. run uses only holder and index.
 */
package app.freestyle;

import androidx.recyclerview.widget.RecyclerView;

import app.click.MultiHolder;
import com.midelor.freestyle.FreeStyleSettingActivity;
import com.midelor.freestyle.bean.FreeStyleItemBean;

/**
 * Redraws the free-style widget's item at an index on the settings page (holder.target).
 */
public final class ItemUpdateRunnable implements Runnable {
    public final MultiHolder holder;
    public final int index;
    public final FreeStyleItemBean bean;

    public ItemUpdateRunnable(MultiHolder holder, int index, FreeStyleItemBean bean) {
        this.holder = holder;
        this.index = index;
        this.bean = bean;
    }

    @Override
    public void run() {
        ((RecyclerView.Adapter) ((FreeStyleSettingActivity) holder.target).styleAdapter).notifyItemChanged(index);
    }
}
