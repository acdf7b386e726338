package app.mesh;

import java.util.ArrayList;

import app.geometry.Triangle;
import app.geometry.Vector2;
import app.util.AppController;

/**
 * The triangles of a triangulation, in no order.
 */
public final class TriangleSoup {
    public final ArrayList<Triangle> triangles = new ArrayList<>();

    public TriangleSoup(int unused) {
    }

    public void add(Triangle triangle) {
        triangles.add(triangle);
    }

    /** The other triangle that shares the edge, null when there is none. */
    public Triangle findNeighbour(Triangle triangle, AppController edge) {
        for (Triangle other : triangles) {
            if (other != triangle && other.hasEdge(edge)) {
                return other;
            }
        }
        return null;
    }

    public void removeTrianglesWithVertex(Vector2 vertex) {
        triangles.removeIf(triangle -> triangle.hasVertex(vertex));
    }
}
