package androidx.window.embedding;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.window.extensions.core.util.function.Consumer;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.PrimitiveRegistry;

import filters.LongFilter;

import java.security.GeneralSecurityException;
import java.util.List;

import app.shared.MultiPurposeHolder;

/**
 * One two-slot holder serving five callback interfaces; only the method matching what a and b hold
 * may be called, since each method casts both.
 */
public final class e implements Consumer, CallbackToFutureAdapter.Resolver, SynchronizationGuard.CriticalSection, PrimitiveConstructor.PrimitiveConstructionFunction, LongFilter {
    public final Object a;
    public final Object b;

    @Override
    public void accept(Object obj) {
        // obj must be a List of split info, or the cast fails before the callback runs.
        final List splitInfoList = (List) obj;
        // EmbeddingCompat's own translation of the list for its callback: the window library
        // registers and runs it itself, and offers no call for it.
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Worker's own future body (the block run on the executor into the completer): WorkManager
        // runs it itself and offers no call for it.
        return null;
    }

    // Passes only when both held filters pass.
    @Override
    public boolean isAllowed(long l) {
        // With &&, the EglCore filter is not consulted when isFrameHidden returns false.
        return ((MultiPurposeHolder) this.a).isFrameHidden(l) && ((LongFilter) this.b).isAllowed(l);
    }

    @Override
    public Object constructPrimitive(Key key) throws GeneralSecurityException {
        return ((PrimitiveRegistry) this.a).getPrimitive(key, (Class) this.b);
    }

    @Override
    public Object execute() {
        return ((EventStore) this.a).hasPendingEventsFor((TransportContext) this.b);
    }

    /**
     * Nothing is checked here; wrong types only surface as a ClassCastException in the first
     * callback.
     */
    public e(Object obj, Object obj2) {
        this.a = obj;
        this.b = obj2;
    }
}
