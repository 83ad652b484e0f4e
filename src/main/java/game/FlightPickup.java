/*
 * Holds one pickup placed in flight: a string id, a kind, a position and a radius, all fixed at
 * construction. Equality compares all five fields, using a null-aware check for the id and
 * Double.compare for the doubles, and the hash combines the same five fields.
 */
package game;

public final class FlightPickup {
    public final String id;
    public final PickupKind kind;
    public final double x;
    public final double y;
    public final double radius;

    public FlightPickup(String id, PickupKind kind, double x, double y, double radius) {
        super();
        this.id = id;
        this.kind = kind;
        this.x = x;
        this.y = y;
        this.radius = radius;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FlightPickup)) {
            return false;
        } else {
            FlightPickup pickup = (FlightPickup)other;
            // areEqual counts two null ids as equal, but hashCode calls id.hashCode() directly, so
            // a pickup can only be hashed when its id is non-null.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, pickup.id)) {
                return false;
            } else if (this.kind != pickup.kind) {
                return false;
            } else if (Double.compare(this.x, pickup.x) != 0) {
                return false;
            } else if (Double.compare(this.y, pickup.y) != 0) {
                return false;
            } else {
                return Double.compare(this.radius, pickup.radius) == 0;
            }
        }
    }

    @Override
    public final int hashCode() {
        // A null id or kind throws NullPointerException here, so both must be set before the
        // pickup goes into a hashed collection.
        int result = this.id.hashCode() * 31;
        result = (this.kind.hashCode() + result) * 31;
        result = D.m_2.a(this.x, result, 31);
        result = D.m_2.a(this.y, result, 31);
        return Double.hashCode(this.radius) + result;
    }

    @Override
    public final String toString() {
        String id = this.id;
        PickupKind kind = this.kind;
        double x = this.x;
        double y = this.y;
        double radius = this.radius;
        return "FlightPickup(id=" + id + ", kind=" + kind + ", x=" + x + ", y=" + y + ", radius=" + radius + ")";
    }
}
