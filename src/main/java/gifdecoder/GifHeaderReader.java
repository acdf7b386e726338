package gifdecoder;

/** Reads a GIF's header from its bytes; pooled when done. */
public class GifHeaderReader {
    public byte[] rawData;
    public Object header;
}
