/*
 * Builds a scrolling customization screen from section presenters chosen by resource flags and
 * lays them out under a collapsing header. On the apply action it either writes every selected
 * option to its store or first shows the set-wallpaper dialog. The sections list is the shared
 * state: onCreateView rebuilds it, and onActionBarSetup, onDestroyView and onSaveInstanceState
 * walk it. onDestroyView also empties it. Scroll position and per-section state saved when the
 * view is destroyed are kept in savedState and used as the saved bundle on the next onCreateView.
 */
package app.click;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Point;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;

import analytics.AppUtils;
import app.callbacks.CallbackDispatcher;
import app.factory.ComponentFactory;
import app.aldabex.DecoratorCallback;
import app.aldabex.IconDecoratorSection;
import app.aldabex.IconDecoratorStore;
import app.iconmask.IconMaskDao;
import app.iconmask.IconMaskPresenter;
import app.iconmask.IconMaskStore;
import app.iconpack.IconPackPresenter;
import app.iconpack.IconShapePresenter;
import app.iconshape.ShapeStore;
import app.iconstroke.IconStrokeStore;
import app.helpers.DeviceUtils;
import app.imageloader.PrefsManager;
import app.inject.Injector;
import prefs.WallpaperPrefs;
import app.palette.WallpaperPalette;
import app.picker.AppBarListener;
import app.picker.IconViewModel;
import app.picker.SectionHost;
import app.picker.StrokePresenter;
import app.picker.ThemeViewModel;
import app.picker.WallpaperViewModel;
import app.setwallpaper.EglCore;
import app.shared.SharedConfig;
import app.shared.WallpaperSetter;
import app.stroke.StrokeOptionsPresenter;
import app.stroke.StrokeStore;
import app.themedecor.DynamicOptionCallback;
import app.themedecor.DynamicPresenter;
import app.themedecor.ThemeDecoratorStore;
import app.util.AppController;
import app.util.ContentUriFactory;
import com.android.customization.model.color.ColorManager;
import com.android.customization.model.color.ColorPresenter;
import com.android.customization.model.color.WallpaperColorOptionsProvider;
import com.android.customization.model.decorator.IconMarkBean;
import com.android.customization.model.iconpack.IconPack2Option;
import com.android.customization.model.stroke.IconStrokeOption;
import com.android.wallpaper.picker.WallpaperRecommendSectionView;
import com.android.wallpaper.picker.WallpaperRecommendSimpleSectionView;
import com.android.wallpaper.picker.WallpaperSectionView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lib.request.Request;
import com.model.creative.launcher.R;

import java.util.Optional;
import java.util.stream.Collectors;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ThemePickerFragment extends ToolbarActionFragment {
    /**
     * Sections attached to the current view, in display order. Only onCreateView fills it and
     * onDestroyView empties it, so it is empty while no view exists.
     */
    public final ArrayList sections = new ArrayList<>();
    public WallpaperSectionView wallpaperSection = null;
    public NestedScrollView scrollView;
    public AppBarListener appBarListener;
    /**
     * Written by onDestroyView so the fragment can restore scroll and section state when its view
     * is rebuilt. onCreateView uses it once in place of savedInstanceState and then sets it to
     * null.
     */
    public Bundle savedState;

    public boolean pendingScrollRestore = false;
    public WallpaperRecommendSimpleSectionView simpleRecommendSection;
    public WallpaperRecommendSectionView recommendSection;
    /**
     * Read by applyThemeChanges, which skips a presenter's save step whenever the matching field
     * is null.
     */
    public IconPackPresenter iconPackPresenter;
    public StrokePresenter strokePresenter;
    public IconDecoratorSection iconDecoratorSection;
    public DynamicPresenter dynamicPresenter;
    public StrokeOptionsPresenter strokeOptionsPresenter;
    public IconShapePresenter iconShapePresenter;
    public ColorPresenter colorPresenter;

    /**
     * show only queues the fragment transaction, so the mode and listener assigned right after it
     * are in place before the sheet builds its view. The listener then receives the blur or alpha
     * values produced by SliderChangeListener.
     */
    public static void showIconEditSheet(FragmentManager manager, int editType, SliderListener listener) {
        EffectsSheetFragment sheet = new EffectsSheetFragment();
        sheet.mode = 0;
        sheet.show(manager, "IconEditBottomSheet");
        sheet.mode = editType;
        sheet.listener = listener;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View inflate = layoutInflater.inflate(R.layout.fragment_customize_pager, viewGroup, false);
        ViewGroup viewgroup = inflate.findViewById(R.id.category_vertical);

        // The category area is emptied and refilled with the recycler layout before the view
        // lookups that follow.
        if (viewgroup != null)  viewgroup.removeAllViews();

        LayoutInflater.from(inflate.getContext()).inflate(R.layout.fragment_customize_recycler_view, viewgroup);

        toolbar = inflate.findViewById(R.id.toolbar);
        titleView = toolbar.findViewById(R.id.title);
        toolbar.setBackgroundResource(android.R.color.transparent);
        getActivity().getWindow().setStatusBarColor(getActivity().getResources().getColor(android.R.color.transparent));
        // Uses the title argument when present and falls back to the drawer title when there are
        // no arguments or the key is missing.
        CharSequence title = getArguments() != null ? getArguments().getCharSequence(
                "ToolbarFragment.title", getString(R.string.drawer_title)) :
                getString(R.string.drawer_title);

        if (!TextUtils.isEmpty(title) && toolbar != null) {
            // When the toolbar has its own title view, the toolbar's built-in title is cleared so
            // the text is not shown twice.
            if (titleView != null) {
                toolbar.setTitle(null);
                titleView.setText(title);
            } else {
                toolbar.setTitle(title);
            }
            if (getActivity() != null) {
                getActivity().setTitle(title);
            }
        }
        toolbar.inflateMenu(R.menu.menu_action_bar);
        toolbar.setOnMenuItemClickListener(this);
        // The apply action's view opens the set-wallpaper flow. That flow falls back to
        // applyThemeChanges when there is no wallpaper config.
        toolbar.getMenu().findItem(R.id.action_apply).getActionView().setOnClickListener(item -> {
            showSetWallpaperDialog();
        });

        ViewGroup container = inflate.findViewById(R.id.container);
        // Pads only the bottom, by the system window inset, so the last section stays above the
        // navigation bar. Each pass resets the top and side padding to zero.
        container.setOnApplyWindowInsetsListener((v, insets) -> {
            v.setPadding(0, 0, 0, insets.getSystemWindowInsetBottom());
            return insets;
        });

        scrollView = inflate.findViewById(R.id.recycler_view);
        // With card dividers on, the container must be a LinearLayout for the cast that sets the
        // divider.
        if (getActivity().getResources().getBoolean(R.bool.config_cardDivider)) {
            ((LinearLayout) container).setDividerDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.divider_vertical, null));
            ViewGroup list_container = inflate.findViewById(R.id.category_vertical);
            if (list_container instanceof CardView) {
                ((CardView)list_container).setCardBackgroundColor(0xFFF3F3FE);
            }
        }

        // State kept from an earlier onDestroyView takes priority over the framework bundle and is
        // used only once.
        if (savedState != null) {
            savedInstanceState = savedState;
            savedState = null;
        }
        View wallpaperSectionView = inflate.findViewById(R.id.category_vertical);
        if (wallpaperSectionView != null) {
            // Hidden but still takes part in layout; PostLayoutConsumer receives this same view
            // below.
            wallpaperSectionView.setVisibility(View.INVISIBLE);
        }
        // Any sections left over from an earlier view go through ConsumerWrapper and are dropped
        // before the list is rebuilt.
        sections.forEach(new ConsumerWrapper(0));
        sections.clear();

        // The view models are scoped to the activity, so every fragment in it shares these
        // instances and their data.
        ThemeViewModel themeViewModel = new ViewModelProvider(getActivity()).get(ThemeViewModel.class);
        WallpaperViewModel wallpaperViewModel = new ViewModelProvider(getActivity()).get(WallpaperViewModel.class);
        IconViewModel viewModel = new ViewModelProvider(getActivity()).get(IconViewModel.class);

        ComponentFactory factory = Injector.getFactory();
        // The factory callback is created once and then reused by later views.
        if (factory.callback == null) {
            factory.callback = new Callback2(21);
        }
        FragmentActivity activity = getActivity();
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        SectionHost host = (SectionHost) getActivity();
        // Collects candidate sections in display order before they are filtered into sections. The
        // app bar listener comes first unless the shape presenter is inserted at index 0 below.
        ArrayList result = new ArrayList<>();
        AppBarListener barListener = new AppBarListener(activity, lifecycleOwner, themeViewModel, wallpaperViewModel);
        result.add(barListener);
        StrokePresenter wallpaperPresenter;
        // The wallpaper presenter exists only when the wallpaper section is enabled. Otherwise
        // null is passed on to IconShapePresenter.
        if (activity.getResources().getBoolean(R.bool.config_showWallpaperSection)) {
            wallpaperPresenter = new StrokePresenter(activity, lifecycleOwner, themeViewModel, wallpaperViewModel, barListener);
            result.add(wallpaperPresenter);
        } else {
            wallpaperPresenter = null;
        }
        SharedConfig.prepare(activity);
        if (activity.getResources().getBoolean(R.bool.config_showIconPack)) {
            result.add(new IconPackPresenter(ThemeDecoratorStore.getInstance(activity), themeViewModel, wallpaperViewModel));
        }
        // There are two layouts. With icon shapes enabled, only the shape presenter is added here.
        // Otherwise the color and stroke presenters are added, plus the decorator, dynamic and
        // mask presenters when theme support is on.
        if (activity.getResources().getBoolean(R.bool.config_showIconShape)) {
            IconShapePresenter shapePresenter = new IconShapePresenter(activity, lifecycleOwner, wallpaperViewModel, wallpaperPresenter);
            // For this one package name the shape section goes first, ahead of the app bar
            // listener.
            if (activity.getPackageName().equals("com.t.launcher.cool")) {
                result.add(0, shapePresenter);
            } else {
                result.add(shapePresenter);
            }
        } else {
            result.add(new ColorPresenter(activity, themeViewModel, wallpaperViewModel, lifecycleOwner, savedInstanceState));
            StrokeStore strokeStore = StrokeStore.getInstance(activity);
            result.add(new StrokeOptionsPresenter(strokeStore, wallpaperViewModel));
            if (activity.getResources().getBoolean(R.bool.config_themeSupport)) {
                IconDecoratorStore decoratorStore = IconDecoratorStore.getInstance(activity);
                IconDecoratorSection decoratorSection = new IconDecoratorSection();
                decoratorSection.options = new ArrayList<>();
                decoratorSection.selectedOptions = new ArrayList<>();
                decoratorSection.store = decoratorStore;
                decoratorSection.activity = activity;
                decoratorSection.context = activity.getApplicationContext();
                decoratorSection.viewModel = viewModel;
                decoratorSection.lifecycleOwner = lifecycleOwner;
                decoratorSection.callback = new DecoratorCallback(decoratorSection, 0);
                result.add(decoratorSection);
                ThemeDecoratorStore themeDecoratorStore = ThemeDecoratorStore.getInstance(activity);
                DynamicPresenter presenter = new DynamicPresenter();
                presenter.options = new ArrayList<>();
                presenter.selectedOptions = new ArrayList<>();
                presenter.spanCount = 2;
                presenter.store = themeDecoratorStore;
                presenter.activity = activity;
                presenter.appContext = activity.getApplicationContext();
                presenter.wallpaperViewModel = wallpaperViewModel;
                presenter.iconViewModel = viewModel;
                presenter.lifecycleOwner = lifecycleOwner;
                // Replaces the initial span count of 2 with the resource value.
                presenter.spanCount = activity.getResources().getInteger(R.integer.dynamic_span_count);
                presenter.optionListener = new DynamicOptionCallback(presenter, 0);
                result.add(presenter);
                ThemeDecoratorStore maskDecoratorStore = ThemeDecoratorStore.getInstance(activity);
                // The mask store is created on first use from the application context and shared
                // by later calls.
                if (IconMaskStore.instance == null) {
                    Context applicationContext = activity.getApplicationContext();
                    IconMaskDao maskDao = new IconMaskDao(applicationContext, 0);
                    IconMaskStore.instance = new IconMaskStore(maskDao);
                }
                IconMaskStore maskStore = IconMaskStore.instance;
                result.add(new IconMaskPresenter(activity, maskDecoratorStore, maskStore, wallpaperViewModel));
            }
        }
        // Only sections accepted by PredicateWrapper are kept.
        sections.addAll((List) result.stream().filter(new PredicateWrapper(this, 0)).collect(Collectors.toList()));

        // Requests themed icon data typed as IconMarkBean. The callback is built around the shared
        // icon view model.
        TypeToken token = TypeToken.get(IconMarkBean.class);
        Request.Companion.requestData(getContext(), ComponentFactory.themedIconUrl, "themed_icon", "themed_icon",
                new ResultLiveDataCallback(viewModel),
                token.getType());

        // Binds each kept section against the hidden category view, the root and the container.
        // The scroll restore is posted to the scroll view's queue, so it runs after this method
        // returns and the sections are in place.
        sections.forEach(new PostLayoutConsumer(this, wallpaperSectionView, inflate, container));
        scrollView.post(new ScrollRestoreRunnable(this, savedInstanceState, 0));

        //Padding header
        int screenWidth = AppController.getInstance().getScreenSize(requireActivity().getWindowManager().getDefaultDisplay()).x;
        float wallpaperScreenRatio = AppController.getInstance().getScreenAspectRatio(getContext());
        // The cast drops any fractional pixels of the subtraction before the value goes back to
        // float.
        float availableWidth = (int) (screenWidth - getResources().getDimension(R.dimen.slide_layout_margin));
        float space = availableWidth * 0.5f;
        // Example: width 1080 px, margin 80 px, aspect ratio 2.0 and 64 dp = 192 px give
        // availableWidth 1000, space 500 and drawableSize 500 × 2.0 + 192 = 1192.
        int drawableSize = (int)(space * wallpaperScreenRatio + DeviceUtils.dpToPx(64.0f, getResources().getDisplayMetrics()));
        final CollapsingToolbarLayout collapsingToolbarLayout = inflate.findViewById(R.id.collapse_toolbar);

        ViewGroup.LayoutParams collapseToolbarParams = collapsingToolbarLayout.getLayoutParams();
        collapseToolbarParams.height = drawableSize;
        // The scrim appears once the visible header height falls to half the available width,
        // which is 500 px in the example above.
        collapsingToolbarLayout.setScrimVisibleHeightTrigger((int) space);
        if (getContext().getResources().getBoolean(R.bool.config_enableCustomHeaderView)) {
            // The custom header drops the 64 dp toolbar allowance, so the example height becomes
            // 1000 px, and the toolbar is hidden.
            collapseToolbarParams.height = drawableSize - DeviceUtils.dpToPx(64.0f, getResources().getDisplayMetrics());
            View toolBar = inflate.findViewById(R.id.toolbar);
            if (toolBar != null) toolBar.setVisibility(View.GONE);
            collapsingToolbarLayout.setOnApplyWindowInsetsListener(new ClearTopPaddingListener());
            View defaultHeaderView = inflate.findViewById(R.id.customize_preview_container);
            if (defaultHeaderView != null) {
                defaultHeaderView.setOnApplyWindowInsetsListener(new TopPaddingListener(this));
            }
            View cusHeaderView = inflate.findViewById(R.id.custom_home_preview_layout);
            if (cusHeaderView != null) {
                cusHeaderView.setVisibility(View.VISIBLE);
                cusHeaderView.setOnClickListener(new ClickRouter(this, 0));
            }
            inflate.findViewById(R.id.home_preview_layout);
        }


        AppBarLayout appBarLayout = inflate.findViewById(R.id.app_bar_layout);
        // Registers the appBarListener field, not the local barListener, and then starts the bar
        // collapsed without animation.
        appBarLayout.addOnOffsetChangedListener(appBarListener);
        appBarLayout.setExpanded(false, false);
        return inflate;
    }

    @Override
    public final void onActionBarSetup() {
        // Sections get SettingsArgsAction only when the launching intent carries the settings
        // fragment args key. Otherwise nothing happens.
        Intent intent = getActivity().getIntent();
        if (intent == null || !intent.hasExtra(":settings:fragment_args_key")) {
            return;
        }
        sections.forEach(new SettingsArgsAction(0));
    }


    /**
     * Commits every selected option. Each store's preview flag is cleared before it is written,
     * and each step runs only when its presenter exists. Returns at once when the fragment has no
     * context.
     */
    public final void applyThemeChanges() {
        Context context = getContext();
        if (context == null) return;

        // Decorators are saved only when theme support is on and both the dynamic and decorator
        // presenters exist.
        if (context.getResources().getBoolean(R.bool.config_themeSupport) && dynamicPresenter != null && iconDecoratorSection != null) {
            ThemeDecoratorStore instance = ThemeDecoratorStore.getInstance(context);
            instance.preview = false;
            instance.load(dynamicPresenter.selectedOptions, new Callback2(2));
            IconDecoratorStore instance1 = IconDecoratorStore.getInstance(context);
            instance1.preview = false;
            instance1.saveDecorators(iconDecoratorSection.selectedOptions, new Callback2(0));
        }
        if (strokeOptionsPresenter != null) {
            IconStrokeStore strokeStore = IconStrokeStore.getInstance(context);
            strokeStore.preview = false;
            IconStrokeOption option = strokeOptionsPresenter.selectedOption;
            // The selected stroke option is stored as JSON in the name column of a content
            // provider update.
            String json = new Gson().toJson(option);
            boolean preview = strokeStore.preview;
            AppController controller = strokeStore.controller;
            ContentValues values = new ContentValues();
            values.put("name", json);
            ContentResolver contentResolver = ((Context) controller.context).getContentResolver();
            // preview was set to false just above, so this always picks the non-preview key.
            String key = preview ? "icon_stroke_name_preview" : "icon_stroke_name";
            contentResolver.update(((ContentUriFactory) controller.uriFactory).getUri(key), values, null, null);
        }
        if (iconPackPresenter != null && !iconPackPresenter.options.isEmpty()) {
            // Only the first option's name is applied. A name of Default is stored as an empty
            // string, and the preview key is cleared in both cases.
            String label = ((IconPack2Option) iconPackPresenter.options.get(0)).name;
            if (!TextUtils.equals(label, "Default")) {
                PreferenceManager.getDefaultSharedPreferences(context).edit()
                        .putString("theme_icon_pack_preview", "")
                        .putString("theme_icon_pack", label)
                        .apply();
            } else {
                PreferenceManager.getDefaultSharedPreferences(context).edit()
                        .putString("theme_icon_pack_preview", "")
                        .putString("theme_icon_pack", "")
                        .apply();
            }
            // The broadcast is limited to this app's own package and carries the raw name,
            // including Default.
            Intent intent = new Intent("apply_icon_pack");
            intent.setPackage(context.getPackageName());
            intent.putExtra("extra_icon_pack", label);
            context.sendBroadcast(intent);
            AppUtils.makeToast(context, 0,"Apply success").show();
        }
        Context activity = getActivity();
        // The color manager is a singleton created on first use from the activity's application
        // context.
        if (ColorManager.instance == null) {
            Context applicationContext = activity.getApplicationContext();
            ColorManager.instance = new ColorManager(applicationContext,
                    new WallpaperColorOptionsProvider(applicationContext, applicationContext.getPackageName()),
                    applicationContext.getContentResolver());
        }
        ColorManager manager = ColorManager.instance;
        manager.isPreview = false;
        if (strokeOptionsPresenter != null) {
            StrokeStore strokeStore = StrokeStore.getInstance(context);
            strokeStore.preview = false;
            strokeStore.save(strokeOptionsPresenter.options, new Callback2(1));
        }
        // Shape and color options exclude each other: colors are applied only when there is no
        // shape presenter.
        if (iconShapePresenter != null) {
            ShapeStore packManager = ShapeStore.getInstance(context);
            packManager.preview = false;
            packManager.load(iconShapePresenter.options, new CallbackDispatcher(this, 1));
        } else if (colorPresenter != null) {
            ArrayList colors = colorPresenter.colors;
            MultiHolder holder = new MultiHolder(this, 0);
            // Applies the selected colors on the color manager's executor
            androidx.webkit.internal.e applyTask = new androidx.webkit.internal.e(manager, 4, colors, holder);
            ColorManager.executor.submit(applyTask);
        }
    }


    /**
     * Without a stroke presenter config, the theme is applied directly and no dialog is shown.
     */
    public final void showSetWallpaperDialog() {
        if (!(strokePresenter != null && strokePresenter.config != null)) {
           applyThemeChanges();
           return;
        }

        ComponentFactory instance = Injector.getFactory();
        Context activity = getActivity();
        PrefsManager prefsManager;
        // The prefs manager is created at most once, under the factory's lock, so concurrent
        // callers share one instance.
        synchronized (instance) {
            if (instance.prefsManager == null) {
                Context applicationContext = activity.getApplicationContext();
                instance.prefsManager = new PrefsManager(applicationContext);
            }
            prefsManager = instance.prefsManager;
        }
        WallpaperPrefs wallpaperPrefs = instance.getWallpaperPrefs(getActivity());
        EglCore wallpaperFragmentConfig = new EglCore();
        wallpaperFragmentConfig.savedOrientation = Optional.empty();
        wallpaperFragmentConfig.prefs = prefsManager;
        wallpaperFragmentConfig.wallpaperPrefs = wallpaperPrefs;

        Activity wallpaperActivity = requireActivity();
        FragmentManager parentFragmentManager = getParentFragmentManager();
        CompositeHelper heap = new CompositeHelper(this, wallpaperFragmentConfig);
        // Remember the current orientation and lock it while the dialog is shown
        if (!((Optional) wallpaperFragmentConfig.savedOrientation).isPresent()) {
            // savedOrientation was set to empty just above, so the current orientation is always
            // recorded and then locked.
            wallpaperFragmentConfig.savedOrientation = Optional.of(wallpaperActivity.getRequestedOrientation());
            wallpaperActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
        }
        // The dialog below uses this setter as its callback holder. The setter carries the config
        // with the saved orientation, the helper and the activity.
        WallpaperSetter wallpaperSetter = new WallpaperSetter(wallpaperFragmentConfig, false, heap, wallpaperActivity);


        boolean isPreviewMode2;
        ComponentFactory paletteFactory = Injector.getFactory();
        if (paletteFactory.palette == null) {
            paletteFactory.palette = new WallpaperPalette(22);
        }
        // The secondary button is hidden when a live wallpaper is set or no wallpaper file can be
        // opened. Only whether a descriptor comes back matters, so it is closed at once, and a
        // failure to close is only logged.
        if (WallpaperManager.getInstance(wallpaperActivity).getWallpaperInfo() != null) {
            isPreviewMode2 = true;
        } else {
            ParcelFileDescriptor openDescriptor = Injector.getFactory()
                    .getWallpaperApplier(wallpaperActivity).getWallpaperFile(1);
            boolean z = openDescriptor != null;
            if (openDescriptor != null) {
                try {
                    openDescriptor.close();
                } catch (IOException e2) {
                    Log.e("DefaultWallpaperStatusChecker",
                            "Unable to close system wallpaper ParcelFileDescriptor",
                            e2);
                }
            }
            isPreviewMode2 = !z;
        }

        ConfirmDialogFragment confirmDialogFragment = new ConfirmDialogFragment();
        confirmDialogFragment.messageRes = R.string.set_wallpaper_button_text;
        confirmDialogFragment.callbackHolder = wallpaperSetter;
        if (isPreviewMode2) {
            confirmDialogFragment.showSecondary = false;
            confirmDialogFragment.updateButtonVisibility();
        }
        confirmDialogFragment.show(parentFragmentManager, "set_wallpaper_dialog");
    }

    @Override
    public final void onDestroyView() {
        // The fragment outlives its view, so the scroll position and each section's state go into
        // savedState for the next onCreateView. The sections are then released and the list
        // emptied before the superclass runs.
        Bundle outState = new Bundle();
        savedState = outState;
        if (scrollView != null) {
            // Save scroller position
            outState.putInt("SCROLL_POSITION_Y", scrollView.getScrollY());
        }
        sections.forEach(new StateConsumer(outState, 0));
        sections.forEach(new ConsumerWrapper(0));
        sections.clear();
        super.onDestroyView();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Writes the same keys as onDestroyView but leaves the sections attached.
        if (scrollView != null) {
            // Save scroller position
            outState.putInt("SCROLL_POSITION_Y", scrollView.getScrollY());
        }
        sections.forEach(new StateConsumer(outState, 0));
        super.onSaveInstanceState(outState);
    }
}
