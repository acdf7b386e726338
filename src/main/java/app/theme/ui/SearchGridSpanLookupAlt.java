/*
 * Gives position mWallpapers.size(), one past the last wallpaper, a span of 2 and all others 1;
 * with 8 wallpapers, position 8 spans 2.
 */
package app.theme.ui;

import androidx.recyclerview.widget.GridLayoutManager;

import com.welrovan.theme.store.ThemeSearchMainActivity;

import java.util.ArrayList;

public final class SearchGridSpanLookupAlt extends GridLayoutManager.SpanSizeLookup {
    public final ThemeSearchMainActivity activity;

    public SearchGridSpanLookupAlt(ThemeSearchMainActivity themeSearchMainActivity) {
        this.activity = themeSearchMainActivity;
    }

    @Override
    public final int getSpanSize(int i) {
        ArrayList arrayList;
        arrayList = this.activity.mWallpapers;
        return i == arrayList.size() ? 2 : 1;
    }
}
