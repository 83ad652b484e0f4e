/*
 * Immutable value for one pickup effect: its kind, a position and an age. Equality, hashing and
 * text are built from all four fields.
 */
package game;

import D.m_2;
import kotlin.jvm.internal.Intrinsics;

public final class PickupBurst {
    public final PickupKind kind;
    public final double x;
    public final double y;
    public final double age;

    public PickupBurst(PickupKind kind, double x, double y, double age) {
        // A null kind is rejected here, so hashCode can call kind.hashCode without a check.
        Intrinsics.checkNotNullParameter(kind, "kind");
        this.kind = kind;
        this.x = x;
        this.y = y;
        this.age = age;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PickupBurst)) {
            return false;
        }
        PickupBurst pickupBurst = (PickupBurst) obj;
        // Double.compare makes NaN positions or ages equal to each other and separates 0.0 from
        // -0.0.
        return this.kind == pickupBurst.kind && Double.compare(this.x, pickupBurst.x) == 0 && Double.compare(this.y, pickupBurst.y) == 0 && Double.compare(this.age, pickupBurst.age) == 0;
    }

    public final int hashCode() {
        return Double.hashCode(this.age) + m_2.a(this.y, m_2.a(this.x, this.kind.hashCode() * 31, 31), 31);
    }

    public final String toString() {
        return "PickupBurst(kind=" + this.kind + ", x=" + this.x + ", y=" + this.y + ", age=" + this.age + ")";
    }
}
