package app.lib;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.InputStream;

/** An image stream that buffers in borrowed arrays, so it can be read again from its mark. */
public class BufferedImageStream extends RecyclableBufferedInputStream {
    public BufferedImageStream(InputStream in, ArrayPool pool) {
        super(in, pool);
    }
}
