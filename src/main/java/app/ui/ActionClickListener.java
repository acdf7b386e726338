/*
 * Handles clicks for several unrelated screens in one listener: the constructor stores a kind code
 * plus two loosely typed objects, and onClick switches on that code and casts owner and extra to
 * the types that branch expects. Kinds 0 to 5 each have a branch, and any other value falls to the
 * default branch, which opens a wallpaper from a theme adapter. A listener built with the wrong
 * pairing of kind and objects fails with a ClassCastException at click time, not at construction.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.example.search.SearchActivity;
import com.welrovan.theme.store.MobclickThemeReceiver;
import com.welrovan.theme.store.WallpaperSetActivity;
import com.liveeffectlib.wallpaper.WallpaperItem;
import com.model.creative.launcher.LauncherApplication;
import com.model.creative.switchwidget.SettingSwitchActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.Collections;

import effect.EffectConfig;
import effect.EffectEntry;
import app.clock.widget.GridHolder;
import app.clock.widget.ParallaxWallpaperAdapter;
import recent.RecentApp;
import searchdata.WebsiteEntry;
import app.searchadapter.SearchAdapterHolder;
import searchui.SearchHost;
import searchui.SearchResultHolder;
import app.theme.data.WallpaperItem2;
import app.theme.ui.PrimeHost;
import app.theme.ui.ThemeAdapter;
import app.theme.ui.ThemeHost;
import util.WebUtils;
import widgets.WidgetEntry;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch that onClick runs, and is fixed at construction.
     */
    public final int kind;
    public final Object owner;
    public final Object extra;

    /**
     * Fixes the kind at 4 for a wallpaper grid cell; the item argument is accepted but not kept.
     */
    public ActionClickListener(ParallaxWallpaperAdapter owner, GridHolder viewHolder, WallpaperItem item) {
        this.kind = 4;
        this.owner = owner;
        this.extra = viewHolder;
    }

    public ActionClickListener(int kind, Object owner, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }
    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0: {
                // Moves the selected config one place to the right.
                EffectSettingsSheet sheet = (EffectSettingsSheet) this.owner;
                ConfigItemAdapter adapter = (ConfigItemAdapter) this.extra;
                if (sheet.selectedConfig != null) {
                    EffectConfig config = sheet.selectedConfig;
                    int idx = sheet.configs.indexOf(config);
                    // A move needs a right neighbour. With three items and the selection at index
                    // 1, 1 < 2, so it trades places with index 2; at index 2 nothing moves.
                    if ((sheet.configs.size() > 0) && (idx < sheet.items.size() - 1)) {
                        EffectEntry nextEntry;
                        EffectEntry entry = (EffectEntry) sheet.items.get(idx);
                        nextEntry = (EffectEntry) sheet.items.get(idx + 1);
                        // The order of entries can differ from items, so its two positions are
                        // looked up with indexOf and idx is not reused.
                        Collections.swap(sheet.entries, sheet.entries.indexOf(entry),sheet.entries.indexOf(nextEntry));
                        Collections.swap(sheet.items,idx, idx + 1);
                        Collections.swap(sheet.configs,idx, idx + 1);
                        // Redraws every row so both swapped positions show their new contents.
                        adapter.notifyDataSetChanged();
                    }
                }
                break;
            }
            case 1: {
                RecentApp cloneAppItem = (RecentApp) extra;
                if (cloneAppItem.intent != null) {
                    SearchHost searchHost = (SearchHost) owner;
                    try {
                        // Any exception from the launch, not only a missing activity, ends in the
                        // toast, and the analytics event below is logged either way.
                        searchHost.activity.startActivity(cloneAppItem.intent);
                    } catch (Exception e) {
                        Toast.makeText(searchHost.activity, "App not found", Toast.LENGTH_LONG).show();
                    }
                    MobclickAgent.onEvent(searchHost.activity, "search_click_recent");
                    // The keyboard is hidden through whichever view has focus, and is left alone
                    // when none does. HIDE_NOT_ALWAYS keeps up a keyboard the user opened
                    // explicitly.
                    View focus = searchHost.activity.getCurrentFocus();
                    if (focus != null) {
                        ((InputMethodManager) searchHost.activity.getSystemService("input_method"))
                                .hideSoftInputFromWindow(focus.getWindowToken(),
                                        InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
                break;
            }
            case 2: {
                // The holder's current position indexes the activity's websites list directly, so
                // that list must match the rows shown.
                int position = ((SearchResultHolder) extra).getPosition();
                SearchActivity activity = ((SearchAdapterHolder) owner).owner.activity;
                WebUtils.openUrl(activity, ((WebsiteEntry) activity.websites.get(position)).url);
                MobclickAgent.onEvent(activity.analyticsContext, "search_homepage_websites");
                break;
            }
            case 3: {
                // Here extra is the Context and owner the widget entry, the reverse of most
                // branches; the widget id travels as the WidgetId extra.
                Intent intent = new Intent((Context) extra, SettingSwitchActivity.class);
                intent.putExtra("WidgetId", ((WidgetEntry) owner).widgetId);
                ((Context) extra).startActivity(intent);
                break;
            }
            case 4:
            {
                int pos = ((GridHolder) this.extra).getAbsoluteAdapterPosition();
                if (pos == 2) {
                    ((ParallaxWallpaperAdapter) this.owner).parallaxView.getContext();
                } else {
                    ((ParallaxWallpaperAdapter) this.owner).parallaxView.getContext();
                }
                break;
            }
            case 5: {
                // Opens the wallpaper detail screen from a theme host after logging the
                // detail-click event.
                ThemeHost host = (ThemeHost) owner;
                MobclickThemeReceiver.logEvent(host.context, "theme_wallpaper_click_detail");
                Intent intent = new Intent(host.context, WallpaperSetActivity.class);
                intent.putExtra("wallpaper_data", (WallpaperItem2)extra);
                host.context.startActivity(intent);
                break;
            }
            default: {
                ThemeAdapter adapter = (ThemeAdapter) owner;
                Context context = adapter.context.getApplicationContext();
                // The rate dialog is offered only when the application implements PrimeHost and
                // the adapter's context is an Activity. If showPrimeRateDialog returns true, the
                // click ends here and no wallpaper screen opens.
                if (context instanceof PrimeHost) {
                    if (adapter.context instanceof Activity) {
                        if (((LauncherApplication) context).showPrimeRateDialog((Activity) adapter.context)) {
                            return;
                        }
                    }
                }

                MobclickThemeReceiver.logEvent(adapter.context, "theme_wallpaper_click_detail");
                MobclickThemeReceiver.logEvent(adapter.context, "theme_store_click_wallpaper_item");
                Intent intent = new Intent(adapter.context, WallpaperSetActivity.class);
                intent.putExtra("wallpaper_data", (WallpaperItem2) extra);
                // The badge flag is passed on as isPrimeWallpaper, and the result returns to the
                // activity under request code 1, so adapter.context must be an Activity for the
                // cast below.
                intent.putExtra("isPrimeWallpaper", ((WallpaperItem2) extra).showBadge);
                ((Activity) adapter.context).startActivityForResult(intent, 1);
                break;
            }
        }
    }
}
