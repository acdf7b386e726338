package app.aldabex;

import android.view.View;

import com.android.customization.model.decorator.IconDecOption;

/**
 * Kind 0: with multiple choice off, a click on an option's group makes that option the section's
 * one choice, or clears it when it already was.
 */
public final class GroupClickListener implements View.OnClickListener {
    public final IconOptionAdapter adapter;
    public final IconDecOption option;
    public final int position;
    public final int kind;

    public GroupClickListener(IconOptionAdapter adapter, IconDecOption option, int position, int kind) {
        this.adapter = adapter;
        this.option = option;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        IconDecoratorSection section = adapter.section;
        if (section.primeLocked(option)) {
            return;
        }
        section.selectedOptions.clear();
        if (option.equals(section.selectedOption)) {
            section.selectedOption = null;
        } else {
            section.selectedOption = option;
            section.selectedOptions.add(option);
        }
        IconDecoratorSection.scheduleRefresh(section);
        adapter.notifyDataSetChanged();
    }
}
