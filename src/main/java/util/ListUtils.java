package util;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.List;

/** Checks on lists. */
public final class ListUtils {
    /** Whether the list holds anything. */
    public static boolean check(Collection<?> list) {
        return list != null && !list.isEmpty();
    }

    /** The same check, under the name the theme lists call. */
    public static boolean hasItems(Collection<?> list) {
        return check(list);
    }

    /** The same check, under the name the search page calls. */
    public static boolean isNotEmpty(Collection<?> list) {
        return check(list);
    }

    /** The value itself; a null value throws with the message. */
    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /** The picture's EXIF orientation, as the first parser that knows its format reads it. */
    public static int getOrientation(ArrayPool pool, InputStream stream, List<ImageHeaderParser> parsers) throws IOException {
        return ImageHeaderParserUtils.getOrientation(parsers, stream, pool);
    }

    /** The picture's format, as the first parser that knows it reads it. */
    public static ImageHeaderParser.ImageType getImageType(ArrayPool pool, InputStream stream, List<ImageHeaderParser> parsers) throws IOException {
        return ImageHeaderParserUtils.getType(parsers, stream, pool);
    }
}
