/*
 * Dispatches a click by kind. Kind 0 moves the effect sheet's selection to a tapped config row,
 * and any other kind toggles a theme's applied state, moving its stored counter by one and
 * animating the icon. The fields hold whatever the chosen branch casts them to, so their names do
 * not fix their types.
 */
package app.ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.theme.ThemeUtils;
import com.liveeffectlib.BaseConfigItem;

import effect.EffectConfig;
import themedata.ThemeData;
import app.theme.ui.ThemeCategoryHost;

public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object data;
    public final Object text;
    public final Object image;

    public ItemClickListener(Object owner, Object data, Object text, Object image, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
        this.text = text;
        this.image = image;
    }
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ConfigItemAdapter adapter = (ConfigItemAdapter) this.owner;
                EffectConfig config = (EffectConfig)this.data;
                BaseConfigItem item = (BaseConfigItem)this.text;

                RecyclerView.ViewHolder itemViewHolder = (ItemViewHolder) this.image;
                // The old config's flag is cleared and the new one's set before selectedItem
                // changes, so the flag moves from the old config to the new one.
                adapter.owner.selectedConfig.selected = false;
                adapter.owner.selectedConfig = config;
                adapter.owner.selectedConfig.selected = true;
                adapter.owner.selectedItem = item;
                itemViewHolder.itemView.setSelected(true);
                // The previously highlighted row is redrawn so its selected state is cleared; -1
                // means no row was recorded.
                int idx = adapter.selectedPosition;
                if (idx >= 0) {
                    adapter.notifyItemChanged(idx);
                }
                // Remembered so the next tap can clear this row, and then all controls are
                // reloaded for the new item.
                adapter.selectedPosition = itemViewHolder.getBindingAdapterPosition();
                adapter.owner.bindControls();
                break;
            }
            default: {
                // Toggles the like state of a theme and updates its counter.
                ThemeCategoryHost host = (ThemeCategoryHost) owner;
                ThemeData theme = (ThemeData) this.data;
                // The new count is computed from the value read here. With a resolved count of 5,
                // an unapplied theme goes to 6 and an applied one to 4, and that same value goes
                // to the label, to storage and to the theme object.
                host.position = ThemeUtils.resolveCount(host.activity, theme.count, theme.key);
                host.applied = ThemeUtils.isApplied(host.activity, theme.key);
                TextView textMap = (TextView) this.text;
                ImageView imageView = (ImageView) this.image;
                if (!host.applied) {
                    ThemeUtils.addCount(host.activity, theme);
                    textMap.setText("" + (host.position + 1));
                    ThemeUtils.saveCount(host.activity, host.position + 1, theme.key);
                    theme.count = host.position + 1;
                    imageView.setImageResource(2131231966);
                    ThemeUtils.saveApplied(host.activity, theme.key, true);
                    theme.applied = true;
                } else {
                    ThemeUtils.removeCount(host.activity, theme);
                    textMap.setText("" + (host.position - 1));
                    ThemeUtils.saveCount(host.activity, host.position - 1, theme.key);
                    theme.count = host.position - 1;
                    imageView.setImageResource(2131231965);
                    ThemeUtils.saveApplied(host.activity, theme.key, false);
                    theme.applied = false;
                }
                Animation animation = AnimationUtils.loadAnimation(host.activity, 2130772024);
                imageView.startAnimation(animation);
                break;
            }
        }
    }

}
