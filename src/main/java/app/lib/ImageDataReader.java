package app.lib;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

/** Reads a picture's header and pixels from a source that can be read again. */
public interface ImageDataReader {
    Bitmap decode(BitmapFactory.Options options) throws IOException;

    void resetBuffer();

    int readOrientation() throws IOException;

    ImageHeaderParser.ImageType readImageType() throws IOException;
}
