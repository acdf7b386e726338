/*
 * Binds the effect sheet's parallel items and configs lists to horizontal rows. It highlights the
 * row whose config item is the sheet's selection, and wires each row's thumbnail to select it and
 * its remove button to delete it.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.liveeffectlib.BaseConfigItem;
import com.model.creative.launcher.R;

import effect.EffectConfig;
import effect.EffectEntry;

public final class ConfigItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final EffectSettingsSheet owner;
    /**
     * Adapter position of the highlighted row, or -1 when none has been bound yet;
     * ItemClickListener uses it to redraw the old row.
     */
    public int selectedPosition;

    public ConfigItemAdapter(EffectSettingsSheet sheet) {
        this.selectedPosition = -1;
        this.owner = sheet;
    }

    @Override
    public final int getItemCount() {
        return owner.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        EffectEntry entry = (EffectEntry) owner.items.get(i);
        // Reads configs by the same index as items, so both lists must be the same length.
        EffectConfig config = (EffectConfig) owner.configs.get(i);
        BaseConfigItem baseItem = config.configItem;
        if (baseItem == owner.selectedItem) {
            selectedPosition = holder.getBindingAdapterPosition();
        }
        holder.itemView.setSelected(baseItem == owner.selectedItem);

        // Listeners are rebuilt on every bind so they hold this row's current config, entry and
        // holder.
        ItemClickListener clickListener = new ItemClickListener(this, config, baseItem, holder, 0);
        holder.thumbnail.setOnClickListener(clickListener);
        RemoveClickListener removeClickListener = new RemoveClickListener(this, baseItem, config, entry, holder);
        holder.removeButton.setOnClickListener(removeClickListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(owner.getContext()).inflate(2131558522, viewGroup, false);
        ItemViewHolder holder = new ItemViewHolder(inflate);
        holder.thumbnail = inflate.findViewById(R.id.thumbnail);
        holder.removeButton = inflate.findViewById(R.id.imageview_remove);
        return holder;
    }
}
