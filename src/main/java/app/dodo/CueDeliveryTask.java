/*
 * Delivers one voice cue to the engine's router, but only if the engine's generation is unchanged
 * since the task was built and the uptime deadline has not passed; otherwise the cue is dropped
 * silently.
 */
package app.dodo;

import android.os.SystemClock;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import game.CuePlayer;
import game.VoiceCue;

public final class CueDeliveryTask implements Function0 {
    public final long generation;
    public final VoiceEngine owner;
    public final long deadlineMillis;
    public final VoiceCue cue;
    public CueDeliveryTask(long generation, VoiceEngine owner, long deadlineUptime, VoiceCue cue) {
        this.generation = generation;
        this.owner = owner;
        this.deadlineMillis = deadlineUptime;
        this.cue = cue;
    }

    @Override
    public final Object invoke() {
        VoiceEngine engine = owner;
        long current = engine.generation.get();
        // Both checks read live state, so a stop, submit or close posted after this task was
        // created makes it stale. The deadline test is inclusive, so running at exactly
        // deadlineMillis still plays the cue.
        if (generation == current && SystemClock.uptimeMillis() <= deadlineMillis) {
            CuePlayer player = engine.router;
            player.enqueue(cue);
            return Unit.INSTANCE;
        }

        return Unit.INSTANCE;
    }
}
