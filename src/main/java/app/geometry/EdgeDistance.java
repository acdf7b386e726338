package app.geometry;

import app.util.AppController;

/**
 * An edge and a point's distance to it; the nearer sorts first.
 */
public final class EdgeDistance implements Comparable<EdgeDistance> {
    public final AppController edge;
    public final double distance;

    public EdgeDistance(AppController edge, double distance) {
        this.edge = edge;
        this.distance = distance;
    }

    @Override
    public int compareTo(EdgeDistance other) {
        return Double.compare(distance, other.distance);
    }
}
