/*
 * Writes to a file and, after each three-argument write, adds the written length to the shared
 * ByteCounter's running total and reports the new total through ByteCounter.reportProgress.
 */
package app.theme.ui;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public final class CountingFileOutputStream extends FileOutputStream {
    public final ByteCounter counter;

    public CountingFileOutputStream(ByteCounter byteCounter, File file) throws FileNotFoundException {
        super(file);
        this.counter = byteCounter;
    }

    @Override
    public final void write(byte[] bytes, int offset, int length) throws IOException {
        super.write(bytes, offset, length);
        ByteCounter byteCounter = this.counter;
        // The total grows only after super.write returns, so a write that throws is not counted; a
        // total of 4096 followed by a 1000-byte write reports 5096.
        ByteCounter.reportProgress(byteCounter, new Integer[]{byteCounter.bytesWritten += length});
    }
}
