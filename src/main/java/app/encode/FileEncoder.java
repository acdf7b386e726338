package app.encode;

import java.io.File;

/**
 * Writes a decoded resource to a file; getStrategy tells how it is cached.
 */
public interface FileEncoder {
    boolean encode(Object resource, File file, EncodeOptions options);

    int getStrategy(EncodeOptions options);
}
