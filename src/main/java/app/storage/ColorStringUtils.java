package app.storage;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import weather.WeatherData;

/**
 * Saves and reads text in the app's private files.
 */
public final class ColorStringUtils {
    public static void writeToFile(Context context, String text, String fileName) {
        try (FileOutputStream out = context.openFileOutput(fileName, Context.MODE_PRIVATE)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            Log.w("ColorStringUtils", "Unable to write " + fileName, e);
        }
    }

    /** The private file of that name, null when there is none. */
    /** The weather of the city (or its JSON); null when there is none. */
    public static WeatherData parseWeather(String source) {
        return common.ColorStringUtils.parseWeather(source, null);
    }

    public static File getFile(Context context, String fileName) {
        File file = new File(context.getFilesDir(), fileName);
        return file.exists() ? file : null;
    }

    /** The file's text, null when it cannot be read. */
    public static String readFile(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            Log.w("ColorStringUtils", "Unable to read " + file, e);
            return null;
        }
    }
}
