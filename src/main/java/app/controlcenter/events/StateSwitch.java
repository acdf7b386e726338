package app.controlcenter.events;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.model.creative.launcher.R;

/**
 * A quick-toggle tile: its icon shows iconIds[getState()], 0 for off and 1 for on.
 */
public abstract class StateSwitch implements View.OnClickListener {
    public final Context context;
    public final ImageView iconView;
    public final int[] iconIds = {R.drawable.cc_tile_off, R.drawable.cc_tile_on};

    protected StateSwitch(Context context, ImageView iconView) {
        this.context = context;
        this.iconView = iconView;
        iconView.setOnClickListener(this);
    }

    public abstract int getState();

    public void applyState(int state) {
        iconView.setImageResource(iconIds[state]);
    }

    /** Tells the control centre that the tile of this type was switched to state. */
    protected void sendState(String type, int state) {
        context.sendBroadcast(new Intent(context.getPackageName() + ".state_change")
                .putExtra("type", type).putExtra("state", state).setPackage(context.getPackageName()));
    }
}
