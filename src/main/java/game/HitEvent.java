/*
 * Immutable bomb-hit event compared and hashed on sailor type, combo and points, and printed as a
 * data-class style string.
 */
package game;

import java.util.Objects;

/** A bomb hit a sailor: the sailor's type, the combo after the hit and the points it scored. */
public final class HitEvent implements RevengeEvent {
    public final SailorType type;
    public final int combo;
    public final int points;

    public HitEvent(SailorType type, int combo, int points) {
        this.type = type;
        this.combo = combo;
        this.points = points;
    }

    @Override
    public boolean equals(Object o) {
        // type is an enum constant, so == compares it correctly without equals.
        return o instanceof HitEvent h && h.type == type && h.combo == combo && h.points == points;
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, combo, points);
    }

    @Override
    public String toString() {
        return "HitEvent(type=" + type + ", combo=" + combo + ", points=" + points + ")";
    }
}
