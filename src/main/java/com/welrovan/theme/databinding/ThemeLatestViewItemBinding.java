/*
 * Holds the six views of a theme card in final fields, each set once by the constructor. The class
 * is abstract, so a subclass supplies the binding logic.
 */
package com.welrovan.theme.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.liveeffectlib.views.RoundImageView;

/**
 * Binding of "theme_latest_view_item", a theme card: preview, badge, name and the like row. The
 * store's lists know it as app.binding.ThemeLatestItemBinding, whose RoundImageBinding binds it.
 */
public abstract class ThemeLatestViewItemBinding extends ViewDataBinding {
    /**
     * The rounded preview image comes from the live-effect library's view set.
     */
    public final RoundImageView imageView;
    public final ImageView badgeView;
    public final LinearLayout likeLayout;
    public final ImageView likeIcon;
    public final TextView likeCountText;
    public final TextView nameText;

    /**
     * The views arrive already looked up by DataBinderMapperImpl, so any of them is null if the
     * layout lacks its id.
     */
    public ThemeLatestViewItemBinding(DataBindingComponent bindingComponent, View root, RoundImageView imageView,
            ImageView badgeView, LinearLayout likeLayout, ImageView likeIcon, TextView likeCountText, TextView nameText) {
        // The 0 is the number of observable fields this binding watches, so it registers no change
        // listeners.
        super((Object) bindingComponent, root, 0);
        this.imageView = imageView;
        this.badgeView = badgeView;
        this.likeLayout = likeLayout;
        this.likeIcon = likeIcon;
        this.likeCountText = likeCountText;
        this.nameText = nameText;
    }
}
