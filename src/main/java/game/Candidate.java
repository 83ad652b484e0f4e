/*
 * Immutable value that bundles a RunEvent, a FlightEvent trigger, a raw options list and an int
 * priority. Two candidates are equal only when all four match, and the hash mixes the same four
 * fields in the same order.
 */
package game;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Candidate {

    public final RunEvent event;
    public final FlightEvent trigger;
    public final List options;
    public final int priority;

    public Candidate(RunEvent event, FlightEvent trigger, List options, int priority) {
        this.event = event;
        this.trigger = trigger;
        this.options = options;
        this.priority = priority;
    }

    /**
     * Event and options are compared with the null-tolerant Intrinsics.areEqual, while trigger is
     * compared by reference.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Candidate)) {
            return false;
        }
        Candidate other = (Candidate) obj;
        if (!Intrinsics.areEqual(this.event, other.event)) {
            return false;
        }
        if (this.trigger != other.trigger) {
            return false;
        }
        if (!Intrinsics.areEqual(this.options, other.options)) {
            return false;
        }
        return this.priority == other.priority;
    }

    /**
     * Computes ((event*31 + trigger)*31 + options)*31 + priority from the parts' hash codes.
     * Unlike equals, it calls methods on event, trigger and options, so all three must be non-null
     * when hashing.
     */
    @Override
    public int hashCode() {
        int result = this.event.hashCode();
        result = result * 31;
        result += this.trigger.hashCode();
        result = result * 31;
        result += this.options.hashCode();
        result = result * 31;
        int result1 = result + Integer.hashCode(this.priority);
        return result1;
    }

    @Override
    public String toString() {
        return "Candidate(event=" + this.event + ", trigger=" + this.trigger + ", options=" + this.options + ", priority=" + this.priority + ")";
    }

}
