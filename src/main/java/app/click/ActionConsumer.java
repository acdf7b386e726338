/*
 * Consumer whose kind, fixed at construction, picks the action taken for each element; kind 0
 * calls release() on every SectionProvider it is given.
 */
package app.click;

import com.android.wallpaper.widget.BottomActionBar;

import kotlin.jvm.internal.Intrinsics;

import java.util.function.Consumer;

import section.SectionProvider;

public final class ActionConsumer implements Consumer {
    public final int kind;

    public ActionConsumer(int i) {
        this.kind = i;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ((SectionProvider) obj).release();
                return;
            default:
                Intrinsics.checkNotNullParameter(obj, "it");
                int bannerVisibility = BottomActionBar.g;
                throw null;
        }
    }

    /**
     * Every kind returns the default Consumer composition.
     */
    public final Consumer andThen(Consumer consumer) {
        switch (this.kind) {
            default:
                return Consumer.super.andThen(consumer);
        }
    }
}
