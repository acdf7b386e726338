package app.sidebar;

/** Keeps the sidebar's calendar current. */
public class SidebarHelper {
    public final SidebarPanel panel;

    public SidebarHelper(SidebarPanel panel) {
        this.panel = panel;
    }

    /** Lists today's events again. */
    public static void refresh(SidebarHelper helper) {
        helper.panel.selectDay(String.valueOf(helper.panel.today));
    }
}
