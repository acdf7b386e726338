/*
 * Tests each argument in a way chosen by its kind. Kind 0 treats the argument as a section
 * provider, stores a recognized provider in the matching field of the fragment held in target, and
 * always passes. Any other kind passes when a WeakReference still points to the very same object
 * as target. and, negate and or fall back to the Predicate defaults, which build combined
 * predicates that call test() later.
 */
package app.click;

import app.aldabex.IconDecoratorSection;
import app.iconpack.IconPackPresenter;
import app.iconpack.IconShapePresenter;
import app.picker.AppBarListener;
import app.picker.StrokePresenter;
import app.stroke.StrokeOptionsPresenter;
import app.themedecor.DynamicPresenter;
import com.android.customization.model.color.ColorPresenter;

import java.lang.ref.WeakReference;
import java.util.function.Predicate;

import section.SectionProvider;

public final class PredicateWrapper implements Predicate {

    public final int kind;

    /**
     * Holds the fragment for kind 0; for every other kind, it is the object compared by identity.
     */
    public final Object target;

    public PredicateWrapper(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public final Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    public final Predicate negate() {
        switch (this.kind) {
            case 0:
                return Predicate.super.negate();
            default:
                return Predicate.super.negate();
        }
    }

    public final Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    // Remembers each known section provider on the fragment; every provider passes.
                    SectionProvider provider = (SectionProvider) obj;
                    ThemePickerFragment fragment = (ThemePickerFragment) this.target;
                    // Order of the checks matters: a provider matching several of these types is
                    // stored only in the first matching field. For example, an object that is both
                    // a ColorPresenter and a StrokePresenter sets only colorPresenter.
                    if (provider instanceof ColorPresenter) {
                        fragment.colorPresenter = (ColorPresenter) provider;
                    } else if (provider instanceof AppBarListener) {
                        fragment.appBarListener = (AppBarListener) provider;
                    } else if (provider instanceof StrokePresenter) {
                        fragment.strokePresenter = (StrokePresenter) provider;
                    } else if (provider instanceof DynamicPresenter) {
                        fragment.dynamicPresenter = (DynamicPresenter) provider;
                    } else if (provider instanceof IconDecoratorSection) {
                        fragment.iconDecoratorSection = (IconDecoratorSection) provider;
                    } else if (provider instanceof StrokeOptionsPresenter) {
                        fragment.strokeOptionsPresenter = (StrokeOptionsPresenter) provider;
                    } else if (provider instanceof IconShapePresenter) {
                        fragment.iconShapePresenter = (IconShapePresenter) provider;
                    } else if (provider instanceof IconPackPresenter) {
                        fragment.iconPackPresenter = (IconPackPresenter) provider;
                    }
                    return true;
                }
            default:
                // The comparison is by reference, not equals(). A cleared reference returns null,
                // so it passes only when target is also null.
                return ((WeakReference) obj).get() == this.target;
        }
    }
}
