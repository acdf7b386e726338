/*
 * Binds a wallpaper card by looking up its five views under the root and answering every binding
 * request as a no-op.
 */
package com.welrovan.theme.databinding;

import android.view.View;

import app.binding.WallpaperFeedItemBinding;

import com.welrovan.theme.R;

/** Binding of "wallpaper_feed_item_view", a wallpaper card of the store's lists. */
public class WallpaperFeedItemViewBinding extends WallpaperFeedItemBinding {
    public WallpaperFeedItemViewBinding(View root) {
        // Null goes in as the binding component. The views are looked up in the order the parent
        // constructor takes them.
        super(null, root, root.findViewById(R.id.likeIcon), root.findViewById(R.id.likeCountText),
                root.findViewById(R.id.thumbnailView), root.findViewById(R.id.badgeView), root.findViewById(R.id.likeLayout));
        // Tags the root so the binding can later be found again from the view.
        setRootTag(root);
    }

    /**
     * No variables feed this card, so there is nothing to execute or invalidate.
     */
    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // False tells the caller that no variable id is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
