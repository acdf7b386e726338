package dramerex;

/**
 * Continuation for a suspending call of {@link ml}.
 */
public final class ll extends kotlin.coroutines.jvm.internal.ContinuationImpl {

	/** Instance whose suspending call is resumed. */
	public final ml e;

	public ml a;

	public kotlinx.coroutines.sync.Mutex b;

	public boolean c;

	/** Captured continuation result field. */
	public Object d;

	/** Captured label field. */
	public int f;

	/**
	 * Creates the continuation wrapper used by an enclosing coroutine body.
	 *
	 * @param self the invoking instance passed to the supplied continuation
	 * @param continuation the continuation being extended
	 */
	public ll(final ml self,
		final kotlin.coroutines.Continuation continuation) {
		super(continuation);
		this.e = self;
	}

	@Override
	public final Object invokeSuspend(final Object invokeSuspendResult) {
		this.d = invokeSuspendResult;
		// Setting the sign bit marks this continuation as resumed, so ml.a reuses it instead of
		// wrapping a new one.
		this.f |= Integer.MIN_VALUE;
		// Re-enters the suspending body with this continuation.
		return e.a(false, this);
	}
}
