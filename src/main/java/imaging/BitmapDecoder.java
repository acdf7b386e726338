/*
 * Decodes in two passes. A bounds-only pass reads the source's size, sampleSize picks a
 * power-of-two factor from it, and a second pass decodes with that factor. decodeFile opens the
 * file twice because the first pass consumes its stream.
 */
package imaging;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/** Decodes a picture at about the size asked for, skipping pixels a larger source has. */
public final class BitmapDecoder {
    /** Null when the file is missing or no picture. */
    public static Bitmap decodeFile(int width, int height, String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = new FileInputStream(path)) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            // A missing or unreadable file fails here, before any pixels are decoded.
            return null;
        }
        options.inSampleSize = sampleSize(options, width, height);
        options.inJustDecodeBounds = false;
        try (InputStream in = new FileInputStream(path)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return null;
        }
    }

    /** Null for id 0, which names no resource. */
    public static Bitmap decodeResource(Resources resources, int id, int width, int height) {
        if (id == 0) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(resources, id, options);
        options.inSampleSize = sampleSize(options, width, height);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(resources, id, options);
    }

    /**
     * The result is never below 1, so a source smaller than the request decodes at full size.
     */
    static int sampleSize(BitmapFactory.Options options, int width, int height) {
        int size = 1;
        // Doubles while the next halving still covers both requested sides. For example, 4000x3000
        // asked at 1000x700 reaches 4 (1000x750) and stops, since 4000/8 is under 1000.
        while (options.outWidth / (size * 2) >= width && options.outHeight / (size * 2) >= height) {
            size *= 2;
        }
        return size;
    }
}
