/*
 * Plane vector with double coordinates. Its fields are final, and sub and dot leave both operands
 * unchanged.
 */
package app.geometry;

/**
 * A point or direction in the plane.
 */
public final class Vector2 {
    public final double x;
    public final double y;

    public Vector2(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public Vector2 sub(Vector2 other) {
        return new Vector2(x - other.x, y - other.y);
    }

    /**
     * Sums the products of matching parts: (1,2)·(3,4) = 3 + 8 = 11. The result is 0 when the
     * vectors are perpendicular.
     */
    public double dot(Vector2 other) {
        return x * other.x + y * other.y;
    }
}
