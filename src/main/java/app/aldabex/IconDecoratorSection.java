/*
 * Builds and drives the icon decorator picker section: a pager that shows options two per page, a
 * row of page indicators, and a count of chosen options. createView inflates the view, creates the
 * adapter, starts the store in preview mode and observes the view model's option list. Each new
 * list arrives in onChanged, which filters it into options, starts a background load and rebuilds
 * the indicators. The selection lives in selectedOptions and selectedOption, which the adapter and
 * click listeners read and change. scheduleRefresh batches the follow-up work after each selection
 * change.
 */
package app.aldabex;

import app.async.tasks.BackgroundTask;
import app.async.tasks.TaskDispatcher;
import app.callbacks.CallbackDispatcher;
import app.click.ClickRouter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import com.android.customization.model.decorator.IconDecOption;
import com.android.customization.picker.decorator.IconDecoratorSectionView;
import com.android.wallpaper.picker.SectionView;
import com.model.creative.launcher.util.UIUtil;
import com.model.creative.launcher.R;

import java.util.ArrayList;

import section.OptionsViewModel;
import section.SectionProvider;
import section.SectionStateModel;

public final class IconDecoratorSection implements SectionProvider, Observer {
    public Context context;
    public ArrayList<IconDecOption> options;
    /**
     * Options the user has picked. While this is null, scheduleRefresh does nothing, and
     * createView reads its size whenever the count text is shown.
     */
    public ArrayList<IconDecOption> selectedOptions;
    public IconDecOption selectedOption;
    public IconDecoratorStore store;

    public IconDecoratorSectionView sectionView;
    public ViewPager2 pager;
    public TextView countText;
    public View emptyView;

    public LifecycleOwner lifecycleOwner;
    public OptionsViewModel viewModel;
    public FragmentActivity activity;
    public DecoratorCallback callback;

    /**
     * Refresh task last posted to sectionView, kept so that a newer request can cancel it.
     */
    public TaskDispatcher pendingRefresh;

    public IconOptionAdapter adapter;

    public SectionStateModel state;

    /**
     * Debounces refreshes: any refresh still waiting is removed from the view's queue and a new
     * one is posted 100 ms later, so several quick taps lead to a single run.
     */
    public static void scheduleRefresh(IconDecoratorSection iconDecoratorSection) {
        if (iconDecoratorSection.selectedOptions == null) {
            return;
        }

        if (iconDecoratorSection.pendingRefresh != null) {
            iconDecoratorSection.sectionView.removeCallbacks(iconDecoratorSection.pendingRefresh);
        }

        iconDecoratorSection.pendingRefresh = new TaskDispatcher(iconDecoratorSection, 5);
        iconDecoratorSection.sectionView.postDelayed(iconDecoratorSection.pendingRefresh, 100L);
    }

    /** A prime option, without prime, opens the prime screen instead of being chosen. */
    public final boolean primeLocked(IconDecOption option) {
        if (option.isPrime && !UIUtil.isPrimeUser(context)) {
            activity.startActivity(new Intent("com.welrovan.PrimeActivity").setPackage(context.getPackageName()));
            // Returning true tells the caller the tap was used up and the option must not be
            // selected.
            return true;
        }
        return false;
    }

    @Override
    public final SectionView createView(final Context context) {
        final IconDecoratorSectionView sectionView = (IconDecoratorSectionView) LayoutInflater.from(context).inflate(R.layout.section_icon_dec, null);
        this.sectionView = sectionView;
        pager = sectionView.findViewById(R.id.icon_page);
        countText = sectionView.findViewById(R.id.select_num);
        // The selection count is shown only when more than one decorator may be chosen and
        // per-image selection is on.
        if (context.getResources().getInteger(R.integer.icondec_mask_max) > 1 && context.getResources().getBoolean(R.bool.globalThemeGridSingleChoice)) {
            countText.setText(context.getResources().getString(R.string.icondec_selected, selectedOptions.size(), context.getResources().getInteger(R.integer.icondec_mask_max)));
        }

        emptyView = sectionView.findViewById(R.id.empty_container);
        adapter = new IconOptionAdapter(this);
        pager.setAdapter(adapter);

        // Each pager page holds two options, so the page count rounds up: 5 options give 5/2 + 5%2
        // = 3 pages, and 4 options give 2.
        int size = options.size() / 2 + options.size() % 2;
        LinearLayout linearLayout = sectionView.findViewById(R.id.tab_layout);
        int c = (int) context.getResources().getDimension(R.dimen.theme_pager_item_width);
        int i = (int) context.getResources().getDimension(R.dimen.theme_pager_item_height);

        // Clearing first keeps exactly one indicator per page when the view is rebuilt.
        linearLayout.removeAllViews();
        for (int j = 0; j < size; j++) {
            ImageView imageView = new ImageView(context);
            linearLayout.addView(imageView, new ViewGroup.LayoutParams(c, i));
            imageView.setImageResource(R.drawable.page_tab_selector);
            imageView.setImageTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.page_tab_selector_tint)));
        }

        pager.registerOnPageChangeCallback(new PageChangeListener(linearLayout));
        IconDecoratorStore iconDecoratorStore = store;
        // Preview mode is set before the store task runs synchronously on this thread.
        iconDecoratorStore.preview = true;
        new TaskRunnable(iconDecoratorStore, 0).run();
        ((MutableLiveData<ArrayList<IconDecOption>>) viewModel.options.getValue()).observe(this.lifecycleOwner, this);

        if (emptyView != null) {
            emptyView.setOnClickListener(new ClickRouter(this, 3));
        }

        return sectionView;
    }

    @Override
    public final void onShow() {
    }

    @Override
    public final void onHide() {
    }

    @Override
    public final void onChanged(Object obj) {
        ArrayList<IconDecOption> arrayList = (ArrayList<IconDecOption>) obj;
        // The list is rebuilt in place because the adapter reads this same list object for its
        // item count and binding.
        this.options.clear();

        // Only items that pass DecTagPredicate reach the ConsumerTask, which receives each of them
        // in turn.
        arrayList.stream().filter(new DecTagPredicate()).forEach(new ConsumerTask(this, 0));

        // The first option never shows the prime tag. The emptiness check avoids an
        // IndexOutOfBoundsException on an empty list.
        if (!this.options.isEmpty()) {
            IconDecOption iconDecOption = this.options.get(0);
            iconDecOption.setPrimeTag(false);
        }

        CallbackDispatcher callback = new CallbackDispatcher(this, 4);
        IconDecoratorStore iconDecoratorStore = this.store;
        BackgroundTask current = new BackgroundTask(6, iconDecoratorStore, callback);
        // The load runs on the store's shared executor, and its result comes back through the
        // CallbackDispatcher created above.
        IconDecoratorStore.executor.submit(current);

        // Indicators are rebuilt with the same rounding as in createView, because the new list may
        // need a different page count.
        int size = this.options.size() / 2 + this.options.size() % 2;
        LinearLayout linearLayout = (LinearLayout) this.sectionView.findViewById(R.id.tab_layout);
        int c = (int) this.context.getResources().getDimension(R.dimen.theme_pager_item_width);
        int i = (int) this.context.getResources().getDimension(R.dimen.theme_pager_item_height);

        linearLayout.removeAllViews();
        for (int j = 0; j < size; ++j) {
            ImageView imageView = new ImageView(this.context);
            linearLayout.addView(imageView, new ViewGroup.LayoutParams(c, i));
            imageView.setImageResource(R.drawable.page_tab_selector);
            imageView.setImageTintList(ColorStateList.valueOf(this.context.getResources().getColor(R.color.page_tab_selector_tint)));
        }

        // adapter stays null until createView has run, so a list delivered earlier only updates
        // the data.
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
    }

    @Override
    public final void release() {
    }
}
