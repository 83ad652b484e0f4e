/*
 * Applies a volume level for one cue through the engine's effects handler, but only while the
 * engine's generation still equals the value captured at creation. A stop, submit or close in
 * between turns the task into a no-op that just returns Unit.
 */
package app.dodo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import game.VoiceCue;

public final class VolumeUpdateTask implements Function0 {
    public final long generation;
    public final VoiceEngine owner;
    public final VoiceCue cue;
    public final float volume;
    
    public VolumeUpdateTask(long generation, VoiceEngine owner, VoiceCue cue, float volume) {
        this.generation = generation;
        this.owner = owner;
        this.cue = cue;
        this.volume = volume;
    }

    @Override
    public final Object invoke() {
        VoiceEngine engine = owner;
        long current = engine.generation.get();
        if (generation == current) {
            Float value = volume;
            engine.effects.invoke(this.cue, value);
        }
        return Unit.INSTANCE;
    }
}
