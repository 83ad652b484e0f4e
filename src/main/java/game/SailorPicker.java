/*
 * Picks a voice cue for a sailor type. It first keeps only that type's lines whose duration fits a
 * time budget, then asks the shuffle-bag rotation for the next one under a key for that type. A
 * successful pick gets a new, increasing id and is stored in current.
 */
package game;

import app.util.ShuffleBags;

import java.util.ArrayList;
import java.util.Set;

public final class SailorPicker {
    public final ShuffleBags rotation;
    public double cooldown;
    public long sourceId;
    public long nextId;
    public VoiceCue current;
    public HitEvent lastSpeech;

    public SailorPicker(ShuffleBags rotation) {
        super();
        this.rotation = rotation;
        this.sourceId = -1L;
        // Because of the pre-increment in pickSailor, the first cue gets id 1000001.
        this.nextId = 1000000L;
    }

    public final VoiceCue pickSailor(SailorType character, String trigger, int priority, Set history, double maxDurationSeconds) {
        ArrayList lines = SailorLines.linesFor(character, trigger);
        ArrayList fitting = new ArrayList();

        for (Object line : lines) {
            // A line exactly as long as the budget is kept, since the check is <=.
            if (((VoiceLine)line).durationSeconds <= maxDurationSeconds) {
                fitting.add(line);
            }
        }

        if (!fitting.isEmpty()) {
            String key = "SAILOR:" + character.name();
            // A key such as "SAILOR:CAPTAIN" keeps each sailor type's rotation separate. The
            // history set is passed through unchanged.
            VoiceLine picked = this.rotation.next(key, fitting, history);
            if (picked != null) {
                // When nothing fits or the rotation returns null, current keeps its old cue and
                // nextId does not advance.
                return this.current = new VoiceCue(this.sourceId, picked, priority, this.nextId += 1L);
            }
        }

        return null;
    }
}
