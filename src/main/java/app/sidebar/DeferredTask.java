/*
 * A Runnable whose action on the owning panel is picked by mode. Mode 0 sets the content view's
 * top padding to zero; any other mode refreshes the panel's adapter.
 */
package app.sidebar;

import androidx.recyclerview.widget.RecyclerView;

public final class DeferredTask implements Runnable {

    public final int mode;
    public final SidebarPanel owner;

    public DeferredTask(SidebarPanel sidebarPage, int i) {
        this.mode = i;
        this.owner = sidebarPage;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                SidebarPanel sidebarPage = this.owner;
                // Only the top padding changes; left, right and bottom are read back so they are
                // kept.
                sidebarPage.contentView.setPadding(sidebarPage.contentView.getPaddingLeft(),
                        0,
                        sidebarPage.contentView.getPaddingRight(),
                        sidebarPage.contentView.getPaddingBottom()
                );
                return;
            default:
                RecyclerView.Adapter<?> adapter = this.owner.adapter;
                // The adapter may not exist yet; the task then does nothing.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    return;
                }
                return;
        }
    }
}
