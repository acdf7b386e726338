/*
 * Switches a SidebarTaboolaNews card between its news and error views when a Taboola fetch ends.
 * The given layout params object is changed in place and reapplied to the news container in both
 * outcomes. Both callbacks call the base listener first and then hide the loading view.
 */
package app.sidebar;

import android.view.View;
import android.view.ViewGroup;

import com.model.creative.slidingmenu.custom.SidebarTaboolaNews;
import com.taboola.android.listeners.TBLClassicListener;

public final class TaboolaAdListener extends TBLClassicListener {

    public final SidebarTaboolaNews news;
    public final ViewGroup.LayoutParams params;

    public TaboolaAdListener(SidebarTaboolaNews sidebarTaboolaNews, ViewGroup.LayoutParams params) {
        super();
        news = sidebarTaboolaNews;
        this.params = params;
    }

    @Override
    public void onAdReceiveFail(String str) {
        super.onAdReceiveFail(str);
        // loadTime is set to -1 on failure.
        news.loadTime = -1;
        // The container shrinks to the error view; success uses MATCH_PARENT.
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        news.newsContainer.setLayoutParams(params);
        news.loadingView.setVisibility(View.GONE);
        news.newsView.setVisibility(View.GONE);
        news.errorView.setVisibility(View.VISIBLE);
        // INVISIBLE keeps the header's space in the layout, unlike the GONE used for the other
        // views.
        news.headerView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAdReceiveSuccess() {
        super.onAdReceiveSuccess();
        news.loadingView.setVisibility(View.GONE);
        news.errorView.setVisibility(View.GONE);
        news.newsView.setVisibility(View.VISIBLE);
        params.height = -1;
        news.newsContainer.setLayoutParams(params);
        news.headerView.setVisibility(View.VISIBLE);
    }
}
