package app.click;

import android.view.View;

import com.android.wallpaper.widget.BottomActionBar;

import java.util.function.Consumer;

import y0.SectionProvider;

/**
 * Kind 0 releases a SectionProvider. Any other kind clears the View's click listener, so the
 * argument must match the kind or accept throws ClassCastException.
 */
public final class ConsumerWrapper implements Consumer {

    public final int kind;

    public ConsumerWrapper(int i) {
        this.kind = i;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ((SectionProvider) obj).release();
                break;
            default:
                int i = BottomActionBar.sDefaultState;
                ((View) obj).setOnClickListener(null);
                break;
        }
    }

    /**
     * Runs this action, then the given one, using the Consumer default composition.
     */
    public final Consumer andThen(Consumer consumer) {
        int i = this.kind;
        return Consumer.super.andThen(consumer);
    }
}
