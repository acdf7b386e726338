package androidx.work.impl.model;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ui.FillPickerFragment;

// Runs one of several merged single-argument lambda bodies, chosen by kind.
public final class e implements Function1<Object, Unit> {
    public final Object target;
    public final int kind;

    public e(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object arg) {
        switch (kind) {
            default: {
                // A cell of the decoration list was selected: the add cell, after the last
                // decoration, shows the images to add from, any other cell hides them.
                FillPickerFragment fragment = (FillPickerFragment) target;
                fragment.getAdapter().notifyDataSetChanged();
                fragment.showImages((Integer) arg == fragment.global.decorations.size());
                return Unit.INSTANCE;
            }
        }
    }
}
