/*
 * Immutable gate state with value equality over all six fields.
 */
package game;

/** A tablet gate as drawn and tested: position, gap centre, half gap, ammo still there, already hit. */
public final class FizzyGate {
    public final int id;
    public final double x;
    public final double center;
    public final double halfGap;
    public final boolean pickup;
    public final boolean touched;

    public FizzyGate(int id, double x, double center, double halfGap, boolean pickup, boolean touched) {
        this.id = id;
        this.x = x;
        this.center = center;
        this.halfGap = halfGap;
        this.pickup = pickup;
        this.touched = touched;
    }

    @Override
    public boolean equals(Object o) {
        // Every field takes part, so two gates with the same id stop being equal once pickup or
        // touched changes. Doubles are compared with ==.
        return o instanceof FizzyGate g && g.id == id && g.x == x && g.center == center && g.halfGap == halfGap
                && g.pickup == pickup && g.touched == touched;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, x, center, halfGap, pickup, touched);
    }
}
