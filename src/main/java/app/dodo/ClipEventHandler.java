/*
 * Handles two-argument callbacks, with kind choosing the branch. Level updates and reaction events
 * are not applied here: each captures the engine's current generation and posts a task that
 * compares it later, so work queued before a generation change is dropped. The last branch has a
 * DodoController as owner and updates its fart or gag track directly. It then always recomputes
 * the pose, even when neither track changed.
 */
package app.dodo;

import com.fenledor.dodo.MainActivity;
import dodo.pose.DodoController;
import dodo.pose.FartTrack;
import dodo.pose.GagPose;
import game.ReactionKind;
import game.VoiceCue;

/* Two-argument callbacks: level changes and reaction events are posted to the engine
   as token-gated tasks; the last kind applies a reaction to the dodo pose directly. */
public final class ClipEventHandler implements kotlin.jvm.functions.Function2 {
    /**
     * A VoiceEngine for kinds 0 and 1 and a DodoController otherwise; if this does not match kind,
     * the cast in the chosen branch throws ClassCastException.
     */
    public final Object owner;
    public final int kind;

    public ClipEventHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override public Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: return apply((VoiceCue) obj, (Float) obj2);
            case 1: return routeEvent((VoiceCue) obj, (ReactionKind) obj2);
            default: return applyReaction((VoiceCue) obj, (ReactionKind) obj2);
        }
    }

    public Object apply(VoiceCue cue, float level) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cue, "cue");
        VoiceEngine o = (VoiceEngine) owner;
        long t = o.generation.get();
        o.postToMain(new VolumeUpdateTask(t, o, cue, level));
        return kotlin.Unit.INSTANCE;
    }

    Object routeEvent(VoiceCue cue, ReactionKind event) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cue, "cue");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
        VoiceEngine o = (VoiceEngine) owner;
        long t = o.generation.get();
        o.postToMain(new TokenAction(t, o, cue, event));
        return kotlin.Unit.INSTANCE;
    }

    Object applyReaction(VoiceCue cue, ReactionKind event) {
        int x = MainActivity.STABLE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cue, "cue");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
        DodoController d = (DodoController) owner;
        if (event == ReactionKind.FART_BURST) {
            double tilt = d.frameTilt;
            FartTrack t = d.fartTrack;
            t.getClass();
            // Fires only for the cue the fart track is waiting on, only once per cue because
            // lastCue is checked, only in the matching frame, and only with a finite tilt, since
            // the tilt becomes originY.
            if (kotlin.jvm.internal.Intrinsics.areEqual(t.currentCue, cue)
                    && !kotlin.jvm.internal.Intrinsics.areEqual(t.lastCue, cue)
                    && cue.runId == t.frameId && !Double.isInfinite(tilt)
                    && !Double.isNaN(tilt)) {
                t.lastCue = cue;
                t.age = 0.0;
                t.originY = tilt;
                t.updateFart();
            }
        } else {
            track.GagTrack g = d.gagTrack;
            g.getClass();
            // A gag plays at most once per cue: played stays set, so a second event for the same
            // cue is ignored.
            if (kotlin.jvm.internal.Intrinsics.areEqual((VoiceCue) g.cue, cue) && !g.played
                    && event != ReactionKind.FART_BURST) {
                g.played = true;
                g.pose = new GagPose(event, 2);
            }
        }
        d.computePose(d.pose.expression);
        return kotlin.Unit.INSTANCE;
    }
}
