package app.io;

import java.io.FileNotFoundException;
import java.nio.channels.FileChannel;

/**
 * Opens a file channel for reading; the caller closes it.
 */
public interface ChannelSource {
    FileChannel openChannel() throws FileNotFoundException;
}
