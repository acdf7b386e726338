package dramerex;

/**
 * Continuation for a suspending call of {@link p00}.
 */
public final class o00 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

	/** Instance whose suspending call is resumed. */
	public final p00 b;

	/** Stored coroutine result. */
	public Object a;

	/** Current coroutine resume label. */
	public int c;

	/**
	 * Creates a new continuation.
	 *
	 * @param owner the instance whose call is resumed
	 * @param continuation the continuation being resumed
	 */
	public o00(final p00 owner,
			final kotlin.coroutines.Continuation continuation) {
		super(continuation);
		this.b = owner;
	}

	@Override
	public final Object invokeSuspend(final Object invokeSuspendResult) {
		this.a = invokeSuspendResult;
		// Setting the sign bit marks this continuation as resumed, so p00.a reuses it.
		this.c |= Integer.MIN_VALUE;
		// Re-enters the suspending body; null is passed as its first argument.
		return this.b.a(null, this);
	}
}
