package app.lib;

import java.io.FilterInputStream;
import java.io.InputStream;

/**
 * A buffered stream that can go back to its mark while at most markLimit bytes were read since.
 */
public class BufferedStream extends FilterInputStream {
    public byte[] buffer;
    public int markLimit;

    public BufferedStream(InputStream in, int size) {
        super(in);
        buffer = new byte[size];
    }
}
