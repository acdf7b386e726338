package app.search;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * The search page's hot words, as last saved in the file HotWord.txt (one a line).
 */
public final class SearchController {
    public final ArrayList<String> hotWords = new ArrayList<>();

    public static void load(SearchController controller, Context context) {
        controller.hotWords.clear();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.openFileInput("HotWord.txt"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (!line.isEmpty()) {
                    controller.hotWords.add(line);
                }
            }
        } catch (IOException e) {
            // No words saved yet: the list stays empty.
        }
    }
}
