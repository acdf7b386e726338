package hashing;

import android.graphics.Bitmap;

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
}
