/*
 * Handles each accepted value with one job, chosen by the kind and applied to the target that were
 * both fixed at construction. The value and the target are cast without checks, so both must fit
 * the kind or a ClassCastException is thrown.
 */
package app.aldabex;

import dramerex.hs0;
import dramerex.is0;
import dramerex.js0;
import dramerex.ks0;
import dramerex.ps0;

import com.android.customization.model.decorator.IconDecOption;
import com.android.customization.model.decorator.IconMarkBean;
import com.lib.request.NodeBean;
import com.model.creative.launcher.util.IntSet;

import java.util.function.Consumer;

public final class ConsumerTask implements Consumer {
    /**
     * 0 selects the NodeBean case, 1 to 4 select the ps0 calls, and any other value selects the
     * IntSet case.
     */
    public final int kind;
    public final Object target;

    public ConsumerTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                NodeBean nodeBean = (NodeBean) obj;
                IconMarkBean iconMarkBean = (IconMarkBean) nodeBean.getResources();
                iconMarkBean.previewUrl = nodeBean.getPreview();
                // The option is built from the NodeBean's name and its mark bean, which now
                // carries the preview URL. It is marked prime and then appended to the section's
                // option list.
                IconDecOption iconDecOption = new IconDecOption(nodeBean.getName(), iconMarkBean);
                iconDecOption.setPrimeTag(true);
                ((IconDecoratorSection) obj2).options.add(iconDecOption);
                break;
            case 1:
                // For kinds 1 to 4, the target is cast to the type that kind expects and passed,
                // with the value, to the matching static method.
                ps0.f((ks0) obj2, obj);
                break;
            case 2:
                ps0.e((js0) obj2, obj);
                break;
            case 3:
                ps0.c((hs0) obj2, obj);
                break;
            case 4:
                ps0.d((is0) obj2, obj);
                break;
            // Unboxes the value, so a null Integer throws NullPointerException.
            default:
                ((IntSet) obj2).add(((Integer) obj).intValue());
                break;
        }
    }

    @Override // java.util.function.Consumer
    public final Consumer andThen(Consumer consumer) {
        int i = this.kind;
        // kind plays no part here; the default composition is returned.
        return Consumer.super.andThen(consumer);
    }
}
