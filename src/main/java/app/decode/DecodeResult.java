package app.decode;

import java.io.IOException;

/**
 * How reading a source went: error holds the failure, if any.
 */
public final class DecodeResult {
    public IOException error;
}
