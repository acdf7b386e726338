package common;

/**
 * Hears the launcher's answer to a preview request; the answer is handed on on the main thread.
 */
public interface PreviewCallback {
}
