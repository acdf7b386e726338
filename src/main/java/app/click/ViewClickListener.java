/*
 * Routes clicks from many unrelated screens through one View.OnClickListener. Each instance pairs
 * a target object with an integer action code, and onClick switches on the code, casts the target
 * to the type that branch expects and runs that screen's click behavior. The pair is fixed at
 * construction and never checked, so a wrong code and target combination fails only when the view
 * is clicked. Some branches create more listeners: action 23 builds a filter popup whose reset
 * button gets a new instance with action 24, and actions 14 and 25 forward the click to a listener
 * held by the target. Branches change shared state through SharedPreferences, static fields such
 * as SelectAppsActivity.sAllApps, ShowBadgeListenerService.myService and
 * ClickTimeHolder.lastClickTime, and fields of the target itself.
 */
package app.click;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.da.config.activity.AppRecommendActivity;
import com.example.search.SearchActivity;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.gson.Gson;
import com.welrovan.controlcenter.ControlCenterPanel;
import com.welrovan.select.activities.ChoseAppsActivity;
import com.welrovan.select.activities.SelectAppsActivity;
import com.welrovan.sidebar.QuaveTroActivity;
import com.welrovan.theme.ThemeUtils;
import com.welrovan.theme.store.LiveWallpaperActivity;
import com.welrovan.theme.store.MobclickThemeReceiver;
import com.welrovan.theme.store.NewThemeTabActivity;
import com.welrovan.theme.store.ThemeApplyActivity;
import com.welrovan.theme.store.ThemeTabActivity;
import com.welrovan.theme.store.WallpaperCropperActivity;
import com.welrovan.theme.store.WallpaperTabActivity;
import com.welrovan.theme.store.util.FlowLayout;
import com.midelor.freestyle.FreeStyleSettingActivity;
import com.liveeffectlib.colorpicker.ColorPickerLayout;
import com.liveeffectlib.colorpicker.ColorPickerView;
import com.liveeffectlib.ui.ColorPickerPalette;
import com.material.widget.FloatingActionMenu;
import com.model.creative.ad.billing.UpgradePrimeDialogActivity;
import com.model.creative.draggablegridviewpager.DraggableGridViewPagerTestActivity;
import com.model.creative.launcher.R;
import com.model.creative.launcher.data.DrawerResortManager;
import com.model.creative.launcher.notificationbadge.ShowBadgeListenerService;
import com.model.creative.launcher.setting.data.SettingData;
import com.model.creative.launcher.util.UIUtil;
import com.model.creative.slidingmenu.custom.SidebarEditActivity;
import com.umeng.analytics.MobclickAgent;
import com.weather.widget.WidgetWeatherActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import analytics.EventReporter;
import app.view.AppItem;
import app.clock.widget.DigitalClockWidget;
import app.clock.widget.PanelHolder;
import app.clock.widget.ShortcutPanel;
import colorpicker.ColorConfirmListener;
import colorpicker.ColorIndicatorDrawable;
import colorpicker.ColorPickerHost;
import colorutil.ColorStringUtils;
import fabmenu.MenuAnimationConfig;
import freestyle.FreeStyleAppsAdapter;
import freestyle.FreeStyleCustom;
import freestyle.FreeStyleStorage;
import listener.ListenerHolder;
import tasks.AsyncLoader;
import app.notification.ui.HeaderViewHolder;
import app.notification.ui.NotificationAdapter;
import app.notification.ui.NotificationGroup;
import app.notification.ui.WorkerThread;
import app.imageloader.PrefsManager;
import app.theme.preview.ChoiceAdapter;
import app.theme.preview.ItemClickHandler;
import rate.ClickTimeHolder;
import app.sidebar.SidebarEditHolder;
import app.sidebar.WeatherWidget;
import app.task.DelayedViewAction;
import app.theme.ui.FilterClickListener;
import app.theme.ui.PromptDialog;
import app.theme.ui.ThemeSortAdapter;
import app.theme.ui.ThemeSortClickListener;
import app.theme.ui.ThemeTabDismissListener;
import app.helpers.DeviceUtils;

public final class ViewClickListener
        implements View.OnClickListener {
    /**
     * Selects which branch of onClick runs. Codes 0 through 28 each have a case, and any other
     * value falls to the default branch.
     */
    public final int action;
    /**
     * The object each branch casts and acts on. Its runtime type must match what the branch for
     * action expects, for example a PopupWindow for 24, or the cast throws ClassCastException at
     * click time.
     */
    public final Object target;

    /**
     * Stores the pair as given, without validation, so a mismatched target and action is only
     * detected when the listener fires.
     */
    public ViewClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    /**
     * Dispatches on action. The clicked view is read by only a few branches: 16 checks its id, 12
     * reads its tag, and 14 and 25 forward it. The rest act on target alone.
     */
    @Override
    public final void onClick(View view) {
        switch (this.action) {
            // Action 0: target is a ThemePickerFragment, and the click only opens its
            // set-wallpaper dialog.
            case 0:
                ((ThemePickerFragment) this.target).showSetWallpaperDialog();
                break;
            case 4:
                DraggableGridViewPagerTestActivity testActivity = (DraggableGridViewPagerTestActivity) this.target;
                // The resort manager is fetched lazily on the first save, so the activity can hold
                // pending changes before any manager exists.
                if (testActivity.resortManager == null) {
                    testActivity.resortManager = DrawerResortManager.getInstance(testActivity);
                }

                int index;
                // Queued inserts are applied before queued updates, and each queue is emptied
                // after it is applied.
                if (testActivity.pendingInserts.size() > 0) {
                    for (index = 0; index < testActivity.pendingInserts.size(); ++index) {
                        testActivity.resortManager.insert((DrawerResortManager.SortApps) testActivity.pendingInserts.get(index));
                    }

                    testActivity.pendingInserts.clear();
                }

                if (testActivity.pendingUpdates.size() > 0) {
                    for (index = 0; index < testActivity.pendingUpdates.size(); ++index) {
                        testActivity.resortManager.update((DrawerResortManager.SortApps) testActivity.pendingUpdates.get(index));
                    }

                    testActivity.pendingUpdates.clear();
                }

                // Stores sort value 3 in the settings before returning RESULT_OK, so the caller
                // can read the new sort setting once the activity has finished.
                SettingData.setAppsSort(testActivity, 3);
                testActivity.setResult(Activity.RESULT_OK);
                testActivity.finish();
                break;
            case 5:
                ControlCenterPanel controlPanel;
                // Action 5: builds an intent for QuaveTroActivity from the panel's context with an
                // extra flag added, starts it, then closes the control-center panel.
                Intent eyeIntent;
                (eyeIntent = new Intent((controlPanel = (ControlCenterPanel) this.target).getContext(), QuaveTroActivity.class)).addFlags(268435456);
                controlPanel.getContext().startActivity(eyeIntent);
                controlPanel.closePanel();
                break;
            case 6:
                // Removes the selected notification group and cancels its notifications
                HeaderViewHolder holder = (HeaderViewHolder) this.target;
                NotificationAdapter notificationAdapter = holder.adapter;
                // A selectedPosition of -1 means no group is selected, and nothing happens. The
                // size check below skips a position that no longer indexes a group.
                if (notificationAdapter.selectedPosition != -1) {
                    int groupCount = notificationAdapter.groups.size();
                    NotificationAdapter currentAdapter = holder.adapter;
                    int position = currentAdapter.selectedPosition;
                    if (groupCount > position) {
                        try {
                            // The group is removed from the adapter list before its notifications
                            // are cancelled, so it leaves the list even if cancelling throws. Each
                            // notification is cancelled by key only while the static listener
                            // service instance is set.
                            for (StatusBarNotification notification : (ArrayList<StatusBarNotification>) ((NotificationGroup) currentAdapter.groups.remove(position)).items) {
                                NotificationListenerService myService = ShowBadgeListenerService.myService;
                                if (myService != null) {
                                    myService.cancelNotification(notification.getKey());
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The selection reset and list refresh run after the try block, whether or
                        // not cancelling failed.
                        currentAdapter.selectedPosition = -1;
                        currentAdapter.notifyDataSetChanged();
                    }
                }
                break;
            case 7:
                // Action 7: starts a WorkerThread built with this listener and mode 0, then
                // returns.
                new WorkerThread(this, 0).start();
                break;
            // Action 8: the target only needs to be an Activity, and the click behaves like the
            // back key.
            case 8:
                ((Activity) this.target).onBackPressed();
                break;
            case 10:
                SelectAppsActivity selectActivity = (SelectAppsActivity) this.target;
                // Outside selectMode the click does nothing.
                if (selectActivity.selectMode) {
                    Intent resultIntent = new Intent();
                    ArrayList selectedList = new ArrayList<>();

                    int appIndex;
                    // Collects the appKey of every item in the static sAllApps list whose selected
                    // flag is set, in list order.
                    for (appIndex = 0; appIndex < SelectAppsActivity.sAllApps.size(); ++appIndex) {
                        if (((AppItem) SelectAppsActivity.sAllApps.get(appIndex)).selected) {
                            selectedList.add(((AppItem) SelectAppsActivity.sAllApps.get(appIndex)).appKey);
                        }
                    }
                    // With too few selections a toast is shown and the activity stays open. For
                    // example, minSelectCount 3 with two apps selected shows "Please select at
                    // least 3 apps".
                    if (selectedList.size() < selectActivity.minSelectCount) {
                        Toast.makeText(selectActivity, "Please select at least " + selectActivity.minSelectCount + " apps", Toast.LENGTH_SHORT).show();
                    } else {
                        // The collected keys go back to the caller under "extra_selected" with
                        // RESULT_OK.
                        resultIntent.putExtra("extra_selected", selectedList);
                        selectActivity.setResult(Activity.RESULT_OK, resultIntent);
                        selectActivity.finish();
                        break;
                    }
                }
                break;
            case 13:
                // Action 13: opens the weather screen from the widget's context, then asks
                // WidgetWeatherActivity to refresh this widget.
                WeatherWidget weatherWidget = (WeatherWidget) this.target;
                WidgetWeatherActivity.launch(weatherWidget.getContext());
                WidgetWeatherActivity.refresh(weatherWidget);
                break;
            case 15:
                // Action 15: only records the toolbar analytics event, using the search activity's
                // analytics context.
                MobclickAgent.onEvent(((SearchActivity) this.target).analyticsContext, "search_SE_toolbar");
                break;
            case 17:
                // Action 17: opens the store page for this app's own package, then stores the
                // click time in the static ClickTimeHolder.lastClickTime.
                Activity rateActivity = (Activity) this.target;
                UIUtil.gotoGooglePlay(rateActivity, rateActivity.getPackageName());
                ClickTimeHolder.lastClickTime = System.currentTimeMillis();
                break;
            case 21:
                DigitalClockWidget clockWidget;
                // Without a launch intent the click is ignored. A failing start is caught below
                // and also ends the branch quietly.
                if ((clockWidget = (DigitalClockWidget) this.target).launchIntent == null) {
                    return;
                }

                try {
                    clockWidget.getContext().startActivity(clockWidget.launchIntent);
                } catch (Exception e) {
                    break;
                }
                break;
            case 22:
                // Action 22: shows a single-choice dialog of three wallpaper options labelled from
                // the SettingWallpaperValues array. The current choice from
                // LiveWallpaperActivity.getSelectedIndex is preselected.
                LiveWallpaperActivity activity = (LiveWallpaperActivity) this.target;

                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity, R.style.MyCustomMaterialAlertDialog);
                builder.setTitle(R.string.dialog_chose_title);
                int[] choices = {0, 1, 2};
                final String[] messages = activity.getResources().getStringArray(R.array.SettingWallpaperValues);
                ChoiceAdapter choiceAdapter = new ChoiceAdapter(builder, choices, LiveWallpaperActivity.getSelectedIndex(activity), messages, 1);
                ListView dialogList = new ListView(activity);
                dialogList.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                dialogList.setAdapter(choiceAdapter);
                dialogList.setDividerHeight(0);
                // show() returns the dialog that ItemClickHandler is given, so the item listener
                // can only be attached after the dialog is shown.
                AlertDialog dialog = builder.setView(dialogList).show();
                dialogList.setOnItemClickListener(new ItemClickHandler(activity, choices, dialog));
                break;
            case 2:
                // Action 2: opens the recommended app's store page. It first tries the market: URI
                // restricted to the Play Store package, then falls back to the https page.
                AppRecommendActivity activity3 = (AppRecommendActivity) this.target;
                String packageName = activity3.recommendApp.packageName;
                Intent intent2 = new Intent(Intent.ACTION_VIEW);
                intent2.setData(Uri.parse("market://details?id=" + packageName));
                intent2.setPackage("com.android.vending");
                // resolveActivity returns null when nothing handles the market intent, and in that
                // case the https URL is used directly.
                ComponentName componentName = intent2.resolveActivity(activity3.getPackageManager());
                if (componentName != null) {
                    intent2.setComponent(componentName);
                    try {
                        activity3.startActivity(intent2);
                    } catch (Exception e) {
                        // Fall back to the web store page
                        intent2.setComponent(null);
                        intent2.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
                        intent2.setPackage(null);
                        DeviceUtils.startActivitySafely(activity3, intent2);
                    }
                } else {
                    // Component and package are cleared so the https intent is no longer
                    // restricted to the store package.
                    intent2.setComponent(null);
                    intent2.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
                    intent2.setPackage(null);
                    DeviceUtils.startActivitySafely(activity3, intent2);
                }
                String pkgName = activity3.recommendApp.packageName;
                SharedPreferences prefs = activity3.getSharedPreferences("mix_ad_pref", 0);
                // The stored set is copied into a new HashSet before the package name is added,
                // because the set returned by getStringSet must not be modified in place. The
                // result is written back synchronously with commit().
                Set<String> clickedSet = new HashSet<>(prefs.getStringSet("pref_last_click_pkg", new HashSet<>()));
                clickedSet.add(pkgName);
                prefs.edit().putStringSet("pref_last_click_pkg", clickedSet).commit();
                // Reports the click with the recommended package name as the event value.
                EventReporter.onEvent(activity3, "ad_ourapp_click_p", activity3.recommendApp.packageName);
                break;
            case 19:
                ShortcutPanel panel = (ShortcutPanel) this.target;
                // Action 19: starts the panel's launch intent if one is set. Any exception from
                // the start is swallowed.
                if (panel.launchIntent != null) {
                    try {
                        panel.getContext().startActivity(panel.launchIntent);
                    } catch (Exception e) {
                    }
                }
                break;
            // Action 20: only asks the holder's controller to refresh.
            case 20:
                ((PanelHolder) this.target).controller.refresh();
                break;
            case 9:
                ChoseAppsActivity choseActivity = (ChoseAppsActivity) this.target;
                // Action 9: returns selectedApps under "intent_key_apps" and clickPosition under
                // "extra_click_position" with RESULT_OK, then finishes.
                Intent resultData;
                (resultData = new Intent()).putParcelableArrayListExtra("intent_key_apps", choseActivity.selectedApps);
                resultData.putExtra("extra_click_position", choseActivity.clickPosition);
                choseActivity.setResult(Activity.RESULT_OK, resultData);
                choseActivity.finish();
                break;
            case 18:
                UpgradePrimeDialogActivity primeActivity = (UpgradePrimeDialogActivity) this.target;
                // The no-show choice is saved before the purchase flow starts, so it is kept
                // whatever the purchase outcome.
                if (primeActivity.noShowCheckBox.isChecked()) {
                    PrefsManager.getInstance(primeActivity).putBoolean("launcher_extra_pre_name", "no_show_popup_prime", true);
                }

                // Starts billing for the one-time product id given here.
                primeActivity.billingManager.initiatePurchaseFlow("creative_launcher_pro_onetime_buy");
                break;
            case 16:
                FreeStyleSettingActivity freeStyleActivity = (FreeStyleSettingActivity) this.target;
                // Only the ok_btn view saves. Any other view reaching this branch just closes the
                // activity without setting a result.
                if (view.getId() == R.id.ok_btn) {
                    // When the adapter is a FreeStyleCustom that has a custom layout, that layout
                    // is saved as Gson JSON. Otherwise an empty string is saved for this style.
                    if (freeStyleActivity.styleAdapter instanceof FreeStyleCustom && ((FreeStyleCustom) freeStyleActivity.styleAdapter).customLayout != null) {
                        FreeStyleStorage.saveCustomLayout(freeStyleActivity, freeStyleActivity.styleId, (new Gson()).toJson(((FreeStyleCustom) freeStyleActivity.styleAdapter).customLayout));
                    } else {
                        FreeStyleStorage.saveCustomLayout(freeStyleActivity, freeStyleActivity.styleId, "");
                    }

                    int styleId = freeStyleActivity.styleId;
                    // Every preference key is the style id followed by a fixed suffix. Style 3,
                    // for example, writes keys such as "3free_style_switch_pattern" and
                    // "3free_style_icon_size".
                    int switchPattern = ((FreeStyleAppsAdapter) freeStyleActivity.styleAdapter).getSwitchPattern();
                    freeStyleActivity.getSharedPreferences("free_style_share_pre", 4).edit().putInt(styleId + "free_style_switch_pattern", switchPattern).apply();
                    FreeStyleStorage.saveApps(freeStyleActivity, freeStyleActivity.styleId, freeStyleActivity.appList);
                    int appsStyleId = freeStyleActivity.styleId;
                    int itemCount = ((FreeStyleAppsAdapter) freeStyleActivity.styleAdapter).getItemCount();
                    // The app count is written with commit(), while the other values here use
                    // apply().
                    freeStyleActivity.getSharedPreferences("free_style_share_pre", 4).edit().putInt(appsStyleId + "free_style_apps_count", itemCount).commit();
                    styleId = freeStyleActivity.styleId;
                    // Shape size 100, icon size 80 and visible app titles are written on every
                    // save, replacing earlier values for this style.
                    freeStyleActivity.getSharedPreferences("free_style_share_pre", 4).edit().putInt(styleId + "free_style_shape_size", 100).apply();
                    styleId = freeStyleActivity.styleId;
                    freeStyleActivity.getSharedPreferences("free_style_share_pre", 4).edit().putInt(styleId + "free_style_icon_size", 80).apply();
                    styleId = freeStyleActivity.styleId;
                    freeStyleActivity.getSharedPreferences("free_style_share_pre", 4).edit().putBoolean(styleId + "free_style_enable_app_title", true).apply();
                    // RESULT_OK is set only after all values have been written.
                    freeStyleActivity.setResult(Activity.RESULT_OK);
                }

                freeStyleActivity.finish();
                break;
            case 3:
                // Action 3: toggles the floating action menu. An open menu is closed; a closed one
                // runs its animator and reveals its items one by one.
                FloatingActionMenu menuView = (FloatingActionMenu) this.target;

                if (menuView.opened) {
                    menuView.close();
                } else {
                    // opened is set first, so a second click during the opening animation takes
                    // the close() path.
                    menuView.opened = true;
                    MenuAnimationConfig animateAnimatorConfig = menuView.animationConfig;
                    ValueAnimator animator = animateAnimatorConfig.animator;
                    // Cancelling first lets the animator restart from startValue even if an
                    // earlier run is still in progress.
                    animator.cancel();
                    float startValue = animateAnimatorConfig.startValue;
                    float endValue = animateAnimatorConfig.endValue;
                    animator.setFloatValues(startValue, endValue);
                    animator.setDuration(menuView.animationDuration);
                    animator.setInterpolator(animateAnimatorConfig.interpolator);
                    animator.start();
                    // Reveal the items one after another, skipping the menu button
                    int reverseDelay = 0;
                    // Children are walked from index itemCount - 1 down to 0. Each non-button
                    // child gets a delay of itemAnimationDelay times its place in that walk. With
                    // itemCount 4, a delay of 50 and the button at index 3, children 2, 1 and 0
                    // are posted at 0, 50 and 100 ms.
                    int j = menuView.itemCount;
                    for (j--; j >= 0; --j) {
                        View childView = menuView.getChildAt(j);
                        if (childView != menuView.menuButton) {
                            menuView.uiHandler.postDelayed(new DelayedViewAction(childView, 6), menuView.itemAnimationDelay * reverseDelay);
                            ++reverseDelay;
                        }
                    }
                    // Focus is requested after all reveals have been posted.
                    menuView.requestFocus();
                }
                break;
            case 23:
                // Action 23: builds and shows the theme filter popup, with its four category
                // groups preselected from selectedTags.
                NewThemeTabActivity activity4 = (NewThemeTabActivity) this.target;
                // Popup width is 90 percent of the display width, and its height is 1.4 times that
                // width. A 1080 px display gives 972 by 1360, and the title row then gets 1360 /
                // 9.66, which truncates to 140 px.
                int popWindowWidth = (int) (activity4.getWindowManager().getDefaultDisplay().getWidth() * 0.9f);
                int height = (int) (popWindowWidth * 1.4f);
                View view3 = LayoutInflater.from(activity4).inflate(R.layout.theme_category_popupwindow, activity4.rootView, false);
                LinearLayout ll_title = (LinearLayout) view3.findViewById(R.id.ll_title);
                TextView tv_reset = (TextView) view3.findViewById(R.id.tv_reset);
                TextView tv_done = (TextView) view3.findViewById(R.id.tv_done);
                FlowLayout flContainer1 = (FlowLayout) view3.findViewById(R.id.fl_category_1);
                FlowLayout flContainer2 = (FlowLayout) view3.findViewById(R.id.fl_category_2);
                FlowLayout flContainer3 = (FlowLayout) view3.findViewById(R.id.fl_category_3);
                FlowLayout flContainer4 = (FlowLayout) view3.findViewById(R.id.fl_category_4);
                // Selections are reset before matching, so a category with no matching tag stays
                // null.
                activity4.selectedStyle = null;
                activity4.selectedColor = null;
                activity4.selectedSize = null;
                activity4.selectedSort = null;
                // Each tag is looked up in styleNames, then colorNames, sizeNames and sortNames,
                // stopping at the first list that contains it. The selection is stored as an index
                // string, so a tag at position 2 of colorNames sets selectedColor to "2". A later
                // tag in the same category overwrites an earlier one.
                for (int m = 0; m < activity4.selectedTags.size(); m++) {
                    String specialCategory = (String) activity4.selectedTags.get(m);
                    boolean isFound = false;
                    for (int i1 = 0; i1 < activity4.styleNames.size(); i1++) {
                        if (specialCategory.equals(activity4.styleNames.get(i1))) {
                            activity4.selectedStyle = String.valueOf(i1);
                            isFound = true;
                            break;
                        }
                    }
                    if (!isFound) {
                        for (int i1 = 0; i1 < activity4.colorNames.size(); i1++) {
                            if (specialCategory.equals(activity4.colorNames.get(i1))) {
                                activity4.selectedColor = String.valueOf(i1);
                                isFound = true;
                                break;
                            }
                        }
                    }
                    if (!isFound) {
                        for (int i1 = 0; i1 < activity4.sizeNames.size(); i1++) {
                            if (specialCategory.equals(activity4.sizeNames.get(i1))) {
                                activity4.selectedSize = String.valueOf(i1);
                                isFound = true;
                                break;
                            }
                        }
                    }
                    if (!isFound) {
                        for (int i1 = 0; i1 < activity4.sortNames.size(); i1++) {
                            if (specialCategory.equals(activity4.sortNames.get(i1))) {
                                activity4.selectedSort = String.valueOf(i1);
                                break;
                            }
                        }
                    }
                }
                // Each group is bound to its container together with its selected index, which may
                // be null.
                activity4.bindCategories(activity4.styleNames, flContainer1, activity4.selectedStyle);
                activity4.bindCategories(activity4.colorNames, flContainer2, activity4.selectedColor);
                activity4.bindCategories(activity4.sizeNames, flContainer3, activity4.selectedSize);
                activity4.bindCategories(activity4.sortNames, flContainer4, activity4.selectedSort);
                ll_title.getLayoutParams().height = (int) (height / 9.66f);
                // The last argument makes the popup focusable while it is shown.
                PopupWindow filterPopupWindow = new PopupWindow(view3, popWindowWidth, height, true);
                filterPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                filterPopupWindow.setAnimationStyle(R.style.top_bottom_anim_style);
                filterPopupWindow.setOutsideTouchable(true);
                filterPopupWindow.setTouchable(true);
                // After the popup is shown, an AsyncLoader for the activity is started on a new
                // thread.
                filterPopupWindow.showAtLocation(activity4.rootView, Gravity.CENTER, 0, 0);
                (new Thread(new AsyncLoader(activity4, true, 1))).start();
                // Done applies the four containers' selections through FilterClickListener. Reset
                // gets a new instance with action 24, which only dismisses the popup. Dismissal is
                // handed to ThemeTabDismissListener.
                tv_done.setOnClickListener(new FilterClickListener(activity4, flContainer1, flContainer2, flContainer3, flContainer4, filterPopupWindow));
                tv_reset.setOnClickListener(new ViewClickListener(filterPopupWindow, 24));
                filterPopupWindow.setOnDismissListener(new ThemeTabDismissListener(activity4));
                break;
            // Action 24: target is the PopupWindow created by action 23, and the click only
            // dismisses it.
            case 24:
                ((PopupWindow) this.target).dismiss();
                break;
            case 25:
                PromptDialog promptDialog;
                // Action 25: forwards the click to the dialog's clickListener, or does nothing
                // when none is set.
                if ((promptDialog = (PromptDialog) this.target).clickListener == null) {
                    return;
                }

                ((PromptDialog) this.target).clickListener.onClick(view);
                break;
            case 1:
                // Action 1: opens a color picker dialog for the palette's host, starting from the
                // host's current color.
                ColorPickerHost colorHost = ((ColorPickerPalette) this.target).colorPickerHost;
                Context hostContext = colorHost.getActivity();
                LayoutInflater inflater;
                ColorPickerLayout pickerLayout = (ColorPickerLayout) (inflater = (LayoutInflater) hostContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.color_picker_layout, null);
                boolean alphaEnabled = colorHost.alphaEnabled;
                ColorPickerView pickerView = pickerLayout.colorPickerView;
                // The picker view's hue, saturation-value and alpha caches are cleared, and a
                // layout requested, only when its alpha mode actually changes.
                if (pickerView.alphaEnabled != alphaEnabled) {
                    pickerView.alphaEnabled = alphaEnabled;
                    pickerView.hueCache = null;
                    pickerView.satValCache = null;
                    pickerView.alphaCache = null;
                    pickerView.requestLayout();
                }
                if (pickerLayout.hexInputEnabled) {
                    // "#AARRGGBB" with alpha, "#RRGGBB" without
                    if (pickerLayout.colorPickerView.alphaEnabled) {
                        pickerLayout.hexEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
                    } else {
                        pickerLayout.hexEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(7)});
                    }
                    // The hex text is first filled from the picker view's color, and again below
                    // once the host's color has been applied.
                    pickerLayout.updateHexText(pickerLayout.colorPickerView.getColor());
                }
                // With alpha enabled, the host color is used as is, including its alpha byte.
                if (colorHost.alphaEnabled) {
                    int selectColor = pickerLayout.newColor = colorHost.color;
                    ColorPickerView colorPickerView = pickerLayout.colorPickerView;
                    if (colorPickerView != null) {
                        colorPickerView.setColor(selectColor, false);
                    }
                    ColorIndicatorDrawable colorIndicatorDrawable = pickerLayout.colorIndicator;
                    if (colorIndicatorDrawable != null) {
                        colorIndicatorDrawable.color = pickerLayout.newColor;
                        colorIndicatorDrawable.paint.setColor(colorIndicatorDrawable.color);
                        colorIndicatorDrawable.invalidateSelf();
                    }
                    pickerLayout.updateHexText(pickerLayout.newColor);
                } else {
                    int pickerColor = colorHost.color;
                    // Without alpha the color is forced opaque. toHexString drops leading zeros,
                    // so the string is cut to its last six digits and padded back to six.
                    // 0xFF336699 gives "ff336699", cut to "336699"; 0x0A123456 gives "a123456",
                    // cut to "123456"; 0x0000000F gives "f", padded to "00000f". Each result is
                    // parsed with an "#ff" prefix.
                    String hexColor = Integer.toHexString(pickerColor);
                    if (hexColor.length() == 7) {
                        hexColor = hexColor.substring(1);
                    } else if (hexColor.length() == 8) {
                        hexColor = hexColor.substring(2);
                    }
                    while (hexColor.length() < 6) {
                        hexColor = "0" + hexColor;
                    }

                    int selectedColor = pickerLayout.newColor = Color.parseColor("#ff" + hexColor);
                    ColorPickerView colorPickerView = pickerLayout.colorPickerView;
                    if (colorPickerView != null) {
                        colorPickerView.setColor(selectedColor, false);
                    }
                    ColorIndicatorDrawable colorIndicatorDrawable = pickerLayout.colorIndicator;
                    if (colorIndicatorDrawable != null) {
                        colorIndicatorDrawable.color = pickerLayout.newColor;
                        colorIndicatorDrawable.paint.setColor(colorIndicatorDrawable.color);
                        colorIndicatorDrawable.invalidateSelf();
                    }
                    pickerLayout.updateHexText(pickerLayout.newColor);
                }
                // The dialog theme comes from ColorStringUtils for the host's activity. OK hands
                // the host and picker layout to ColorConfirmListener with mode 0; Cancel only
                // closes the dialog.
                MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(colorHost.getActivity(), ColorStringUtils.getDialogTheme(colorHost.getActivity()));
                colorHost.getResources().getColor(R.color.question_text_title_color);
                dialogBuilder.setView(pickerLayout)
                        .setPositiveButton(R.string.ok, new ColorConfirmListener(0, colorHost, pickerLayout))
                        .setNegativeButton(R.string.cancel, null).show();
                break;
            case 27:
                ThemeTabActivity activity5 = (ThemeTabActivity) this.target;
                // Action 27: shows the theme sort dialog. Its theme is read from index 2 of the
                // DialogStyle attributes, and the preset resource id is kept when that value is
                // missing, not positive or fails to read.
                TypedArray styledAttrs = activity5.getTheme().obtainStyledAttributes(com.welrovan.theme.R.styleable.DialogStyle);
                int dialogTheme = 2132018019;
                try {
                    int themeResId = styledAttrs.getInt(2, -1);
                    if (themeResId > 0) {
                        dialogTheme = themeResId;
                    }
                } catch (Exception e) {
                } finally {
                    // Recycling in finally returns the TypedArray even when reading it throws.
                    styledAttrs.recycle();
                }
                MaterialAlertDialogBuilder builder5 = new MaterialAlertDialogBuilder(activity5, dialogTheme);
                builder5.setTitle(R.string.dialog_chose_title);
                int[] invalid = {0, 1, 2, 3};
                final String[] sortEntries = activity5.getResources().getStringArray(R.array.theme_latest_sort_entries);
                // The current choice comes from "theme_latest_sort" in "store_pref_file", or 0
                // when unset. The same four-value array is passed to the adapter and to the item
                // listener.
                ThemeSortAdapter themeSort = new ThemeSortAdapter(activity5, invalid, activity5.getSharedPreferences("store_pref_file", 0).getInt("theme_latest_sort", 0), sortEntries);
                ListView sortList = new ListView(activity5);
                sortList.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                sortList.setAdapter(themeSort);
                sortList.setDividerHeight(0);
                builder5.setView(sortList);
                Drawable background;
                // Corners are rounded only when the builder's background is a
                // MaterialShapeDrawable.
                if ((background = builder5.getBackground()) instanceof MaterialShapeDrawable) {
                    ((MaterialShapeDrawable) background).setCornerSize(activity5.getResources().getDimension(R.dimen.theme_preview_corner_radius));
                }
                AlertDialog dialog2 = builder5.show();
                sortList.setOnItemClickListener(new ThemeSortClickListener(activity5, invalid, dialog2));
                break;
            case 26:
                // Toggles the favorite state of the shown theme
                ThemeApplyActivity themeApplyActivity = (ThemeApplyActivity) this.target;
                // Action 26: count and favorite state are reloaded through ThemeUtils, keyed by
                // onlineKey when onlineData exists and by localKey otherwise. Every write below
                // makes the same choice of key.
                if (themeApplyActivity.themeData.onlineData != null) {
                    themeApplyActivity.favoriteCount = ThemeUtils.getFavoriteCount(themeApplyActivity, themeApplyActivity.themeData.onlineFavoriteCount, themeApplyActivity.themeData.onlineKey);
                    themeApplyActivity.isFavorite = ThemeUtils.isFavorite(themeApplyActivity, themeApplyActivity.themeData.onlineKey);
                } else {
                    themeApplyActivity.favoriteCount = ThemeUtils.getFavoriteCount(themeApplyActivity, themeApplyActivity.themeData.localFavoriteCount, themeApplyActivity.themeData.localKey);
                    themeApplyActivity.isFavorite = ThemeUtils.isFavorite(themeApplyActivity, themeApplyActivity.themeData.localKey);
                }
                // If the theme is not yet a favorite, it is added and the count rises by one. The
                // new count is shown, saved and stored on themeData, so 5 becomes 6. The analytics
                // event is sent only on this path.
                if (!themeApplyActivity.isFavorite) {
                    ThemeUtils.addFavorite(themeApplyActivity, themeApplyActivity.themeData);
                    themeApplyActivity.favoriteCountText.setText(String.valueOf(themeApplyActivity.favoriteCount + 1));
                    if (themeApplyActivity.themeData.onlineData != null) {
                        ThemeUtils.saveFavoriteCount(themeApplyActivity, themeApplyActivity.favoriteCount + 1, themeApplyActivity.themeData.onlineKey);
                    } else {
                        ThemeUtils.saveFavoriteCount(themeApplyActivity, themeApplyActivity.favoriteCount + 1, themeApplyActivity.themeData.localKey);
                    }
                    if (themeApplyActivity.themeData.onlineData != null) {
                        themeApplyActivity.themeData.onlineFavoriteCount = themeApplyActivity.favoriteCount + 1;
                    } else {
                        themeApplyActivity.themeData.localFavoriteCount = themeApplyActivity.favoriteCount + 1;
                    }
                    themeApplyActivity.favoriteIcon.setImageResource(R.drawable.ic_favorite_red);
                    if (themeApplyActivity.themeData.onlineData != null) {
                        ThemeUtils.setFavorite(themeApplyActivity, themeApplyActivity.themeData.onlineKey, true);
                    } else {
                        ThemeUtils.setFavorite(themeApplyActivity, themeApplyActivity.themeData.localKey, true);
                    }
                    themeApplyActivity.themeData.favorite = true;
                    MobclickThemeReceiver.logEvent(themeApplyActivity, "theme_click_favorite");
                } else {
                    // If the theme is already a favorite, the same steps run with the count
                    // lowered by one, so 5 becomes 4, and the plain icon is restored.
                    ThemeUtils.removeFavorite(themeApplyActivity, themeApplyActivity.themeData);
                    themeApplyActivity.favoriteCountText.setText(String.valueOf(themeApplyActivity.favoriteCount - 1));
                    if (themeApplyActivity.themeData.onlineData != null) {
                        ThemeUtils.saveFavoriteCount(themeApplyActivity, themeApplyActivity.favoriteCount - 1, themeApplyActivity.themeData.onlineKey);
                    } else {
                        ThemeUtils.saveFavoriteCount(themeApplyActivity, themeApplyActivity.favoriteCount - 1, themeApplyActivity.themeData.localKey);
                    }
                    if (themeApplyActivity.themeData.onlineData != null) {
                        themeApplyActivity.themeData.onlineFavoriteCount = themeApplyActivity.favoriteCount - 1;
                    } else {
                        themeApplyActivity.themeData.localFavoriteCount = themeApplyActivity.favoriteCount - 1;
                    }
                    themeApplyActivity.favoriteIcon.setImageResource(R.drawable.ic_favorite);
                    if (themeApplyActivity.themeData.onlineData != null) {
                        ThemeUtils.setFavorite(themeApplyActivity, themeApplyActivity.themeData.onlineKey, false);
                    } else {
                        ThemeUtils.setFavorite(themeApplyActivity, themeApplyActivity.themeData.localKey, false);
                    }
                    themeApplyActivity.themeData.favorite = false;
                }
                break;
            // Action 11: only closes the sidebar editing screen.
            case 11:
                ((SidebarEditActivity) this.target).finish();
                break;
            case 12:
                // Action 12: the clicked view's tag is the item string. It moves from shownItems
                // to hiddenItems only if shownItems held it, and then both adapters refresh.
                Object tag = view.getTag();
                SidebarEditActivity activity2 = ((SidebarEditHolder) this.target).activity;
                String item = (String) tag;
                if (activity2.shownItems.remove(item)) {
                    activity2.hiddenItems.add(item);
                    activity2.shownAdapter.notifyDataSetChanged();
                    activity2.hiddenAdapter.notifyDataSetChanged();
                }
                break;
            case 14:
                // Action 14: forwards the click, with the same view, to the holder's listener if
                // one is set.
                ViewClickListener l = ((ListenerHolder) this.target).clickListener;
                if (l != null) {
                    l.onClick(view);
                }
                break;
            case 28:
                // Action 28: toggles the color-pick helper over the crop view.
                WallpaperCropperActivity cropperActivity = (WallpaperCropperActivity) this.target;
                cropperActivity.colorPickHelper.toggle(cropperActivity.cropView);
                break;
            default:
                // Any code without its own case lands here, and the target must then be a
                // WallpaperTabActivity. The "open_wallpaper3d" broadcast is restricted to this
                // app's package with setPackage.
                Intent wallpaperIntent = new Intent();
                wallpaperIntent.setAction("open_wallpaper3d");
                WallpaperTabActivity tabActivity = (WallpaperTabActivity) this.target;
                wallpaperIntent.setPackage(tabActivity.getPackageName());
                tabActivity.sendBroadcast(wallpaperIntent);
        }

    }
}
