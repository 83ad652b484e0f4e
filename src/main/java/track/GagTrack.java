/*
 * Mutable gag state; reset restores the starting values of the field initialisers: a new pose, no
 * cue, not played.
 */
package track;

import dodo.pose.GagPose;
import game.VoiceCue;

/** The gag shown for the cue being spoken: its pose, the cue, and whether the gag has fired. */
public final class GagTrack {
    public Object pose = new GagPose(null, 3);
    public VoiceCue cue;
    public boolean played;

    public void reset() {
        pose = new GagPose(null, 3);
        cue = null;
        played = false;
    }
}
