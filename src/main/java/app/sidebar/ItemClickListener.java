/*
 * Starts the app of the shortcut at a fixed adapter position; kind is stored but does not change
 * what a tap does.
 */
package app.sidebar;

import android.content.Intent;
import android.view.View;

/** Kind 0: a tap on a shortcut card starts its app. */
public final class ItemClickListener implements View.OnClickListener {
    public final int position;
    public final int kind;
    public final ShortcutAdapter adapter;

    public ItemClickListener(int position, int kind, ShortcutAdapter adapter) {
        this.position = position;
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // Copies the item's intent and adds the new-task flag so that the start also works from a
        // context that is not an activity. A failed start is only logged.
        Intent intent = new Intent(adapter.items.get(position).info.intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            adapter.context.startActivity(intent);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }
}
