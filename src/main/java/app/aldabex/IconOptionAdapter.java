/*
 * Binds the decorator options to pager pages, two per page: the option at position*2 fills the
 * left group, and the one at position*2+1, if there is one, fills the right item. Each option's
 * images are sized from the screen width and loaded through Request. How a tap selects depends on
 * a boolean resource. When it is true, each image is chosen on its own and matched against
 * section.selectedOptions. Otherwise the whole group is one choice, matched against
 * section.selectedOption.
 */
package app.aldabex;

import com.model.creative.launcher.R;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.customization.model.decorator.IconDecOption;
import com.android.customization.model.decorator.IconMarkBean;
import com.lib.request.Request;

import binding.IconItemBinding;

public final class IconOptionAdapter extends RecyclerView.Adapter {
    public final IconDecoratorSection section;
    public final DisplayMetrics metrics;

    public IconOptionAdapter(IconDecoratorSection iconDecoratorSection) {
        this.section = iconDecoratorSection;
        this.metrics = iconDecoratorSection.context.getResources().getDisplayMetrics();
    }

    /**
     * Expects viewGroup to have at least as many children as the option has image URLs; child i
     * shows data[i] at the given size.
     */
    public final void bindOptions(ViewGroup viewGroup, IconDecOption iconDecOption, int width, int height, int position) {
        for (int i = 0; i < iconDecOption.iconMarkBean.data.length; ++i) {
            View view = viewGroup.getChildAt(i);
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            Context context = this.section.context;
            IconMarkBean iconMarkBean = iconDecOption.iconMarkBean;
            String iconUrl = iconMarkBean.data[i];
            String previewUrl = iconMarkBean.previewUrl;
            Request.Companion.setPreview(context, view, iconUrl, previewUrl, 0);
            // A prime option shows the prime mark in each image's corner.
            view.setForeground(iconDecOption.isPrime ? context.getDrawable(R.drawable.ic_star_24dp) : null);
            view.setForegroundGravity(Gravity.TOP | Gravity.END);
            // Per-image mode resets the selected state and the listener first, since a recycled
            // view keeps them from an earlier option.
            if (this.section.context.getResources().getBoolean(R.bool.globalThemeGridSingleChoice)) {
                view.setBackgroundResource(R.drawable.icon_item_bg);
                view.setSelected(false);
                view.setOnClickListener(null);

                int j = 0;
                // An image is marked selected when a chosen option has the same image index and
                // title, so the same image index in two different options stays distinct.
                while (j < this.section.selectedOptions.size()) {
                    IconDecOption iconDecOption2 = this.section.selectedOptions.get(j);
                    if (iconDecOption2.index == i && TextUtils.equals(iconDecOption2.decTitle, iconDecOption.decTitle)) {
                        view.setSelected(true);
                    }
                    ++j;
                }

                view.setOnClickListener(new OptionClickListener(this, view, iconDecOption, i, 0));
            }
        }

        // In group mode the whole group is a single choice, selected when the option equals the
        // section's selectedOption.
        if (!this.section.context.getResources().getBoolean(R.bool.globalThemeGridSingleChoice)) {
            viewGroup.setSelected(iconDecOption.equals(this.section.selectedOption));
            viewGroup.setOnClickListener(new GroupClickListener(this, iconDecOption, position, 0));
        }
    }

    @Override
    public final int getItemCount() {
        // Rounds up so an odd last option still gets its own page: 7 options give 4 pages.
        return this.section.options.size() / 2 + this.section.options.size() % 2;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        IconViewHolder iconViewHolder = (IconViewHolder) viewHolder;
        int widthPixels = this.metrics.widthPixels;
        int viewWidth = widthPixels - this.section.sectionView.getPaddingLeft() - this.section.sectionView.getPaddingRight();
        // Sizes come from the usable width. With 1080 px and 40 px padding on each side, width =
        // 1000/4 = 250, height = 275, each group is 1000 wide, and icons are (int)(250*0.73) = 182
        // px square.
        int width = viewWidth / 4;
        int height = (int) (width * 1.1f);
        IconDecOption iconDecOption = this.section.options.get(position * 2);
        View leftGroup = iconViewHolder.binding.leftGroup;
        int groupWidth = width * 4;
        ViewGroup.LayoutParams layoutParams = leftGroup.getLayoutParams();
        layoutParams.width = groupWidth;
        layoutParams.height = height;
        View rightItem = iconViewHolder.binding.rightItem;
        ViewGroup.LayoutParams layoutParams2 = rightItem.getLayoutParams();
        layoutParams2.width = groupWidth;
        layoutParams2.height = height;
        float width2 = width * 0.73f;
        int iconSize = (int) width2;
        bindOptions(iconViewHolder.binding.leftGroup, iconDecOption, iconSize, iconSize, position);
        int rightIndex = position * 2 + 1;
        // On the last page of an odd-sized list there is no right option.
        if (this.section.options.size() > rightIndex) {
            IconDecOption iconDecOption2 = this.section.options.get(rightIndex);
            iconViewHolder.binding.rightItem.setVisibility(View.VISIBLE);
            bindOptions(iconViewHolder.binding.rightItem, iconDecOption2, iconSize, iconSize, position);
            return;
        }
        // INVISIBLE keeps the right slot's space so the left group does not shift. Selection and
        // click are cleared because the holder may be reused.
        iconViewHolder.binding.rightItem.setVisibility(View.INVISIBLE);
        iconViewHolder.binding.rightItem.setSelected(false);
        iconViewHolder.binding.rightItem.setOnClickListener(null);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // The binding is stored on the holder so onBindViewHolder can reach its left group and
        // right item.
        IconItemBinding binding = (IconItemBinding) DataBindingUtil.inflate(inflater, 2131558777, viewGroup, false,
                DataBindingUtil.getDefaultComponent());
        IconViewHolder viewHolder = new IconViewHolder(binding.getRoot());
        viewHolder.binding = binding;
        return viewHolder;
    }
}
