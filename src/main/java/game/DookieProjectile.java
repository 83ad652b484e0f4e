/*
 * Immutable bomb state compared by value over id, position and vertical speed.
 */
package game;

/** A falling bomb as drawn. */
public final class DookieProjectile {
    public final int id;
    public final double x;
    public final double y;
    public final double vy;

    public DookieProjectile(int id, double x, double y, double vy) {
        this.id = id;
        this.x = x;
        this.y = y;
        this.vy = vy;
    }

    @Override
    public boolean equals(Object o) {
        // Doubles are compared with ==, so a NaN field makes an instance unequal even to itself.
        return o instanceof DookieProjectile p && p.id == id && p.x == x && p.y == y && p.vy == vy;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, x, y, vy);
    }
}
