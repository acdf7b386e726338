package control;

import java.util.ArrayDeque;

import scheme.SchemeColorOption;

/**
 * Holds either a bounded queue of reusable items or another instance that
 * {@link #seek} forwards to.
 */

public abstract class PooledSink {

	/**
	 * Holds an ArrayDeque when built with the no-argument constructor, or another PooledSink when
	 * forwarding. seek and recycle cast to one of these, so the wrong call throws.
	 */
	public final Object pool;

	/**
	 * Creates an instance backed by an empty queue of up to 20 items.
	 */
	public PooledSink() {
		super();
		// 20 is only an initial capacity; recycle enforces the 20-item limit.
		this.pool = new ArrayDeque<Object>(20);
    }

	/**
	 * Creates an instance that forwards to the given object.
	 *
	 * @param pooledSink the instance calls are forwarded to
	 */
	public PooledSink(Object pooledSink) {
			super();
			this.pool = pooledSink;
	}
	
	public void seek(long position) {
		((PooledSink)pool).seek(position);
	}

	public abstract long position();

	public abstract SchemeColorOption openSource();
	
	/**
	 * Returns an item to the queue unless it already holds 20 items.
	 *
	 * @param item the item to keep for reuse
	 */
	public void recycle(final Object item) {
        ArrayDeque<Object> deque = (ArrayDeque<Object>) this.pool;
        // Once 20 items are queued, further items are dropped instead of kept.
        if (deque.size() < 20) {
            deque.offer(item);
        }
	}

	public abstract void flush();

	public abstract void close();

	public abstract void reset();
}
