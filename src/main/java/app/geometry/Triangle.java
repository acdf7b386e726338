package app.geometry;

import app.util.AppController;

/**
 * A triangle of a triangulation; its edges are AppController pairs of two of its corners.
 */
public final class Triangle {
    public final Vector2 a;
    public final Vector2 b;
    public final Vector2 c;

    public Triangle(Vector2 a, Vector2 b, Vector2 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public boolean hasVertex(Vector2 vertex) {
        return a == vertex || b == vertex || c == vertex;
    }

    /** Whether both ends of the edge are corners of this triangle. */
    public boolean hasEdge(AppController edge) {
        return hasVertex((Vector2) edge.primary) && hasVertex((Vector2) edge.secondary);
    }

    /** The corner that is not an end of the edge. */
    public Vector2 oppositeVertex(AppController edge) {
        if (a != edge.primary && a != edge.secondary) {
            return a;
        }
        if (b != edge.primary && b != edge.secondary) {
            return b;
        }
        return c;
    }
}
