/*
 * Holds one falling projectile: a fixed id and horizontal position plus a vertical position and
 * speed that can change, with value equality and hashing over all four fields.
 */
package game;

public final class Bomb {
    public final int id;
    public final double x;
    public double y;
    public double vy;

    public Bomb(int id, double x, double y) {
        this.id = id;
        this.x = x;
        this.y = y;
        // Every new bomb starts with vertical speed 70, whatever its spawn point.
        this.vy = 70.0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Bomb)) {
            return false;
        } else {
            Bomb bomb = (Bomb)other;
            if (this.id != bomb.id) {
                return false;
            } else if (Double.compare(this.x, bomb.x) != 0) {
                return false;
            } else if (Double.compare(this.y, bomb.y) != 0) {
                return false;
            } else {
                return Double.compare(this.vy, bomb.vy) == 0;
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.id) * 31;
        result = D.m_2.a(this.x, result, 31);
        result = D.m_2.a(this.y, result, 31);
        return Double.hashCode(this.vy) + result;
    }

    @Override
    public final String toString() {
        double y = this.y;
        double vy = this.vy;
        return "Bomb(id=" + this.id + ", x=" + this.x + ", y=" + y + ", vy=" + vy + ")";
    }
}
