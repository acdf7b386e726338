/*
 * Two static helpers that close a stream when it is not null and swallow the IOException from
 * close, so they can sit in a finally block without a try of their own.
 */
package streams;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Closes streams, quietly and null-safe. */
public final class BitmapHasher {
    public static void closeInput(InputStream in) {
        try {
            if (in != null) {
                in.close();
            }
        } catch (IOException ignored) {
        }
    }

    public static void closeOutput(OutputStream out) {
        try {
            if (out != null) {
                out.close();
            }
        } catch (IOException ignored) {
        }
    }
}
