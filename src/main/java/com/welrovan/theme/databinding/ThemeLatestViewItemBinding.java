package com.welrovan.theme.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import databinding.BindingBase;

import com.welrovan.theme.R;

/** Binding of "theme_latest_view_item", a theme card: preview, badge, name and the like row. */
public class ThemeLatestViewItemBinding extends BindingBase {
    public final ImageView imageView;
    public final ImageView badgeView;
    public final TextView nameText;
    public final LinearLayout likeLayout;
    public final ImageView likeIcon;
    public final TextView likeCountText;

    public ThemeLatestViewItemBinding(View root) {
        super(root);
        imageView = root.findViewById(R.id.imageView);
        badgeView = root.findViewById(R.id.badgeView);
        nameText = root.findViewById(R.id.nameText);
        likeLayout = root.findViewById(R.id.likeLayout);
        likeIcon = root.findViewById(R.id.likeIcon);
        likeCountText = root.findViewById(R.id.likeCountText);
    }
}
