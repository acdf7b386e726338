package app.image;

import java.util.ArrayList;

/**
 * Lends byte arrays for copying and takes them back for reuse, keeping a few.
 */
public final class ByteArrayPool {
    private final ArrayList<byte[]> free = new ArrayList<>();

    /** An array of at least size bytes. */
    public synchronized Object get(int size, Class<?> type) {
        for (int i = 0; i < free.size(); i++) {
            if (free.get(i).length >= size) {
                return free.remove(i);
            }
        }
        return new byte[size];
    }

    public synchronized void put(Object array) {
        if (array instanceof byte[] && free.size() < 4) {
            free.add((byte[]) array);
        }
    }
}
