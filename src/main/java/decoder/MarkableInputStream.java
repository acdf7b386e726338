package decoder;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.InputStream;

import app.lib.BufferedImageStream;

/** An image stream read again from its mark by each reader. */
public class MarkableInputStream extends BufferedImageStream {
    public MarkableInputStream(InputStream in, ArrayPool pool) {
        super(in, pool);
    }
}
