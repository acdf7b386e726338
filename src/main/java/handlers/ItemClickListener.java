/*
 * Handles a click according to kind; only kind 4 acts, any other kind does nothing. For kind 4,
 * target must be a CategoryGridAdapter, and position picks the title used as the search query.
 */
package handlers;

import android.content.Intent;
import android.view.View;

import app.theme.ui.CategoryGridAdapter;
import com.welrovan.theme.store.ThemeSearchMainActivity;

/** Clicks on list items; kind 4 opens the wallpapers of a category (searched by its name). */
public final class ItemClickListener implements View.OnClickListener {
    public final int position;
    public final int kind;
    public final Object target;

    public ItemClickListener(int position, int kind, Object target) {
        this.position = position;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 4: {
                CategoryGridAdapter adapter = (CategoryGridAdapter) target;
                Intent intent = new Intent(adapter.context, ThemeSearchMainActivity.class);
                // Passes tab wallpaper and the category title as query to the search screen,
                // started from the adapter's context.
                intent.putExtra("tab", "wallpaper");
                intent.putExtra("query", adapter.titles[position]);
                adapter.context.startActivity(intent);
                return;
            }
        }
    }
}
