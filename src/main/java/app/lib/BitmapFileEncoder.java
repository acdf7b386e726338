package app.lib;

import android.graphics.Bitmap;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.File;

import app.encode.EncodeOptions;

/**
 * Writes a bitmap to a file as PNG, or as JPEG when it has no alpha.
 */
public final class BitmapFileEncoder {
    public boolean encode(PooledBitmap resource, File file, EncodeOptions options) {
        Bitmap bitmap = resource.bitmap;
        Bitmap.CompressFormat format = bitmap.hasAlpha() ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(format, 90, out);
        } catch (IOException e) {
            Log.w("BitmapFileEncoder", "Unable to write " + file, e);
            return false;
        }
    }
}
