package app.util;

import android.view.View;

/** Takes a click and does nothing, so it goes no further than its view. */
public final class ClickNoOp implements View.OnClickListener {
    public final int kind;

    public ClickNoOp(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
    }
}
