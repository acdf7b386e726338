/*
 * View references for one shortcut cell, filled by ShortcutAdapter right after inflating its
 * layout.
 */
package app.sidebar;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class ShortcutViewHolder extends RecyclerView.ViewHolder {
    public TextView title;
    public ImageView icon;

    public ShortcutViewHolder(@NonNull View view) {
        super(view);
    }
}
