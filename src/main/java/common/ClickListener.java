package common;

import android.view.View;

import java.util.Collections;

import app.ui.ConfigItemAdapter;
import app.ui.EffectSettingsSheet;

/**
 * A click handler whose body kind selects; kind 4 moves the settings sheet's selected item one
 * place to the left.
 */
public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object extra;

    public ClickListener(int kind, Object owner, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            default: {
                EffectSettingsSheet sheet = (EffectSettingsSheet) owner;
                int idx = sheet.configs.indexOf(sheet.selectedConfig);
                // The first item stays in place; the lists are kept in step as in the move to the
                // right.
                if (idx > 0) {
                    Object entry = sheet.items.get(idx);
                    Object previous = sheet.items.get(idx - 1);
                    Collections.swap(sheet.entries, sheet.entries.indexOf(entry), sheet.entries.indexOf(previous));
                    Collections.swap(sheet.items, idx, idx - 1);
                    Collections.swap(sheet.configs, idx, idx - 1);
                    ((ConfigItemAdapter) extra).notifyDataSetChanged();
                }
                break;
            }
        }
    }
}
