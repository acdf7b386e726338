/*
 * Tests whether a NodeBean's resources, read as an IconMarkBean, carry the tag "dec"; and, negate
 * and or only delegate to the Predicate defaults.
 */
package app.aldabex;

import android.text.TextUtils;

import com.android.customization.model.decorator.IconMarkBean;
import com.lib.request.NodeBean;

import java.util.function.Predicate;

public final class DecTagPredicate implements Predicate {
    @Override // java.util.function.Predicate
    public final Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    @Override // java.util.function.Predicate
    public final Predicate negate() {
        return Predicate.super.negate();
    }

    @Override // java.util.function.Predicate
    public final Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        // TextUtils.equals returns false for a null tag. A value that is not a NodeBean, or whose
        // resources are not an IconMarkBean, throws ClassCastException.
        return TextUtils.equals("dec", ((IconMarkBean) ((NodeBean) obj).getResources()).tag);
    }
}
