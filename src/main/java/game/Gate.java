/*
 * Holds a gate with a fixed id and center, a horizontal position that can change, and two mutable
 * flags, pickup and touched. Equality and hashing cover all five fields, including the mutable
 * ones.
 */
package game;

public final class Gate {
    public final int id;
    public double x;
    public final double center;
    public boolean pickup;
    public boolean touched;

    /**
     * The parameters take center before id, which is the reverse of the field order. Every new
     * gate starts at x 350 with pickup set and touched cleared.
     */
    public Gate(double center, int id) {
        this.id = id;
        this.x = 350.0;
        this.center = center;
        this.pickup = true;
        this.touched = false;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Gate) {
                Gate gate = (Gate)other;
                // Because x, pickup and touched can change, two gates that are equal now may stop
                // being equal later, and their hash codes shift with them.
                if (this.id == gate.id && Double.compare(this.x, gate.x) == 0 && Double.compare(this.center, gate.center) == 0 && this.pickup == gate.pickup && this.touched == gate.touched) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.id) * 31;
        result = D.m_2.a(this.x, result, 31);
        result = D.m_2.d(D.m_2.a(this.center, result, 31), 31, this.pickup);
        return Boolean.hashCode(this.touched) + result;
    }

    @Override
    public final String toString() {
        double x = this.x;
        boolean pickup = this.pickup;
        boolean touched = this.touched;
        return "Gate(id=" + this.id + ", x=" + x + ", center=" + this.center + ", pickup=" + pickup + ", touched=" + touched + ")";
    }
}
