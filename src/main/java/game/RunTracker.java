/*
 * Mutable per-run bookkeeping. It tracks the current run id, sets of pending and finished runs, a
 * cue history map, pending and current voice cues, a pending candidate, a sequence counter, and
 * copies of the player's motion and score counters.
 */
package game;

import app.util.ShuffleBags;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class RunTracker {

    public final LineProvider clock;
    public final ShuffleBags rotation;

    /**
     * Linked collections keep insertion order, so iteration visits entries in the order they were
     * added.
     */
    public final LinkedHashMap cueHistory = new LinkedHashMap();
    /**
     * Starts at -1 until a run id is assigned.
     */
    public long currentRunId = -1L;
    public final LinkedHashSet pendingRuns = new LinkedHashSet();
    public final LinkedHashSet finishedRuns = new LinkedHashSet();
    public VoiceCue pendingCue;
    public VoiceCue currentCue;
    public Candidate pendingCandidate;

    public long sequence;
    public double flightSeconds;
    public double playerY;
    public double velocityY;
    public int score;
    public double playerScale;
    public int pillarPasses;
    public int bonusPoints;

    /**
     * The clock is not a parameter: it is always LineCatalog.INSTANCE. Only rotation is
     * null-checked.
     */
    public RunTracker(ShuffleBags rotation) {
        LineCatalog clock = LineCatalog.INSTANCE;
        Intrinsics.checkNotNullParameter(rotation, "rotation");
        this.clock = clock;
        this.rotation = rotation;
    }

    /**
     * Static set shared by every tracker, built once when the class loads.
     */
    public static final Set resetTriggers = LayoutUtils.setOf(new FlightEvent[]{
        FlightEvent.START,
        FlightEvent.RESTART,
        FlightEvent.CRASH,
        FlightEvent.HIGH_SCORE
    });

}
