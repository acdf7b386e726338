package app.shared;

/** One decode of an asset: the asset, who takes the bitmap, and the part of the image wanted. */
public final class DecodeRequest {
    public Object asset;
    public Object consumer;
    public Object region;
}
