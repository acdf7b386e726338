package app.encode;

import java.util.HashMap;

/**
 * Named options of a write.
 */
public class WriteOptions extends HashMap<String, Object> {
}
