/*
 * Holds the mutable voice state: the current cue, two timers, the target volume and the latest
 * head motion.
 */
package dodo.pose;

import game.VoiceCue;

/** The cue the dodo is speaking, its timers and target volume, and the resulting head motion. */
public final class VoiceState {
    public VoiceCue cue;
    public double elapsed;
    public double sinceVolume;
    public double targetVolume;
    public WingMotion motion = new WingMotion();

    /** Drops the cue; the motion then decays in DodoController.update. */
    public void clear() {
        cue = null;
        // The timers and the motion are left as they are; only the cue and the target volume
        // reset.
        targetVolume = 0.0;
    }
}
