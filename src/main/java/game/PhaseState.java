/*
 * Mutable holder of a Mood phase with enabled, elapsed and paused fields. It counts as active in
 * every phase except IDLE and DONE, and a null phase counts as active.
 */
package game;

import java.util.List;

public final class PhaseState {
    public boolean enabled;
    public Mood phase;
    public double elapsed;
    public boolean paused;

    public final boolean isActive() {
        List inactiveStates =
                kotlin.collections.CollectionsKt.listOf(
                        new Mood[]{Mood.IDLE, Mood.DONE});
        return !inactiveStates.contains(phase);
    }

    public final Mood getPhase() {
        return phase;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

}
