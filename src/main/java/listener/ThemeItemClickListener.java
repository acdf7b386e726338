/*
 * Reads the stored favourite count and flips the theme's flag. It shifts the count one step in the
 * same direction, saves both under the theme's name, then refreshes the holder's button state and
 * count text.
 */
package listener;

import android.view.View;

import app.theme.ui.ThemeAdapter2;
import app.theme.ui.ThemeViewHolder;
import beans.ThemeDataBeans;
import com.welrovan.theme.ThemeUtils;

/** Kind 5: a theme card's favourite button; the count goes up or down with it and is saved. */
public final class ThemeItemClickListener implements View.OnClickListener {
    public final ThemeAdapter2 adapter;
    public final int kind;
    public final ThemeDataBeans theme;
    public final ThemeViewHolder holder;

    public ThemeItemClickListener(ThemeAdapter2 adapter, int kind, ThemeDataBeans theme, ThemeViewHolder holder) {
        this.adapter = adapter;
        this.kind = kind;
        this.theme = theme;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The count is read before the toggle; if this returns 12 and the flag turns true, 13 is
        // saved and shown.
        int count = ThemeUtils.getFavoriteCount(adapter.activity, theme.likeCount, theme.name);
        theme.favorite = !theme.favorite;
        count += theme.favorite ? 1 : -1;
        ThemeUtils.setFavorite(adapter.activity, theme.name, theme.favorite);
        ThemeUtils.saveFavoriteCount(adapter.activity, count, theme.name);
        holder.favoriteButton.setSelected(theme.favorite);
        holder.countView.setText(String.valueOf(count));
    }
}
