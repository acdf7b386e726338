/*
 * Implements Glide's ArrayPool by passing each call to an LruArrayPool capped at maxSize bytes.
 * Arrays are reused, and the least recently used ones are evicted when the cap or a trim is
 * reached.
 */
package pool;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;

/** The byte arrays that image streams borrow and give back, up to a size in bytes. */
public class BufferPool implements ArrayPool {
    private final LruArrayPool pool;

    public BufferPool(int maxSize) {
        pool = new LruArrayPool(maxSize);
    }

    @Override
    @Deprecated
    public <T> void put(T array, Class<T> arrayClass) {
        // This deprecated overload ignores arrayClass; the pool finds the type from the array
        // itself.
        pool.put(array);
    }

    @Override
    public <T> void put(T array) {
        pool.put(array);
    }

    @Override
    public <T> T getExact(int size, Class<T> arrayClass) {
        // getExact gives an array of exactly size elements, while get may give a larger one.
        return pool.getExact(size, arrayClass);
    }

    @Override
    public <T> T get(int size, Class<T> arrayClass) {
        return pool.get(size, arrayClass);
    }

    @Override
    public void clearMemory() {
        pool.clearMemory();
    }

    @Override
    public void trimMemory(int level) {
        pool.trimMemory(level);
    }
}
