/*
 * View references for one result row, filled by ResultAdapter from the inflated layout. container
 * may be null, which the adapter checks before use.
 */
package app.sidebar;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class ResultViewHolder extends RecyclerView.ViewHolder {
    public TextView title;
    public LinearLayout container;
    public TextView subtitle;
    public ImageView icon;
    public ResultViewHolder(@NonNull View view) {
        super(view);
    }
}
