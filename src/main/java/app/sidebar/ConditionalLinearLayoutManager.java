/*
 * A vertical list manager that allows scrolling only when the panel holds more than three links.
 */
package app.sidebar;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class ConditionalLinearLayoutManager extends LinearLayoutManager {

    public final SidebarPanel owner;

    public ConditionalLinearLayoutManager(SidebarPanel sidebarPage, Context context) {
        super(context);
        this.owner = sidebarPage;
    }

    @Override
    public boolean canScrollVertically() {
        // The check reads owner.links, not this manager's item count: three links give false and
        // four give true.
        return owner.links.size() > 3;
    }
}
