/*
 * Runs the home screen activity. onCreate sizes the grid, wires the overview buttons and result
 * launchers, loads the workspace and binds each saved item to a view, then starts background tasks
 * and registers receivers for package, search and icon-pack broadcasts. Items go from
 * LauncherModel.sBgDataModel.workspaceItems through bindItem onto Workspace pages, and new items
 * are written to the database, added to that list and then shown. Icons come from the shared
 * IconCache, whose entries are dropped before views are redrawn. Requests such as widget binding
 * and image picking keep their state in fields that the later result callback reads.
 */
package com.model.creative.launcher;

import android.app.AppOpsManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Process;
import android.speech.RecognizerIntent;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.model.creative.launcher.LauncherProvider.Favorites;
import com.model.creative.launcher.blur.LauncherRootBlurView;
import com.model.creative.launcher.data.DrawerSortByFavoriteManager;
import com.model.creative.launcher.dialog.ChooseAppsLayout;
import com.model.creative.launcher.dialog.MaterialDialog;
import com.model.creative.launcher.setting.data.SettingData;
import com.model.creative.notificationtoolbar.OverlayService;
import com.model.creative.launcher.widget.ComposeWidgetView;
import com.model.creative.launcher.widget.NewComposeWidgetView;
import com.model.creative.launcher.widget.QuickAction;
import com.model.creative.slidingmenu.lib.SlidingMenu;
import com.model.creative.widget.OSBasicWidget;
import com.model.creative.widget.ParallaxWallpaperDisplayWidgetView;
import com.model.creative.widget.SamsungWeatherClockView;
import com.weather.widget.BatteryClockWeather4x2;
import com.weather.widget.LiuDigtalClock7;
import com.widgetbox.lib.framewidget.FrameEditActivity;
import com.example.search.SearchActivity;
import com.welrovan.theme.store.config.ThemeConfigService;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

import analytics.AppUtils;
import app.clock.widget.DigitalClockWidget;
import app.clock.widget.GalleryWidgetController;
import app.clock.widget.PhotoWidgetController;
import app.sidebar.WeatherWidget;
import beans.ThemeDataBeans;
import beans.WallpaperData;
import app.task.BadgeServiceRunnable;
import executor.TaskExecutor;

import app.guide.StartActivityRunnable;
import app.sidebar.SidebarPanel;
import blur.BlurWallpaperTask;
import imageselect.ImagePickHost;
import imageselect.ImagePickListener;
import rahmen.RahmenWidget;
import services.ControlCenterService;

import com.midelor.launcherguide.BringToFrontActivity;
import com.midelor.wallpaperwall.WallpaperWallGuideActivity;

/** The home screen. */
public class Launcher extends AppCompatActivity implements View.OnClickListener, QuickAction.onActionListener,
        ImagePickHost {
    /** How long the overview's buttons wait for the panel's animation before acting. */
    public static final long SCALE_ANIMATION_DELAYED = 300;
    /**
     * Request codes that onActivityResult tells apart; a bind result is handled and returns before
     * the create result is looked at.
     */
    static final int REQUEST_CREATE_APPWIDGET = 5;
    static final int REQUEST_BIND_APPWIDGET = 11;
    /**
     * The host id given to the AppWidgetHost made in onCreate.
     */
    static final int APPWIDGET_HOST_ID = 1024;
    static final int ACTION_EDIT = 120;
    /**
     * Action ids given to QuickAction. Expand and fold go to the folder action listener, while
     * edit and remove come back to onActionClick.
     */
    static final int ACTION_EXPAND_2X2 = 121;
    static final int ACTION_EXPAND_3X3 = 122;
    static final int ACTION_REMOVE = 123;
    static final int ACTION_FOLD = 128;
    static final String PREFS = "com.model.creative.launcher.prefs";
    /**
     * Keys in the PREFS file, which getPromptCount and setPromptCount also open by name.
     */
    static final String KEY_PROMPT_COUNT = "rate_prompt_count";
    static final String KEY_LAUNCH_COUNT = "launch_count";
    static final String KEY_TIDY_RARELY = "tidy_icon_with_rarely";
    /** Set when the database was replaced, so the process starts again to load it. */
    public static final String KEY_RESTART_PENDING = "restart_pending";
    /**
     * Handed to the rate prompt's rate button listener.
     */
    static final String RATE_LINK = "https://play.google.com/store/apps/details?id=com.model.creative.launcher";
    /**
     * moveRarelyUsedToFolder turns this into 30 * 24 * 60 * 60 * 1000 = 2,592,000,000 ms. Because
     * the constant is a long, the product is computed as a long; as an int it would overflow.
     */
    static final long RARELY_USED_DAYS = 30;
    /** The app's own widgets, by kind; a placed one is saved as an app widget of id COMPOSE_WIDGET_ID - kind. */
    static final List<BiFunction<Context, AttributeSet, OSBasicWidget>> OWN_WIDGETS = Arrays.asList(
            ComposeWidgetView::new, NewComposeWidgetView::new, DigitalClockWidget::new, LiuDigtalClock7::new,
            SamsungWeatherClockView::new, WeatherWidget::new, BatteryClockWeather4x2::new,
            ParallaxWallpaperDisplayWidgetView::new, GalleryWidgetController::new, PhotoWidgetController::new,
            RahmenWidget::new);

    /** The picture behind desktop icons, when a theme gives one. */
    public static BitmapDrawable sBackgroundIconBelow;
    /** The folders made on the desktop, by id. */
    public static final HashMap<Long, FolderInfo> sFolders = new HashMap<>();

    public Workspace mWorkspace;
    public View mWidgetsView;
    public View mOverviewDragPageTip;
    public View mOverviewCreateFolderTip;
    public AppsCustomizePagedView mAppsCustomizeContent;
    /**
     * The notice view while it is shown. HideAppNoticeOkListener removes it from the root layout
     * and sets this back to null.
     */
    public View hideAppNotice;
    /**
     * The widget that started a picker, stored just before the launch so that the matching result
     * callback can hand the pick back to it; the frame callback in onCreate reads osFrameWidget
     * and does nothing while it is null.
     */
    public GalleryWidgetController osGalleryWidget;
    public PhotoWidgetController osPhotoWidget;
    public RahmenWidget osFrameWidget;
    public ArrayList<ThemeDataBeans> suggestThemeDataBeans = new ArrayList<>();
    public ArrayList<WallpaperData> suggestWallpaperBeans = new ArrayList<>();
    /** The apps that the app drawer shows. */
    public final ArrayList<AppInfo> mDrawerShowApps = new ArrayList<>();
    public BlurWallpaperTask mBlurWallpaperProvider;
    /** The sidebar's calendar page, hidden behind the home screen. */
    public SidebarPanel sidebarPanel;
    public SlidingMenu slidingMenu;
    /**
     * Held only between pickImage and onImagePicked.
     */
    private ImagePickListener mImagePickListener;
    /**
     * Registered in the field initializer, so registration happens before the activity starts, as
     * AndroidX requires.
     */
    private final ActivityResultLauncher<String> mImagePicker = registerForActivityResult(
            new ActivityResultContracts.GetContent(), this::onImagePicked);

    private LauncherModel mModel;
    private IconCache mIconCache;
    private SharedPreferences mSharedPrefs;
    private FrameLayout mRootLayout;
    private DragLayer mDragLayer;
    private View mOverviewPanel;
    private View mEditPanel;
    private View mAppsCustomizePane;
    /** In edit mode a tap on an icon picks it instead of starting it. */
    boolean mEditMode;
    /**
     * A one-element array handed out by getTidyFlags, so other code can change the flag in place.
     */
    private final boolean[] mTidyFlags = new boolean[1];
    /**
     * Filled by PackageUpdateReceiver, returned as the live list by getUpdatedPackages and emptied
     * by afterPackagesUpdated.
     */
    private final ArrayList<String> mUpdatedPackages = new ArrayList<>();
    private final ArrayList<Runnable> mPendingTasks = new ArrayList<>();
    /**
     * Starts true, so tasks passed to postTask before the first onResume are queued instead of
     * posted.
     */
    private boolean mPaused = true;
    /**
     * The folder now on the drag layer, or null. onBackPressed, closeOpenFolder and
     * handleDialogConfirm read it.
     */
    private Folder mOpenFolder;
    private LauncherRootBlurView mBlurView;
    private EditItemInfo mEditItemInfo;
    /**
     * Container and page of the widget being added, set in addAppWidget and read by other code
     * through getPendingAddInfo.
     */
    private final ItemInfo mPendingAddInfo = new ItemInfo();
    private AppWidgetProviderInfo mPendingAddWidgetInfo;
    /**
     * -1 means that no bind request is waiting for its result.
     */
    private int mPendingBindAppWidgetId = -1;
    private AppWidgetHost mAppWidgetHost;
    private ActivityResultLauncher<String> mGalleryPicker;
    private ActivityResultLauncher<String> mIconPicker;
    private ActivityResultLauncher<String> mPhotoPicker;
    private ActivityResultLauncher<Intent> mFramePicker;
    /**
     * Keeps the default-home dialog to one showing per activity instance.
     */
    private boolean mDefaultPromptShown;
    private final BroadcastReceiver mPackageReceiver = new PackageUpdateReceiver();
    private final BroadcastReceiver mSearchReceiver = new SearchActionReceiver();
    /** An icon pack applied on the customize page or in the icon studio: the icons are drawn with it. */
    private final BroadcastReceiver mIconPackReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast without the extra keeps the current pack but still redraws every icon.
            String pack = intent.getStringExtra("extra_icon_pack");
            if (pack != null) {
                mIconCache.setIconPack(pack);
            }
            reloadIcons();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LauncherAppState app = LauncherAppState.getInstance(this);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Landscape is passed when the screen is wider than tall, and the screen's pixel size
        // fills both size pairs.
        app.initDynamicGrid(this, dm.widthPixels > dm.heightPixels, 1, 1000, dm.widthPixels, dm.heightPixels,
                dm.widthPixels, dm.heightPixels);
        mModel = app.getModel();
        mIconCache = app.getIconCache();
        mSharedPrefs = getSharedPreferences(PREFS, MODE_PRIVATE);
        // Created here, but it listens for widget updates only between onStart and onStop.
        mAppWidgetHost = new AppWidgetHost(this, APPWIDGET_HOST_ID);
        setContentView(R.layout.launcher);
        mRootLayout = findViewById(R.id.launcher);
        mBlurWallpaperProvider = new BlurWallpaperTask(this);
        // The sidebar is added to the root layout hidden; SlidingMenu wraps it, and
        // dispatchTouchEvent feeds it every touch.
        sidebarPanel = new SidebarPanel(this);
        sidebarPanel.setVisibility(View.GONE);
        mRootLayout.addView(sidebarPanel);
        slidingMenu = new SlidingMenu(sidebarPanel);
        mDragLayer = findViewById(R.id.drag_layer);
        mWorkspace = findViewById(R.id.workspace);
        mOverviewPanel = findViewById(R.id.overview_panel);
        mEditPanel = findViewById(R.id.overview_edit_panel);
        mOverviewDragPageTip = findViewById(R.id.overview_drag_page_tip);
        mOverviewCreateFolderTip = findViewById(R.id.overview_create_folder_tip);
        mWidgetsView = findViewById(R.id.widgets_view);
        mAppsCustomizePane = findViewById(R.id.apps_customize_pane);
        mAppsCustomizeContent = findViewById(R.id.apps_customize_pane_content);
        // A button's index in this array is the type given to its LauncherClickListener, so
        // reordering the ids changes which action each button runs.
        int[] buttons = {R.id.overview_tidy, R.id.overview_create_folder, R.id.overview_widgets, R.id.overview_wallpaper,
                R.id.overview_edit_settings, R.id.overview_add_edit, R.id.overview_settings, R.id.overview_search,
                R.id.overview_voice};
        for (int type = 0; type < buttons.length; type++) {
            findViewById(buttons[type]).setOnClickListener(new LauncherClickListener(this, type));
        }
        findViewById(R.id.overview_search).setOnLongClickListener(new TipDialogLongClickListener(this));
        findViewById(R.id.overview_wallpaper_wall).setOnClickListener(v -> startWallpaperWall());
        findViewById(R.id.overview_apps).setOnClickListener(v -> showAppsCustomize());
        findViewById(R.id.overview_color_icon).setOnClickListener(v -> {
            exitOverviewMode();
            AppUtils.INSTANCE.showColorPickerHubSheet(this, new IgnoredColorPickerHubCallback());
        });
        // A long press on the workspace itself opens the overview; long presses on icons go to
        // onItemLongClick.
        mWorkspace.setOnLongClickListener(v -> {
            showOverviewMode();
            return true;
        });
        // Modes 0 and 1 tell the gallery picker apart from the icon picker, even though both use
        // the same contract.
        mGalleryPicker = registerForActivityResult(new ActivityResultContracts.GetContent(), new GalleryResultCallback(this, 0));
        mIconPicker = registerForActivityResult(new ActivityResultContracts.GetContent(), new GalleryResultCallback(this, 1));
        mPhotoPicker = registerForActivityResult(new ActivityResultContracts.GetMultipleContents(), new PhotoResultCallback(this));
        // Data is null when the frame chooser is cancelled, and osFrameWidget is null when no
        // frame widget asked for it; either way nothing is saved.
        mFramePicker = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getData() != null && osFrameWidget != null) {
                osFrameWidget.onFrameSaved(result.getData().getStringExtra("save_path"), result.getData().getStringExtra("frame_name"));
            }
        });

        mModel.loadWorkspace();
        // A copy is iterated, so changes made to workspaceItems while items are bound don't break
        // the loop.
        for (ItemInfo item : new ArrayList<>(LauncherModel.sBgDataModel.workspaceItems)) {
            bindItem(item);
        }
        // Posted tasks run on the main thread once onCreate has returned; TaskExecutor tasks run
        // off it.
        mWorkspace.post(new Launcher11(this, 1));
        mWorkspace.post(new ThemeLoadTask(this, 1));
        TaskExecutor.execute(new WallpaperBlurTask());
        TaskExecutor.execute(new LauncherBackgroundTask(this, 2));
        // The provider is asked for the common components in the background, and Launcher11 mode 0
        // is then run back on the UI thread.
        TaskExecutor.execute(() -> {
            LauncherAppState.getLauncherProvider().getCommonComponentName(mIconCache);
            runOnUiThread(new Launcher11(this, 0));
        });
        TaskExecutor.execute(new LauncherBackgroundTask(this, 3));
        TaskExecutor.execute(new ThemeLoadTask(this, 2));
        ThemeConfigService.start(this);
        new BadgeServiceRunnable(0).run();
        // On the first run the terms view covers the screen and launches are not counted.
        if (SettingData.getIsFirstRunWelcome(this)) {
            LauncherLoadingTermsView terms = (LauncherLoadingTermsView) getLayoutInflater()
                    .inflate(R.layout.launcher_loading_terms, mRootLayout, false);
            mRootLayout.addView(terms);
            terms.show(this, mDragLayer);
        } else {
            new LauncherBackgroundTask(this, 0).run();
            // Each start after the first run adds one. From the fifth start on, the rate prompt
            // shows while fewer than 3 prompts are counted: a stored 4 becomes 5, and the prompt
            // shows if getPromptCount gives 0, 1 or 2.
            int launches = mSharedPrefs.getInt(KEY_LAUNCH_COUNT, 0) + 1;
            mSharedPrefs.edit().putInt(KEY_LAUNCH_COUNT, launches).apply();
            if (launches >= 5 && getPromptCount() < 3) {
                showRatePrompt();
            }
        }
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_CHANGED);
        filter.addAction(Intent.ACTION_PACKAGE_REPLACED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        // These broadcasts carry a package: URI, so without this scheme the filter would match
        // none of them.
        filter.addDataScheme("package");
        ContextCompat.registerReceiver(this, mPackageReceiver, filter, ContextCompat.RECEIVER_EXPORTED);
        IntentFilter search = new IntentFilter(getPackageName() + ".ACTION_SEND_TO_DESKTOP");
        search.addAction(getPackageName() + ".ACTION_PISITIONING");
        // Not exported, so broadcasts from other apps are not delivered to it.
        ContextCompat.registerReceiver(this, mSearchReceiver, search, ContextCompat.RECEIVER_NOT_EXPORTED);
        ContextCompat.registerReceiver(this, mIconPackReceiver, new IntentFilter("apply_icon_pack"),
                ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mAppWidgetHost.startListening();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mAppWidgetHost.stopListening();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared before runPendingTask, so a task that calls postTask while running is posted
        // directly and not queued again.
        mPaused = false;
        runPendingTask(this);
        // loadShape is true only when the saved shape changed while the launcher was away, and
        // only then are all icons redrawn.
        if (mIconCache.loadShape()) {
            reloadIcons();
        }
        // The overlays: the control centre's float button, and the strip that pulls down the
        // notification and control centres, which can show only with the overlay permission.
        if (SettingData.getLauncherControlCenterEnable(this)) {
            startService(new Intent(this, ControlCenterService.class));
        }
        if (android.provider.Settings.canDrawOverlays(this)) {
            startService(new Intent(this, OverlayService.class));
        }
        // ThemeLoadTask mode 0 runs in the background on every resume.
        TaskExecutor.execute(new ThemeLoadTask(this, 0));
        if (SettingData.getHideNotificationBar(this)) {
            mWorkspace.post(new Launcher11(this, 3));
        }
        if (mSharedPrefs.getBoolean(KEY_RESTART_PENDING, false)) {
            // commit writes at once instead of in the background, so the cleared flag is stored
            // before the posted Launcher11 mode 4 task runs.
            mSharedPrefs.edit().putBoolean(KEY_RESTART_PENDING, false).commit();
            mWorkspace.post(new Launcher11(this, 4));
        } else if (!mDefaultPromptShown && !SettingData.getIsFirstRunWelcome(this) && !isDefaultHome()) {
            mDefaultPromptShown = true;
            SetDefaultLauncherDialog dialog = new SetDefaultLauncherDialog(this);
            dialog.setOnGoButtonOnclickListener(new SetDefaultGoListener(this, dialog));
            dialog.show();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mPaused = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mPackageReceiver);
        unregisterReceiver(mSearchReceiver);
        unregisterReceiver(mIconPackReceiver);
    }

    private boolean isDefaultHome() {
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        // With no default home set, resolveActivity gives the system chooser, whose package
        // differs, so the result is false.
        ResolveInfo info = getPackageManager().resolveActivity(home, 0);
        return info != null && getPackageName().equals(info.activityInfo.packageName);
    }

    /** Changed apps get their icons again; new apps get an icon on the desktop; the drawer is read anew. */
    class PackageUpdateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String packageName = intent.getData().getSchemeSpecificPart();
            // Only a fresh install adds desktop icons, one per launcher activity. Changes,
            // removals and the added broadcast that comes with a replace all go to
            // mUpdatedPackages and Launcher11 mode 2.
            if (Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction()) && !intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
                ArrayList<AppInfo> apps = new ArrayList<>();
                for (ResolveInfo info : AllAppsList.findActivitiesForPackage(context, packageName)) {
                    apps.add(new AppInfo(new ComponentName(info.activityInfo.packageName, info.activityInfo.name),
                            info.loadLabel(getPackageManager())));
                }
                // bindAppsAdded reads only its last list, so the other three are passed empty.
                bindAppsAdded(new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), apps);
            } else {
                mUpdatedPackages.add(packageName);
                mWorkspace.post(new Launcher11(Launcher.this, 2));
            }
            // Posted for every package broadcast, whichever branch ran.
            mWorkspace.post(new ThemeLoadTask(Launcher.this, 1));
        }
    }

    /** The search screen's app actions: an app sent to the desktop gets an icon there, one located shows its page. */
    class SearchActionReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The send-to-desktop action is handled here; the positioning action falls through to
            // the page lookup below.
            if (intent.getAction().endsWith(".ACTION_SEND_TO_DESKTOP")) {
                // The component comes as its toString(): ComponentInfo{package/class}.
                String name = intent.getStringExtra("componentName");
                // The text between '{' and the last character is unflattened. For example,
                // ComponentInfo{pkg/pkg.Main} gives pkg/pkg.Main.
                ComponentName cn = ComponentName.unflattenFromString(name.substring(name.indexOf('{') + 1, name.length() - 1));
                ResolveInfo info = getPackageManager().resolveActivity(new Intent().setComponent(cn), 0);
                addToDesktop(new ShortcutInfo(new AppInfo(cn, info.loadLabel(getPackageManager()))));
                return;
            }
            ComponentName cn = intent.getParcelableExtra("componentName");
            // Every item that matches sets the page, so when an app has several desktop icons the
            // last one in list order wins.
            for (ItemInfo item : LauncherModel.sBgDataModel.workspaceItems) {
                if (item.intent != null && cn.equals(item.intent.getComponent())) {
                    mWorkspace.setCurrentPage((int) item.screenId);
                }
            }
        }
    }

    // ---- binding

    View bindItem(ItemInfo item) {
        CellLayout page = mWorkspace.getPage(item.screenId);
        View view;
        if (item instanceof FolderInfo) {
            FolderIcon icon = FolderIcon.fromXml(R.layout.folder_icon, this, page, (FolderInfo) item);
            view = icon;
        } else if (item instanceof LauncherAppWidgetInfo && ((LauncherAppWidgetInfo) item).appWidgetId <= LauncherProvider.COMPOSE_WIDGET_ID) {
            view = ownWidget(LauncherProvider.COMPOSE_WIDGET_ID - ((LauncherAppWidgetInfo) item).appWidgetId, item);
        } else if (item instanceof LauncherAppWidgetInfo) {
            int id = ((LauncherAppWidgetInfo) item).appWidgetId;
            view = mAppWidgetHost.createView(this, id, AppWidgetManager.getInstance(this).getAppWidgetInfo(id));
            // The tag lets getViewForTag find the view again later.
            view.setTag(item);
        } else {
            BubbleTextView shortcut = new BubbleTextView(this);
            shortcut.applyFromShortcutInfo((ShortcutInfo) item, mIconCache);
            shortcut.setOnClickListener(this);
            shortcut.setOnLongClickListener(this::onItemLongClick);
            view = shortcut;
        }
        mWorkspace.addInScreen(view, item.container, item.screenId, item.cellX, item.cellY, item.spanX, item.spanY);
        // A saved folder that spans more than one cell is restored in its expanded form.
        if (item instanceof FolderInfo && (item.spanX > 1 || item.spanY > 1)) {
            ((FolderIcon) view).showExpanded(true);
        }
        return view;
    }

    /** Puts the item on the first free cell of the desktop, a new page when all are full, and saves it. */
    void addToDesktop(ItemInfo item) {
        int[] cell = new int[2];
        int page = 0;
        // Pages are tried from 0 upward, and findCellForSpan fills cell when it succeeds. If pages
        // 0 and 1 are full and page 2 has room, the item goes to page 2.
        while (page < mWorkspace.getChildCount() && !mWorkspace.getPage(page).findCellForSpan(item.spanX, item.spanY, cell)) {
            page++;
        }
        if (page == mWorkspace.getChildCount()) {
            mWorkspace.getPage(page).findCellForSpan(item.spanX, item.spanY, cell);
        }
        item.container = Favorites.CONTAINER_DESKTOP;
        item.screenId = page;
        item.cellX = cell[0];
        item.cellY = cell[1];
        // An item without an id gets a new row; one that already has an id, such as a shortcut
        // leaving a folder, has its row updated.
        if (item.id == ItemInfo.NO_ID) {
            LauncherModel.addItemToDatabase(this, item);
        } else {
            LauncherModel.updateItemInDatabase(this, item);
        }
        // The item joins workspaceItems before binding, so later scans such as reloadIcons and the
        // search receiver find it.
        LauncherModel.sBgDataModel.workspaceItems.add(item);
        bindItem(item);
    }

    /** On a new desktop, the common apps come first. */
    public void bindCommonItems(ArrayList<ComponentName> common) {
        // Runs only on an empty desktop. The check happens once, before the loop, even though each
        // addToDesktop call adds to the list.
        if (!LauncherModel.sBgDataModel.workspaceItems.isEmpty()) {
            return;
        }
        for (ComponentName cn : common) {
            Intent intent = new Intent(Intent.ACTION_MAIN).setComponent(cn);
            ResolveInfo info = getPackageManager().resolveActivity(intent, 0);
            // Common apps that no longer resolve are skipped.
            if (info != null) {
                addToDesktop(new ShortcutInfo(new AppInfo(cn, info.loadLabel(getPackageManager()))));
            }
        }
    }

    /** The iOS build starts with the common apps on the desktop. */
    public void bindIOSCommonApps() {
        bindCommonItems(LauncherProvider.mCommonFavorite);
    }

    /** New apps get an icon; the system folder and the desktop then drop what they now hold twice. */
    public void bindAppsAdded(ArrayList<Long> newScreens, ArrayList<ItemInfo> addNotAnimated,
            ArrayList<ItemInfo> addAnimated, ArrayList<AppInfo> addedApps) {
        ArrayList<ShortcutInfo> added = new ArrayList<>();
        for (AppInfo app : addedApps) {
            ShortcutInfo shortcut = new ShortcutInfo(app);
            addToDesktop(shortcut);
            added.add(shortcut);
        }
        // When no app was added, neither the Launcher130 task nor any MixedTaskRunnable is posted.
        if (added.isEmpty()) {
            return;
        }
        mWorkspace.post(new Launcher130(this, added));
        for (ShortcutInfo shortcut : added) {
            mWorkspace.post(new MixedTaskRunnable(1, this, shortcut.toComponentKey()));
        }
    }

    /** Icons of the updated packages are loaded again, in the drawer and on the desktop. */
    public void bindPackagesUpdated(ArrayList<String> packages) {
        for (String packageName : packages) {
            // Cache entries are dropped for every launcher activity of the package, and again
            // below for each desktop shortcut, so the next getIcon loads them afresh.
            for (ResolveInfo info : AllAppsList.findActivitiesForPackage(this, packageName)) {
                mIconCache.remove(new ComponentName(packageName, info.activityInfo.name),
                        com.model.creative.launcher.compat.UserHandleCompat.myUserHandle());
            }
        }
        for (ItemInfo item : LauncherModel.sBgDataModel.workspaceItems) {
            if (item instanceof ShortcutInfo && item.intent != null && item.intent.getComponent() != null
                    && packages.contains(item.intent.getComponent().getPackageName())) {
                mIconCache.remove(item.intent.getComponent(), com.model.creative.launcher.compat.UserHandleCompat.myUserHandle());
                View view = mWorkspace.getViewForTag(item);
                // getViewForTag may give null for an item that isn't shown, and the instanceof
                // check skips it.
                if (view instanceof BubbleTextView) {
                    ((BubbleTextView) view).applyFromShortcutInfo((ShortcutInfo) item, mIconCache);
                }
            }
        }
    }

    /** Every icon is drawn again, after an icon look changed. */
    public void reloadIcons() {
        // The cache is cleared first, so each applyFromShortcutInfo below loads the icon with the
        // current looks.
        IconCache.updateIconCache(this, mIconCache);
        for (ItemInfo item : LauncherModel.sBgDataModel.workspaceItems) {
            View view = mWorkspace.getViewForTag(item);
            if (view instanceof BubbleTextView) {
                ((BubbleTextView) view).applyFromShortcutInfo((ShortcutInfo) item, mIconCache);
            } else if (view instanceof FolderIcon && ((FolderIcon) view).expandLayout != null) {
                ((FolderIcon) view).expandLayout.bind((FolderIcon) view);
            }
        }
        mWorkspace.post(new ThemeLoadTask(this, 1));
    }

    /** The page of a desktop item (container -100), or null when it has no such page. */
    public CellLayout getCellLayout(long container, long screenId) {
        // Only desktop items on an existing page get one. With 3 pages, screenId 2 gives the third
        // page, while 3 or -1 gives null.
        if (container != LauncherProvider.Favorites.CONTAINER_DESKTOP || screenId < 0 || screenId >= mWorkspace.getChildCount()) {
            return null;
        }
        return (CellLayout) mWorkspace.getChildAt((int) screenId);
    }

    /** Whether the workspace takes no changes now: it is loaded at once, so never. */
    public boolean isWorkspaceLocked() {
        return false;
    }

    public static ArrayList<String> getUpdatedPackages(Launcher launcher) {
        // The live list, not a copy; afterPackagesUpdated empties that same list.
        return launcher.mUpdatedPackages;
    }

    public static void afterPackagesUpdated(Launcher launcher) {
        launcher.mUpdatedPackages.clear();
    }

    /** Once the desktop is shown, a first hint is given unless it was dismissed before. */
    public void onFinishBindingItems() {
        mWorkspace.setCurrentPage(0);
        if (!SettingData.getIsFirstRunWelcome(this) && !mSharedPrefs.getBoolean(Cling.WORKSPACE_CLING_DISMISSED_KEY, false)) {
            // Launcher11 mode 5 runs on the executor, off the main thread.
            TaskExecutor.execute(new Launcher11(this, 5));
        }
    }

    void showWorkspaceCling() {
        // Checked again here because the hint can be asked for after it was dismissed.
        if (mSharedPrefs.getBoolean(Cling.WORKSPACE_CLING_DISMISSED_KEY, false)) {
            return;
        }
        Cling cling = new Cling(this, R.string.workspace_cling_message);
        cling.findViewById(R.id.cling_dismiss).setOnClickListener(v -> {
            Launcher11 teaching = new Launcher11(this, 6);
            // The dismiss runnable gets the teaching task, and the same task is also posted to the
            // workspace.
            new DismissClingRunnable(this, cling, Cling.WORKSPACE_CLING_DISMISSED_KEY, teaching).run();
            mWorkspace.post(teaching);
        });
        mDragLayer.addView(cling);
    }

    /** A hint that fades away by itself. */
    public void showTeachingView() {
        TextView teaching = new TextView(this);
        teaching.setText(R.string.teaching_long_press);
        teaching.setBackgroundResource(R.drawable.teaching_bg);
        teaching.setTextColor(android.graphics.Color.WHITE);
        mRootLayout.addView(teaching, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // The hint stays for 3000 ms, then fades over 500 ms; TeachingFadeOutListener gets the
        // view when the fade ends.
        teaching.animate().alpha(0f).setStartDelay(3000).setDuration(500).setListener(new TeachingFadeOutListener(this, teaching));
    }

    public void hideNotificationBar() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    // ---- clicks

    @Override
    public void onClick(View v) {
        // In edit mode only shortcuts in a page's cell container toggle selection; folders and
        // every other view fall through to the normal handling.
        if (mEditMode && v.getParent() instanceof ShortcutAndWidgetContainer && v.getTag() instanceof ShortcutInfo) {
            mWorkspace.toggleDragView(v);
            return;
        }
        Object tag = v.getTag();
        if (tag instanceof FolderInfo) {
            openFolder((FolderIcon) v);
        } else if (tag instanceof ShortcutInfo) {
            ShortcutInfo info = (ShortcutInfo) tag;
            // A null intent, or one that no longer resolves, means the app is gone, and the user
            // is asked for a replacement.
            if (info.intent != null && getPackageManager().resolveActivity(info.intent, 0) != null) {
                // A copy gets NEW_TASK, so the shortcut's stored intent keeps its flags.
                startActivity(new Intent(info.intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                if (info.intent.getComponent() != null) {
                    // The launch is counted for the drawer's sort by favorites.
                    DrawerSortByFavoriteManager.getInstance(this).addLaunch(info.intent.getComponent());
                }
            } else {
                showChooseApps(v);
            }
        }
    }

    /** An icon whose app is gone asks which app should take its place. */
    void showChooseApps(View v) {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        ArrayList<AppInfo> apps = new ArrayList<>();
        ArrayList<CharSequence> titles = new ArrayList<>();
        // apps and titles are filled in the same order, so a title's position is also the position
        // of its app.
        for (ResolveInfo info : getPackageManager().queryIntentActivities(main, 0)) {
            AppInfo app = new AppInfo(new ComponentName(info.activityInfo.packageName, info.activityInfo.name),
                    info.loadLabel(getPackageManager()));
            apps.add(app);
            titles.add(app.title);
        }
        // A one-element array, because the lambda must refer to the chooser it is handed to, and a
        // local variable can't be used in its own initializer.
        ChooseAppsLayout[] chooser = new ChooseAppsLayout[1];
        chooser[0] = new ChooseAppsLayout(this, true, titles,
                (parent, view, position, id) -> new Launcher25(this, apps, chooser[0], v).onItemClick(parent, view, position, id));
        // onBackPressed removes it while it is the drag layer's top child.
        mDragLayer.addView(chooser[0]);
    }

    boolean onItemLongClick(View v) {
        // In edit mode the long press is not consumed, so the click handling takes over.
        if (mEditMode) {
            return false;
        }
        QuickAction quickAction = new QuickAction(this, v);
        quickAction.addActionItem(ACTION_EDIT, getString(R.string.action_edit), this);
        // Folders get expand and fold actions through Launcher16 wrapped around Workspace25; every
        // other item gets remove. Edit is offered for all items.
        if (v instanceof FolderIcon) {
            Launcher16 folderActions = new Launcher16(new Workspace25(v));
            quickAction.addActionItem(ACTION_EXPAND_2X2, getString(R.string.action_expand_2x2), folderActions);
            quickAction.addActionItem(ACTION_EXPAND_3X3, getString(R.string.action_expand_3x3), folderActions);
            quickAction.addActionItem(ACTION_FOLD, getString(R.string.action_fold), folderActions);
        } else {
            quickAction.addActionItem(ACTION_REMOVE, getString(R.string.action_remove), this);
        }
        quickAction.show();
        return true;
    }

    @Override
    public void onActionClick(View view, int actionId, Object key) {
        if (actionId == ACTION_EDIT) {
            mEditItemInfo = new EditItemInfo(this, view);
            mEditItemInfo.show();
        } else if (actionId == ACTION_REMOVE) {
            mWorkspace.removeWorkspaceItem(view);
            LauncherModel.deleteItemFromDatabase(this, (ItemInfo) key);
            // The notice appears after each removal until the user stops it through the notice's
            // checkbox.
            if (SettingData.getIsShowHideAppNotice(this)) {
                showHideAppNotice();
            }
        }
    }

    /** Says that a removed icon's app stays installed, until told not to. */
    void showHideAppNotice() {
        // A new notice is inflated on every call, and the field points to the latest one so its OK
        // listener can remove it.
        hideAppNotice = LayoutInflater.from(this).inflate(R.layout.hide_app_notice, mRootLayout, false);
        CheckBox dontShow = hideAppNotice.findViewById(R.id.hide_app_notice_dont_show);
        hideAppNotice.findViewById(R.id.hide_app_notice_ok).setOnClickListener(new HideAppNoticeOkListener(this, dontShow));
        mRootLayout.addView(hideAppNotice);
    }

    public void destoryIconEditor() {
        mEditItemInfo = null;
    }

    /** The icon editor's picture comes from the gallery. */
    void pickIconImage() {
        mIconPicker.launch("image/*");
    }

    public void pickGalleryImage(GalleryWidgetController widget) {
        // The widget is stored before the launch so that the gallery result callback can find it.
        osGalleryWidget = widget;
        mGalleryPicker.launch("image/*");
    }

    public void pickPhotos(PhotoWidgetController widget) {
        osPhotoWidget = widget;
        mPhotoPicker.launch("image/*");
    }

    /**
     * The frame widget's frame is chosen in the frame chooser, which opens on the widget's frame and
     * hands back where it saved the frame and its name.
     */
    public void pickFrame(RahmenWidget widget) {
        osFrameWidget = widget;
        mFramePicker.launch(new Intent(this, FrameEditActivity.class).putExtra("frame_key", "Frame12")
                .putExtra("frame_name", widget.frameName()));
    }

    public static void onPickedUri(Launcher launcher, Uri uri) {
        // A null uri (the pick was cancelled) or no open icon editor means the pick is ignored.
        if (uri != null && launcher.mEditItemInfo != null) {
            launcher.mEditItemInfo.onIconPicked(uri);
        }
    }

    // ---- overview

    void showOverviewMode() {
        // The edit panel and tips are hidden, giving the plain overview; overviewModeWithAddEdit
        // shows them again, which is why the menu's edit entry calls both, in that order.
        mOverviewPanel.setVisibility(View.VISIBLE);
        mEditPanel.setVisibility(View.GONE);
        mOverviewDragPageTip.setVisibility(View.GONE);
        mOverviewCreateFolderTip.setVisibility(View.GONE);
    }

    /** The app drawer: every launchable app. */
    void showAppsCustomize() {
        mOverviewPanel.setVisibility(View.GONE);
        mAppsCustomizePane.setVisibility(View.VISIBLE);
    }

    /** Edit mode: icons can be picked, then tidied or put into a folder. */
    public void overviewModeWithAddEdit() {
        mEditMode = true;
        mEditPanel.setVisibility(View.VISIBLE);
        mOverviewDragPageTip.setVisibility(View.VISIBLE);
        mOverviewCreateFolderTip.setVisibility(View.VISIBLE);
    }

    void exitOverviewMode() {
        mEditMode = false;
        // Selected views are deactivated and the list is cleared, so the next edit mode starts
        // with nothing picked.
        for (View v : mWorkspace.mDragViews) {
            v.setActivated(false);
        }
        mWorkspace.mDragViews.clear();
        mOverviewPanel.setVisibility(View.GONE);
        mWidgetsView.setVisibility(View.GONE);
        mAppsCustomizePane.setVisibility(View.GONE);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The sliding menu sees every touch before normal dispatch, including touches that child
        // views consume; its return value is not used.
        slidingMenu.onTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onBackPressed() {
        // Checked in order: a chooser on top, an open sidebar (state 1), an open folder, then the
        // overview, widgets or drawer. If none applies, super is not called, so back never leaves
        // the home screen. An empty drag layer gives a null child, which fails the instanceof
        // test.
        View top = mDragLayer.getChildAt(mDragLayer.getChildCount() - 1);
        if (top instanceof ChooseAppsLayout) {
            mDragLayer.removeView(top);
        } else if (SlidingMenu.currentState == 1) {
            slidingMenu.showContent();
        } else if (mOpenFolder != null) {
            closeOpenFolder();
        } else if (mOverviewPanel.getVisibility() == View.VISIBLE || mWidgetsView.getVisibility() == View.VISIBLE
                || mAppsCustomizePane.getVisibility() == View.VISIBLE) {
            exitOverviewMode();
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            // The list entries use listener mode 3, the wallpaper button mode 0 and the search
            // button mode 1.
            new MaterialAlertDialogBuilder(this).setItems(R.array.launcher_menu_entries, new LauncherMenuDialogListener(this, 3))
                    .setPositiveButton(R.string.menu_wallpaper, new LauncherMenuDialogListener(this, 0))
                    .setNegativeButton(R.string.menu_search, new LauncherMenuDialogListener(this, 1)).show();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /** The menu's entries: tidy, edit, widgets, settings. */
    public static void handleMenuItemClick(Launcher launcher, DialogInterface dialog, int which) {
        dialog.dismiss();
        switch (which) {
            case 0:
                launcher.showTidyDialog();
                return;
            case 1:
                launcher.showOverviewMode();
                launcher.overviewModeWithAddEdit();
                return;
            case 2:
                launcher.showWidgetsView(false);
                return;
            // Index 3, and any higher index, opens the launcher settings.
            default:
                LauncherSetting.startLauncherSetting(launcher);
        }
    }

    /** The menu's wallpaper button. */
    public static void handleMenuAction(Launcher launcher, DialogInterface dialog) {
        dialog.dismiss();
        // A chooser over the apps that can set a wallpaper.
        launcher.startActivity(Intent.createChooser(new Intent(Intent.ACTION_SET_WALLPAPER),
                launcher.getString(R.string.chooser_wallpaper)));
    }

    /** The menu's search button. */
    public static void handleMenuSecondaryAction(Launcher launcher, DialogInterface dialog) {
        dialog.dismiss();
        launcher.onSearchRequested();
    }

    /** The search tip's button: search now. */
    public static void handleMenuTertiaryAction(Launcher launcher, DialogInterface dialog) {
        dialog.dismiss();
        launcher.onSearchRequested();
    }

    /** Search opens the app's own search screen. */
    @Override
    public boolean onSearchRequested() {
        SearchActivity.startSearch(this, false, true);
        // true reports that the search request was handled.
        return true;
    }

    public void startVoice() {
        try {
            startActivity(new Intent(RecognizerIntent.ACTION_WEB_SEARCH).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, R.string.voice_search_missing, Toast.LENGTH_SHORT).show();
        }
    }

    public static boolean[] getTidyFlags(Launcher launcher) {
        return launcher.mTidyFlags;
    }

    public static Workspace getFolderHelper(Launcher launcher) {
        return launcher.mWorkspace;
    }

    void showTidyDialog() {
        View content = LayoutInflater.from(this).inflate(R.layout.tidy_dialog, null);
        CheckBox rarely = content.findViewById(R.id.tidy_with_rarely);
        // The box starts from the stored choice, and handleLauncherDialogClick later reads the
        // stored value, not the box.
        rarely.setChecked(mSharedPrefs.getBoolean(KEY_TIDY_RARELY, false));
        rarely.setOnClickListener(new TidyWithRarelyListener(this, rarely));
        new MaterialAlertDialogBuilder(this).setTitle(R.string.tidy_title).setView(content)
                .setPositiveButton(android.R.string.ok, new LauncherDialogListener(this, 0)).show();
    }

    public static void setTidyIconWithRarely(Launcher launcher, boolean rarely) {
        launcher.mSharedPrefs.edit().putBoolean(KEY_TIDY_RARELY, rarely).apply();
    }

    /**
     * Tidies the page; when asked, the apps not used for RARELY_USED_DAYS first go into a folder of
     * their own, which needs usage access.
     */
    public static void handleLauncherDialogClick(Launcher launcher, DialogInterface dialog) {
        dialog.dismiss();
        if (launcher.mSharedPrefs.getBoolean(KEY_TIDY_RARELY, false)) {
            AppOpsManager appOps = (AppOpsManager) launcher.getSystemService(APP_OPS_SERVICE);
            // Only MODE_ALLOWED counts. Without it, an explanation with LauncherDialogListener
            // mode 1 is shown and the method returns before tidying, so nothing is moved or
            // tidied.
            if (appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), launcher.getPackageName())
                    != AppOpsManager.MODE_ALLOWED) {
                new MaterialAlertDialogBuilder(launcher).setMessage(R.string.tidy_usage_access)
                        .setPositiveButton(android.R.string.ok, new LauncherDialogListener(launcher, 1)).show();
                return;
            }
            launcher.moveRarelyUsedToFolder();
        }
        // The page is tidied after any rarely used apps have been taken out of it.
        launcher.mWorkspace.tidyByShakeLeftUp();
    }

    private void moveRarelyUsedToFolder() {
        long now = System.currentTimeMillis();
        // since is 2,592,000,000 ms before now. An app last used 31 days ago falls before it and
        // counts as rarely used.
        long since = now - RARELY_USED_DAYS * 24 * 60 * 60 * 1000;
        Map<String, UsageStats> used = ((UsageStatsManager) getSystemService(USAGE_STATS_SERVICE))
                .queryAndAggregateUsageStats(since, now);
        ArrayList<ShortcutInfo> rarely = new ArrayList<>();
        // Only the page now shown is scanned.
        CellLayout page = (CellLayout) mWorkspace.getChildAt(mWorkspace.mCurrentPage);
        for (View v : page.getAllChildInReadingOrder()) {
            if (v.getTag() instanceof ShortcutInfo) {
                ShortcutInfo item = (ShortcutInfo) v.getTag();
                String pkg = item.intent == null || item.intent.getComponent() == null ? null
                        : item.intent.getComponent().getPackageName();
                UsageStats stats = pkg == null ? null : used.get(pkg);
                // An app with no usage record in the window, or last used before since, is moved
                // out. Shortcuts without a component are left where they are.
                if (pkg != null && (stats == null || stats.getLastTimeUsed() < since)) {
                    rarely.add(item);
                    mWorkspace.removeWorkspaceItem(v);
                    LauncherModel.sBgDataModel.workspaceItems.remove(item);
                }
            }
        }
        // When nothing qualifies, no folder is made.
        if (rarely.isEmpty()) {
            return;
        }
        FolderInfo folder = new FolderInfo();
        folder.title = getString(R.string.folder_rarely_used);
        addToDesktop(folder);
        // folder.id is read after addToDesktop has saved the folder.
        LauncherModel.sBgDataModel.folders.put(folder.id, folder);
        // FolderAddTask gets folder ids and app lists at matching indexes; here there is one
        // folder at index 0 with its one list.
        ArrayList<Integer> folderIds = new ArrayList<>();
        folderIds.add((int) folder.id);
        ArrayList<List<ShortcutInfo>> folderApps = new ArrayList<>();
        folderApps.add(rarely);
        mWorkspace.post(new FolderAddTask(new Launcher$4(this), folderIds, 0, folderApps));
    }

    // ---- folders

    public void addAppsToFolder(FolderInfo folder, List apps, boolean animate) {
        // A null folder is ignored, and so are its apps.
        if (folder == null) {
            return;
        }
        for (Object app : apps) {
            ShortcutInfo item = (ShortcutInfo) app;
            item.container = folder.id;
            item.screenId = 0;
            // Each app's cellX is its position in the folder: with 2 apps already inside, the next
            // two get 2 and 3.
            item.cellX = folder.contents.size();
            item.cellY = 0;
            folder.add(item);
            if (item.id == ItemInfo.NO_ID) {
                LauncherModel.addItemToDatabase(this, item);
            } else {
                LauncherModel.updateItemInDatabase(this, item);
            }
        }
        FolderIcon icon = mWorkspace.getFolderIconForId((int) folder.id);
        // An expanded folder rebuilds its app rows so that the new apps show.
        if (icon != null && icon.expandLayout != null) {
            icon.expandLayout.bind(icon);
        }
    }

    public void openFolder(FolderIcon folderIcon) {
        // Any open folder is closed first, so only one is ever on the drag layer.
        closeOpenFolder();
        Folder folder = folderIcon.mFolder;
        folder.bind();
        mBlurView = new LauncherRootBlurView(this);
        // A weak reference, so the blur view doesn't keep the folder icon alive.
        mBlurView.mDragViewWeak = new WeakReference<>(folderIcon);
        // Add order sets the stacking: blur at the bottom, then the overlay, with the folder on
        // top, centred.
        mDragLayer.addView(mBlurView);
        mDragLayer.addView(Folder.getOverlayView(folder));
        mDragLayer.addView(folder, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mOpenFolder = folder;
    }

    /** Closes the open folder, keeping a name typed into it. */
    public void closeOpenFolder() {
        Folder folder = mOpenFolder;
        if (folder == null) {
            return;
        }
        // Cleared first, so a second call returns at once.
        mOpenFolder = null;
        FolderInfo info = folder.mFolderIcon.mInfo;
        String name = folder.mFolderName.getText().toString();
        // A null title compares as "null", so an empty name field still counts as a change and is
        // saved.
        if (!name.equals(String.valueOf(info.title))) {
            info.title = name;
            folder.mFolderIcon.onTitleChanged(name);
            LauncherModel.updateItemInDatabase(this, info);
        }
        // The folder view is removed in a posted task, and Folder$6 runs after it through
        // DeferredActionRunnable.
        mDragLayer.post(new RemoveViewRunnable(folder, mDragLayer, 1));
        mDragLayer.post(new DeferredActionRunnable(new Folder$6(folder), 0));
        LauncherRootBlurView blur = mBlurView;
        mBlurView = null;
        // The blur fades over 200 ms, and BlurFadeOutListener gets the view when the fade ends.
        blur.animate().alpha(0f).setDuration(200).setListener(new BlurFadeOutListener(this, blur));
    }

    /** Asks before the open folder's apps go back to the desktop. */
    void confirmUngroupFolder() {
        new AlertDialog.Builder(this).setMessage(R.string.folder_ungroup_message)
                .setPositiveButton(android.R.string.ok, new Launcher28(this, 0)).show();
    }

    /** The open folder's apps go back to the desktop and the folder goes. */
    public static void handleDialogConfirm(Launcher launcher) {
        // Needs an open folder; it is reached through the ungroup dialog of the open folder.
        FolderIcon icon = launcher.mOpenFolder.mFolderIcon;
        FolderInfo folder = icon.mInfo;
        launcher.mWorkspace.removeWorkspaceItem(icon);
        LauncherModel.sBgDataModel.workspaceItems.remove(folder);
        LauncherModel.sBgDataModel.folders.remove(folder.id);
        // A copy is iterated because folder.remove changes contents, and changing a list while
        // iterating it throws ConcurrentModificationException.
        for (ShortcutInfo item : new ArrayList<>(folder.contents)) {
            folder.remove(item, false);
            // Each app keeps its id, so addToDesktop updates its row instead of adding one.
            launcher.addToDesktop(item);
        }
        // The folder's own row is deleted last, after its apps have rows of their own on the
        // desktop.
        LauncherModel.deleteItemFromDatabase(launcher, folder);
    }

    // ---- widgets

    public void showWidgetsView(boolean animated) {
        ViewGroup list = findViewById(R.id.widgets_list);
        list.removeAllViews();
        // Previews are half the screen width square: 540 px on a screen 1080 px wide.
        int size = getResources().getDisplayMetrics().widthPixels / 2;
        for (int kind = 0; kind < OWN_WIDGETS.size(); kind++) {
            // the preview is the widget as it draws itself, two cells wide
            OSBasicWidget widget = OWN_WIDGETS.get(kind).apply(this, null);
            widget.measure(View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY));
            widget.layout(0, 0, size, size);
            Bitmap preview = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            widget.draw(new Canvas(preview));
            Button row = new Button(this);
            row.setText(widget.getTitle());
            row.setCompoundDrawablesWithIntrinsicBounds(null, new BitmapDrawable(getResources(), preview), null, null);
            // An effectively final copy of the loop index for the lambda to capture.
            int ownKind = kind;
            row.setOnClickListener(v -> addOwnWidget(ownKind));
            list.addView(row);
        }
        // System widgets are listed by label only, with no preview.
        for (AppWidgetProviderInfo info : AppWidgetManager.getInstance(this).getInstalledProviders()) {
            Button widget = new Button(this);
            widget.setText(info.loadLabel(getPackageManager()));
            widget.setOnClickListener(v -> addAppWidget(info));
            list.addView(widget);
        }
        mOverviewPanel.setVisibility(View.GONE);
        mWidgetsView.setVisibility(View.VISIBLE);
        // Launcher11 mode 7 runs once the widgets view has been shown.
        mWidgetsView.post(new Launcher11(this, 7));
    }

    /** The app's own widget of that kind, for the item saved: its id and cells are the item's. */
    OSBasicWidget ownWidget(int kind, ItemInfo item) {
        OSBasicWidget widget = OWN_WIDGETS.get(kind).apply(this, null);
        // The item's database id, not an app widget id, becomes the widget's id.
        widget.widgetId = (int) item.id;
        widget.mCellHSpan = item.spanX;
        widget.mCellVSpan = item.spanY;
        widget.setTag(item);
        return widget;
    }

    /** Puts the app's own widget of that kind, two cells by two, on the first free place of the current page and saves it. */
    void addOwnWidget(int kind) {
        // The kind is stored as COMPOSE_WIDGET_ID - kind, and bindItem turns it back: kind 3
        // becomes COMPOSE_WIDGET_ID - 3, which becomes kind 3 again.
        LauncherAppWidgetInfo item = new LauncherAppWidgetInfo(LauncherProvider.COMPOSE_WIDGET_ID - kind);
        item.spanX = 2;
        item.spanY = 2;
        int[] cell = new int[2];
        // On a full page a toast is shown and nothing is saved or bound.
        if (!mWorkspace.getPage(mWorkspace.mCurrentPage).findCellForSpan(2, 2, cell)) {
            Toast.makeText(this, R.string.page_is_full, Toast.LENGTH_SHORT).show();
            return;
        }
        LauncherModel.addItemToDatabase(this, item, Favorites.CONTAINER_DESKTOP, mWorkspace.mCurrentPage, cell[0], cell[1]);
        LauncherModel.sBgDataModel.workspaceItems.add(item);
        bindItem(item);
        // The overview closes 300 ms later.
        exitSpringLoadedDragModeDelayed(true, false);
    }

    /** Binds a new widget; one with a settings screen is added once that screen says yes. */
    void addAppWidget(AppWidgetProviderInfo info) {
        // The id is allocated before binding; every path that gives up on the widget deletes it
        // again.
        int appWidgetId = mAppWidgetHost.allocateAppWidgetId();
        mPendingAddWidgetInfo = info;
        // Widgets always go on the desktop at the page now shown.
        mPendingAddInfo.container = Favorites.CONTAINER_DESKTOP;
        mPendingAddInfo.screenId = mWorkspace.mCurrentPage;
        // When binding needs the user's consent, the system asks, and the id waits in
        // mPendingBindAppWidgetId until onActivityResult.
        if (!AppWidgetManager.getInstance(this).bindAppWidgetIdIfAllowed(appWidgetId, info.provider)) {
            mPendingBindAppWidgetId = appWidgetId;
            Intent bind = new Intent(AppWidgetManager.ACTION_APPWIDGET_BIND)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_PROVIDER, info.provider);
            startActivityForResult(bind, REQUEST_BIND_APPWIDGET);
            return;
        }
        configureOrAddAppWidget(appWidgetId, info);
    }

    /** A bound widget with a settings screen opens it; any other is added at once. */
    private void configureOrAddAppWidget(int appWidgetId, AppWidgetProviderInfo info) {
        // The widget's settings screen answers through onActivityResult with
        // REQUEST_CREATE_APPWIDGET; a widget without one is added straight away as if that screen
        // had said yes.
        if (info.configure != null) {
            Intent configure = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).setComponent(info.configure)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            startActivityForResult(configure, REQUEST_CREATE_APPWIDGET);
        } else {
            AppWidgetHostView view = mAppWidgetHost.createView(this, appWidgetId, info);
            mWorkspace.post(new CompleteAddAppWidgetRunnable(appWidgetId, RESULT_OK, view, this));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_BIND_APPWIDGET) {
            // The pending id is reset to -1 before it is used, so a repeated result finds nothing
            // to act on.
            int bindId = mPendingBindAppWidgetId;
            mPendingBindAppWidgetId = -1;
            if (resultCode == RESULT_OK && mPendingAddWidgetInfo != null) {
                configureOrAddAppWidget(bindId, mPendingAddWidgetInfo);
            } else if (bindId != -1) {
                // A refused bind gives the allocated id back to the host.
                mAppWidgetHost.deleteAppWidgetId(bindId);
            }
            return;
        }
        // Any other request code, or a result with no data, is ignored.
        if (requestCode != REQUEST_CREATE_APPWIDGET || data == null) {
            return;
        }
        // The widget id comes back in the result's extras, or -1 when it is missing.
        int appWidgetId = data.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1);
        if (resultCode == RESULT_OK) {
            AppWidgetHostView view = mAppWidgetHost.createView(this, appWidgetId, mPendingAddWidgetInfo);
            mWorkspace.post(new CompleteAddAppWidgetRunnable(appWidgetId, resultCode, view, this));
        } else {
            // A cancelled settings screen frees the id and closes the overview 300 ms later.
            mAppWidgetHost.deleteAppWidgetId(appWidgetId);
            exitSpringLoadedDragModeDelayed(false, false);
        }
    }

    public static ItemInfo getPendingAddInfo(Launcher launcher) {
        return launcher.mPendingAddInfo;
    }

    public static AppWidgetProviderInfo getPendingAddWidgetInfo(Launcher launcher) {
        return launcher.mPendingAddWidgetInfo;
    }

    /** Puts the widget on the first free cell of its page and saves it. */
    public static void completeAddAppWidget(Launcher launcher, int appWidgetId, long container, long screenId,
            AppWidgetHostView hostView, AppWidgetProviderInfo info) {
        LauncherAppWidgetInfo item = new LauncherAppWidgetInfo(appWidgetId);
        int[] cell = new int[2];
        // The widget always takes one cell, at the first free place of its page. On a full page a
        // toast is shown and nothing is saved.
        if (!launcher.mWorkspace.getPage(screenId).findCellForSpan(1, 1, cell)) {
            Toast.makeText(launcher, R.string.page_is_full, Toast.LENGTH_SHORT).show();
            return;
        }
        item.container = container;
        item.screenId = screenId;
        item.cellX = cell[0];
        item.cellY = cell[1];
        LauncherModel.addItemToDatabase(launcher, item);
        LauncherModel.sBgDataModel.workspaceItems.add(item);
        // The host view already exists, so it is tagged and placed directly instead of going
        // through bindItem.
        hostView.setTag(item);
        launcher.mWorkspace.addInScreen(hostView, container, screenId, cell[0], cell[1], 1, 1);
    }

    public void exitSpringLoadedDragModeDelayed(boolean successful, boolean extendedDelay) {
        // The overview closes after 1000 ms with extendedDelay, otherwise after
        // SCALE_ANIMATION_DELAYED (300 ms).
        mDragLayer.postDelayed(this::exitOverviewMode, extendedDelay ? 1000 : SCALE_ANIMATION_DELAYED);
    }

    // ---- notices

    void showRatePrompt() {
        MaterialDialog dialog = new MaterialDialog(this);
        dialog.setMessage(getString(R.string.rate_prompt_message));
        dialog.setPositiveButton(getString(R.string.rate_prompt_rate), new RatePromptRateListener(this, RATE_LINK, dialog));
        dialog.setNegativeButton(getString(R.string.rate_prompt_later), new RatePromptLaterListener(dialog));
        dialog.setNeutralButton(getString(R.string.rate_prompt_close), new Launcher10(dialog, 0));
        // Taps outside the dialog don't close it, so one of its three buttons must be used.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public static int getPromptCount() {
        // The application context lets this static method work without an activity, and it reads
        // the same PREFS file as mSharedPrefs.
        return LauncherApplication.getContext().getSharedPreferences(PREFS, MODE_PRIVATE).getInt(KEY_PROMPT_COUNT, 0);
    }

    public static void setPromptCount(int count) {
        LauncherApplication.getContext().getSharedPreferences(PREFS, MODE_PRIVATE).edit().putInt(KEY_PROMPT_COUNT, count).apply();
    }

    // ---- access for the launcher's tasks

    public static DragLayer getDragLayer(Launcher launcher) {
        return launcher.mDragLayer;
    }

    public DragLayer getDragLayer() {
        return mDragLayer;
    }

    public static FrameLayout getRootLayout(Launcher launcher) {
        return launcher.mRootLayout;
    }

    public static IconCache getIconCache(Launcher launcher) {
        return launcher.mIconCache;
    }

    public static LauncherModel getModel(Launcher launcher) {
        return launcher.mModel;
    }

    public static SharedPreferences getSharedPrefs(Launcher launcher) {
        return launcher.mSharedPrefs;
    }

    /** Runs the task now, or when the launcher is back in front. */
    public static void postTask(Launcher launcher, Runnable task) {
        // While paused the task waits in mPendingTasks; onResume posts the waiting tasks in the
        // order they came.
        if (launcher.mPaused) {
            launcher.mPendingTasks.add(task);
        } else {
            launcher.mWorkspace.post(task);
        }
    }

    public static void runPendingTask(Launcher launcher) {
        for (Runnable task : launcher.mPendingTasks) {
            launcher.mWorkspace.post(task);
        }
        // Cleared only after every task has been posted, so none is dropped.
        launcher.mPendingTasks.clear();
    }

    /** Opens the wallpaper wall, through its guide. */
    public void startWallpaperWall() {
        startActivity(new Intent(this, WallpaperWallGuideActivity.class));
    }

    /** Opens the system's launcher chooser, and in front of it the guide that shows what to tap. */
    public void showSetDefaultGuide() {
        // The home settings open first, and the guide starts 500 ms later so that it lands in
        // front of them.
        new StartActivityRunnable(this, new Intent(Settings.ACTION_HOME_SETTINGS), 0).run();
        getWindow().getDecorView().postDelayed(
                new StartActivityRunnable(this, new Intent(this, BringToFrontActivity.class), 0), 500);
    }

    public LauncherModel getModel() {
        return mModel;
    }

    /** Lets the user pick an image from the gallery; the listener hears it, or null when cancelled. */
    @Override
    public void pickImage(ImagePickListener listener) {
        mImagePickListener = listener;
        mImagePicker.launch("image/*");
    }

    @Override
    public void onImagePicked(Uri uri) {
        ImagePickListener listener = mImagePickListener;
        // Cleared before the call, so a listener that starts another pick keeps its new listener.
        mImagePickListener = null;
        if (listener != null) listener.onImagePicked(uri);
    }
}
