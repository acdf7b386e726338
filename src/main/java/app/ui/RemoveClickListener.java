/*
 * Deletes one config row from the effect sheet. The config, entry and item are removed from all
 * four sheet lists, the adapter is told the row is gone, and the controls are rebound.
 */
package app.ui;

import android.view.View;

import com.liveeffectlib.BaseConfigItem;

import effect.EffectConfig;
import effect.EffectEntry;

public final class RemoveClickListener implements View.OnClickListener {
    public final BaseConfigItem item;
    public final EffectConfig config;
    public final EffectEntry entry;
    public final ItemViewHolder holder;
    public final ConfigItemAdapter owner;

    public RemoveClickListener(ConfigItemAdapter owner, BaseConfigItem item, EffectConfig config, EffectEntry entry, ItemViewHolder holder) {
        this.owner = owner;
        this.item = item;
        this.config = config;
        this.entry = entry;
        this.holder = holder;
    }
    @Override
    public final void onClick(View v) {
        // The selection moves only when the removed item was selected and others remain. For
        // example, removing the selected row at position 3 selects position 2, and removing it at
        // position 0 selects the row that slides into 0.
        if ((owner.owner.items.size() != 1) && (this.item == owner.owner.selectedItem)) {
            // Removing the selected item moves the selection to the previous one.
            int newPos = Math.max(0, holder.getBindingAdapterPosition() - 1);
            owner.owner.configs.remove(this.config);
            owner.owner.items.remove(this.entry);
            owner.owner.baseItems.remove(this.item);
            synchronized (owner.owner.entries) {
                owner.owner.entries.remove(this.entry);
            }
            // The holder still reports its old position here, which is the index the row had
            // before the lists shrank.
            owner.notifyItemRemoved(holder.getBindingAdapterPosition());
            owner.owner.selectedItem = ((EffectConfig) owner.owner.configs.get(newPos)).configItem;
            owner.owner.selectedConfig = (EffectConfig) owner.owner.configs.get(newPos);
        } else {
            // Removing the only remaining item clears the selection.
            if (owner.owner.items.size() == 1) {
                owner.owner.selectedItem = null;
                owner.owner.selectedConfig = null;
            }
            owner.owner.configs.remove(this.config);
            owner.owner.items.remove(this.entry);
            owner.owner.baseItems.remove(this.item);
            synchronized (owner.owner.entries) {
                owner.owner.entries.remove(this.entry);
            }
            owner.notifyItemRemoved(holder.getBindingAdapterPosition());
        }
        owner.owner.bindControls();
    }
}
