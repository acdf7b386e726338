package app.sidebar;

import com.model.creative.slidingmenu.custom.SidebarEditActivity;

/** A row of the sidebar editor, which hides the item tagged on the view tapped. */
public class SidebarEditHolder {
    public final SidebarEditActivity activity;

    public SidebarEditHolder(SidebarEditActivity activity) {
        this.activity = activity;
    }
}
