package app.encode;

import java.util.HashMap;

/**
 * Named options of an encoding.
 */
public class EncodeOptions extends HashMap<String, Object> {
}
