package app.click;

import dramerex.fs0;
import dramerex.gs0;
import dramerex.ls0;
import dramerex.ms0;
import dramerex.ps0;

import android.os.Bundle;
import android.view.View;

import bottombar.BottomAction;

import com.android.wallpaper.widget.BottomActionBar;

import java.util.function.Consumer;

import sections.SectionProvider;

/**
 * Behaviour is chosen by kind, and target is cast to the type that kind expects. Kind and target
 * must therefore be chosen together.
 */
public final class StateConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public StateConsumer(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        Object obj2 = this.target;
        switch (this.kind) {
            // Kind 0 saves each SectionProvider's state into the target Bundle.
            case 0:
                ((SectionProvider) obj).onSaveInstanceState((Bundle) obj2);
                return;
            case 1:
                ps0.h((ms0) obj2, obj);
                return;
            case 2:
                ps0.a((fs0) obj2, obj);
                return;
            case 3:
                ps0.b((gs0) obj2, obj);
                return;
            case 4:
                ps0.g((ls0) obj2, obj);
                return;
            default:
                // Kind 5 and above take a BottomAction key and deselect its selected view. A
                // non-null entry for the action in bottomActionBar.c throws ClassCastException
                // instead. A key with no view throws NullPointerException.
                BottomAction action = (BottomAction) obj;
                int i = BottomActionBar.g;
                BottomActionBar bottomActionBar = (BottomActionBar) obj2;
                View view = (View) bottomActionBar.a.get(action);
                if (view.isSelected()) {
                    if (bottomActionBar.c.get(action) != null) {
                        throw new ClassCastException();
                    }
                    view.setSelected(false);
                    return;
                }
                return;
        }
    }

    public final Consumer andThen(Consumer consumer) {
        switch (this.kind) {
            default:
                return Consumer.super.andThen(consumer);
        }
    }
}
