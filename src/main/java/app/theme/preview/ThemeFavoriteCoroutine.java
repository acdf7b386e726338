/*
 * Kotlin suspend lambda with a scope receiver. When it runs, it rethrows a failed result and
 * otherwise tells the WallpaperPreviewFragment's adapter that its whole data set changed. create
 * makes a fresh instance for each run, and invoke builds one and runs its body at once with Unit.
 */
package app.theme.preview;


import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ThemeFavoriteCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WallpaperPreviewFragment owner;

    public ThemeFavoriteCoroutine(WallpaperPreviewFragment owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is ignored; only the fragment and the completion carry over to the
        // new instance.
        return new ThemeFavoriteCoroutine(owner, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ThemeFavoriteCoroutine coroutine = (ThemeFavoriteCoroutine)create((CoroutineScope)p1, (Continuation)p2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result throws here, so the adapter is not refreshed after an error.
        ResultKt.throwOnFailure(result);
        WallpaperPreviewFragment owner = this.owner;
        // refresh the list once the images are available
        owner.adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
