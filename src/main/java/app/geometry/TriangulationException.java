package app.geometry;

/**
 * A point set that cannot be triangulated.
 */
public class TriangulationException extends Exception {
    public TriangulationException(String message) {
        super(message);
    }
}
