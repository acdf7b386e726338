package app.storage;

import android.content.Context;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Saves text in the app's private files.
 */
public final class ColorStringUtils {
    public static void writeToFile(Context context, String text, String fileName) {
        try (FileOutputStream out = context.openFileOutput(fileName, Context.MODE_PRIVATE)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            Log.w("ColorStringUtils", "Unable to write " + fileName, e);
        }
    }
}
