/*
 * Click listener that toggles a like or favorite, where kind decides how theme, binding and host
 * are cast. The default kind (search adapter) and kind 2 (customize fragment) flip a theme's
 * favorite state through ThemeUtils, change and save its like count, swap the heart icon and play
 * the favorite animation. Kinds 1 and 0 flip a wallpaper's liked state through FavoriteStore and
 * swap the like icon. Only kind 1 also changes and shows the wallpaper's like count.
 */
package app.theme.preview;

import android.view.View;
import android.view.animation.AnimationUtils;

import app.binding.ThemeLatestItemBinding;
import app.binding.WallpaperFeedItemBinding;
import stats.ClickTimeHolder;
import app.theme.data.ThemeData;
import app.theme.data.WallpaperItem2;
import app.theme.ui.CustomizeFragment;
import app.theme.ui.ThemeSearchAdapter;
import app.wallpaper.task.FavoriteStore;

import com.welrovan.theme.ThemeUtils;
import com.welrovan.theme.store.ThemeDetailActivity;
import com.welrovan.theme.store.ThemeSearchMainActivity;
import com.welrovan.theme.store.view.WallpaperFeedView;

public final class ThemeClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object theme;
    public final Object binding;
    public final Object host;

    /**
     * For the default kind and kind 2, binding must be a ThemeData and host a
     * ThemeLatestItemBinding. For kinds 0 and 1, theme must be a WallpaperItem2 and binding a
     * WallpaperFeedItemBinding. A mismatch fails with ClassCastException on click.
     */
    public ThemeClickHandler(Object theme, int kind, Object binding, Object host) {
        this.kind = kind;
        this.theme = theme;
        this.binding = binding;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            default: {
                final ThemeSearchAdapter adapter = (ThemeSearchAdapter)this.theme;
                final ThemeSearchMainActivity host = adapter.hostActivity;
                final ThemeData theme = (ThemeData)this.binding;
                // The direction of the toggle comes from ThemeUtils.isFavorite for the theme id,
                // not from the data.favorite field.
                final boolean favorite = ThemeUtils.isFavorite(host, theme.themeId);
                final ThemeData data = (ThemeData)this.binding;
                final ThemeSearchMainActivity hostActivity = adapter.hostActivity;
                final ThemeLatestItemBinding binding = (ThemeLatestItemBinding)this.host;
                if (!favorite) {
                    // The count is raised before it is shown and saved, e.g. 41 becomes 42; the
                    // remove branch lowers it the same way.
                    final int m = data.likeCount + 1;
                    data.likeCount = m;
                    binding.favoriteCountText.setText(String.valueOf(m));
                    ThemeUtils.addFavorite(hostActivity, data);
                    ThemeUtils.saveLikeCount(hostActivity, data.likeCount, data.themeId);
                    binding.favoriteIcon.setImageResource(2131231966);
                    data.favorite = true;
                    // Only adding a favorite is logged as an event; removing one is not.
                    ClickTimeHolder.logEvent(hostActivity, "theme_click_favorite");
                    ThemeUtils.markFavorite(hostActivity, data.themeId, true);
                }
                else {
                    // Removal mirrors the add branch: count down by one, save it, clear the flag,
                    // swap the icon and unmark the theme id.
                    ThemeUtils.removeFavorite(hostActivity, data);
                    final int m2 = data.likeCount - 1;
                    data.likeCount = m2;
                    binding.favoriteCountText.setText(String.valueOf(m2));
                    ThemeUtils.saveLikeCount(hostActivity, data.likeCount, data.themeId);
                    data.favorite = false;
                    binding.favoriteIcon.setImageResource(2131231965);
                    ThemeUtils.markFavorite(hostActivity, data.themeId, false);
                }
                // The animation plays in both branches, after the icon has been swapped.
                binding.favoriteIcon.startAnimation(AnimationUtils.loadAnimation(hostActivity, com.welrovan.theme.R.anim.anim_favorite));
                return;
            }
            case 2: {
                // Same steps as the default kind, but the context is the CustomizeFragment's
                // ThemeDetailActivity.
                final CustomizeFragment holder = (CustomizeFragment)this.theme;
                final ThemeDetailActivity hostActivity2 = holder.activity;
                final ThemeData data2 = (ThemeData)this.binding;
                final boolean favorite2 = ThemeUtils.isFavorite(hostActivity2, data2.themeId);
                final ThemeData data3 = (ThemeData)this.binding;
                final ThemeDetailActivity hostActivity3 = holder.activity;
                final ThemeLatestItemBinding binding2 = (ThemeLatestItemBinding)this.host;
                if (!favorite2) {
                    final int m3 = data3.likeCount + 1;
                    data3.likeCount = m3;
                    binding2.favoriteCountText.setText(String.valueOf(m3));
                    ThemeUtils.addFavorite(hostActivity3, data3);
                    ThemeUtils.saveLikeCount(hostActivity3, data3.likeCount, data3.themeId);
                    binding2.favoriteIcon.setImageResource(2131231966);
                    data3.favorite = true;
                    ClickTimeHolder.logEvent(hostActivity3, "theme_click_favorite");
                    ThemeUtils.markFavorite(hostActivity3, data3.themeId, true);
                }
                else {
                    ThemeUtils.removeFavorite(hostActivity3, data3);
                    final int m4 = data3.likeCount - 1;
                    data3.likeCount = m4;
                    binding2.favoriteCountText.setText(String.valueOf(m4));
                    ThemeUtils.saveLikeCount(hostActivity3, data3.likeCount, data3.themeId);
                    data3.favorite = false;
                    binding2.favoriteIcon.setImageResource(2131231965);
                    ThemeUtils.markFavorite(hostActivity3, data3.themeId, false);
                }
                binding2.favoriteIcon.startAnimation(AnimationUtils.loadAnimation(hostActivity3, com.welrovan.theme.R.anim.anim_favorite));
                return;
            }
            case 1: {
                final WallpaperItem2 wallpaper = (WallpaperItem2)this.theme;
                // The flag is read before the toggle: when it was set the like is removed, and
                // otherwise it is added.
                final boolean l = wallpaper.isLiked;
                final Object binding3 = this.binding;
                final WallpaperFeedView feedView = (WallpaperFeedView)this.host;
                if (l) {
                    ((WallpaperFeedItemBinding)binding3).likeIcon.setImageResource(2131231965);
                    FavoriteStore.removeFavorite(feedView.getContext(), wallpaper);
                    FavoriteStore.setFavorite(feedView.getContext(), wallpaper.wallpaperId, false);
                    // The count moves with the stored state, e.g. 10 becomes 9 on unlike.
                    --wallpaper.likeCount;
                }
                else {
                    ((WallpaperFeedItemBinding)binding3).likeIcon.setImageResource(2131231966);
                    FavoriteStore.addFavorite(feedView.getContext(), wallpaper);
                    FavoriteStore.setFavorite(feedView.getContext(), wallpaper.wallpaperId, true);
                    ++wallpaper.likeCount;
                }
                // The flag is flipped only after the store calls, so both branches see the old
                // value; XOR with true is plain negation. The count text is then refreshed once
                // for either branch.
                wallpaper.isLiked = (true ^ wallpaper.isLiked);
                ((WallpaperFeedItemBinding)this.binding).likeCountText.setText(String.valueOf(wallpaper.likeCount));
                return;
            }
            case 0: {
                // Same toggle as kind 1 but with the preview fragment's context; here the like
                // count and its text are left unchanged.
                final WallpaperItem2 wallpaper2 = (WallpaperItem2)this.theme;
                final boolean l2 = wallpaper2.isLiked;
                final Object binding4 = this.binding;
                final WallpaperPreviewFragment wallpaperPreviewFragment = (WallpaperPreviewFragment)this.host;
                if (l2) {
                    ((WallpaperFeedItemBinding)binding4).likeIcon.setImageResource(2131231965);
                    FavoriteStore.removeFavorite(wallpaperPreviewFragment.getContext(), wallpaper2);
                    FavoriteStore.setFavorite(wallpaperPreviewFragment.getContext(), wallpaper2.wallpaperId, false);
                }
                else {
                    ((WallpaperFeedItemBinding)binding4).likeIcon.setImageResource(2131231966);
                    FavoriteStore.addFavorite(wallpaperPreviewFragment.getContext(), wallpaper2);
                    FavoriteStore.setFavorite(wallpaperPreviewFragment.getContext(), wallpaper2.wallpaperId, true);
                }
                wallpaper2.isLiked = (true ^ wallpaper2.isLiked);
            }
        }
    }
}
