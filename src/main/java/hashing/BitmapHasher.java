package hashing;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import java.io.IOException;

public final class BitmapHasher {
    private BitmapHasher() {
    }

    /** A hash of the bitmap's size and pixels, to tell wallpapers apart. */
    public static long hash(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        long result = 31L * width + height;
        for (int pixel : pixels) {
            result = 31L * result + pixel;
        }
        return result;
    }

    /** Puts the hash of the picture in the file under "hash"; a file that is no picture throws. */
    public static void readInto(String path, Bundle out) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            throw new IOException("not a picture: " + path);
        }
        out.putLong("hash", hash(bitmap));
    }
}
