/*
 * Builds a vertical layout with a tab strip above a pager. The pager's page count follows
 * tabTitles, and each page is a new empty LinearLayout that is added when the page is created and
 * removed when it is destroyed. The adapter does not read optionsByTab, selectedOption or manager;
 * they are kept for callers.
 */
package optiontabs;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;

/** Options grouped into tabs by category, a page of them under each tab. */
public class TabbedOptionSection extends LinearLayout {
    public final ArrayList<String> tabTitles = new ArrayList<>();
    public final HashMap<String, ArrayList<TabOption>> optionsByTab = new HashMap<>();
    public TabOption selectedOption;
    /** What tells which option is in use. */
    public Object manager;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    public final PagerAdapter adapter = new PagerAdapter() {
        @Override
        public int getCount() {
            // There is one page for each title; the adapter must be notified after tabTitles
            // changes, or the pager and the list disagree.
            return tabTitles.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Each call builds a new, empty page, so a page that is destroyed and created again
            // loses anything that was added to it.
            LinearLayout page = new LinearLayout(container.getContext());
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    };

    public TabbedOptionSection(Context context) {
        super(context);
        setOrientation(VERTICAL);
        tabLayout = new TabLayout(context);
        viewPager = new ViewPager(context);
        // Field initializers run before the constructor body, so the adapter already exists when
        // it is set here.
        viewPager.setAdapter(adapter);
        addView(tabLayout);
        addView(viewPager);
    }
}
