/*
 * Reacts to a voice cue starting (mode 0) or ending (any other mode), keeping the run tracker, the
 * cue's output and the first DodoView in step. On start, the cue becomes current if it is the
 * pending one, and it is played only for the live, unpaused run. DODO lines go to the controller;
 * other lines are placed on the scenery renderer with scale 0. On end, each holder that still
 * refers to this same cue lets it go, and a DODO line is stopped.
 */
package app.dodo;

import android.os.SystemClock;

import dodo.pose.DodoController;
import game.GameState;
import game.Persona;
import game.RunSession;
import game.RunTracker;
import game.SailorPicker;
import game.VoiceCue;

public final class GameEventHandler implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final RunTracker session;
    /**
     * Typed Object because its class depends on mode: it is cast to SailorPicker when mode is
     * nonzero and to RunSession when mode is 0, so a mismatched pair throws ClassCastException.
     */
    public final Object game;
    public final DodoController feedback;
    public final DodoView[] wheels;

    public GameEventHandler(RunTracker runTracker, Object obj, DodoController dodoController, DodoView[] dodoViews, int mode) {
        this.mode = mode;
        this.session = runTracker;
        this.game = obj;
        this.feedback = dodoController;
        this.wheels = dodoViews;
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.mode != 0) {
            VoiceCue voiceCue = (VoiceCue) obj;
            RunTracker runTracker = this.session;
            if (kotlin.jvm.internal.Intrinsics.areEqual(runTracker.pendingCue, voiceCue)) {
                runTracker.currentCue = null;
                runTracker.pendingCue = null;
                // The next cue may come no sooner than three seconds after this end, and the time
                // never moves earlier. For example, clock 10 and flightSeconds 11 give 13.
                double clock = runTracker.playerY = runTracker.velocityY;
                // keep at least three seconds between cues
                runTracker.flightSeconds = Math.max(runTracker.flightSeconds, clock + 3.0);
            }
            SystemClock.elapsedRealtimeNanos();
            SailorPicker sailorPicker = (SailorPicker) this.game;
            // Cleared only when it is this cue, so a newer cue already picked is kept.
            if (kotlin.jvm.internal.Intrinsics.areEqual(sailorPicker.current, voiceCue)) {
                sailorPicker.current = null;
            }
            if (voiceCue.line.speaker == Persona.DODO) {
                this.feedback.stopCue(voiceCue);
            } else {
                DodoView dodoView = this.wheels[0];
                if (dodoView != null) {
                    SpriteRenderer spriteRenderer = dodoView.scenery;
                    // Only the cue being shown is removed; an end event for an older cue leaves a
                    // newer one on screen.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(spriteRenderer.cue, voiceCue)) {
                        spriteRenderer.cue = null;
                        spriteRenderer.scale = 0.0f;
                    }
                }
            }
            return kotlin.Unit.INSTANCE;
        }
        VoiceCue voiceCue = (VoiceCue) obj;
        RunTracker runTracker = this.session;
        if (kotlin.jvm.internal.Intrinsics.areEqual(runTracker.pendingCue, voiceCue)) {
            runTracker.currentCue = voiceCue;
        }
        RunSession runSession = (RunSession) this.game;
        // A cue from an earlier run, or one that arrives while paused, is not played, though it
        // may still have become current above.
        if (voiceCue.runId == runSession.runId && runSession.state != GameState.PAUSED) {
            if (voiceCue.line.speaker == Persona.DODO) {
                this.feedback.playCue(voiceCue);
            } else {
                DodoView dodoView = this.wheels[0];
                if (dodoView != null) {
                    SpriteRenderer spriteRenderer = dodoView.scenery;
                    spriteRenderer.cue = voiceCue;
                    spriteRenderer.scale = 0.0f;
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
