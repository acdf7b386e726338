package app.encode;

import java.io.File;

/**
 * Writes data to a file; false when it could not.
 */
public interface DataWriter {
    boolean write(Object data, File file, WriteOptions options);
}
