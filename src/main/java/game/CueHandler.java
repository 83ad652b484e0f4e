/*
 * Routes one playback event to the CuePlayer that created this handler, or, for the default kind,
 * updates the main activity's window. The kind chosen at construction picks the branch. Kinds 0, 1
 * and 2 take a VoiceCue and act only while it is still the player's currentCue and the player's
 * mode equals the VoiceMode held in argument. That check drops late events from the other narrator
 * or from an earlier cue. Kind 2 handles a failure, moving a failed clip over to speech when it
 * can.
 */
package game;

import android.app.Activity;
import kotlin.jvm.functions.Function1;
import D.DisposableEffectScope;
import kotlin.jvm.internal.Intrinsics;
import com.fenledor.dodo.MainActivity;
import kotlin.Unit;

public final class CueHandler implements Function1 {

    /**
     * CuePlayer.createCallbacks builds kinds 0, 1 and 2; any other value takes the default branch.
     */
    public final int kind;
    public final Object owner;
    public final Object argument;

    public CueHandler(Object owner, int kind, Object arg) {
        this.kind = kind;
        this.owner = owner;
        this.argument = arg;
    }

    @Override
    public final Object invoke(Object arg) {
        Object unit = Unit.INSTANCE;
        Object owner = this.owner;
        Object argument = this.argument;

        switch (kind) {
            case 0: {
                VoiceCue cue = (VoiceCue) arg;
                Intrinsics.checkNotNullParameter(cue, "cue");
                CuePlayer player = (CuePlayer) owner;
                if (Intrinsics.areEqual(player.currentCue, cue) && player.mode == (VoiceMode) argument) {
                    player.callbacks.started.invoke(cue);
                }
                return unit;
            }
            case 1: {
                VoiceCue cue = (VoiceCue) arg;
                Intrinsics.checkNotNullParameter(cue, "cue");
                CuePlayer player = (CuePlayer) owner;
                if (Intrinsics.areEqual(player.currentCue, cue) && player.mode == (VoiceMode) argument) {
                    // Both fields are cleared before finished is called, so if finished enqueues
                    // another cue, CuePlayer.enqueue sees currentCue as null and accepts it.
                    player.currentCue = null;
                    player.currentLine = null;
                    player.callbacks.finished.invoke(cue);
                }
                return unit;
            }
            case 2: {
                VoiceCue cue = (VoiceCue) arg;
                Intrinsics.checkNotNullParameter(cue, "cue");
                CuePlayer player = (CuePlayer) owner;
                if (Intrinsics.areEqual(player.currentCue, cue) && player.mode == (VoiceMode) argument) {
                    VoiceMode mode = (VoiceMode) argument;
                    // A failed clip has its asset path added to playedClips, so later picks skip
                    // it. The mode switches to TTS and the clip narrator stops. currentCue stays
                    // set, so the speech narrator's TTS-bound callbacks for this cue still pass
                    // the guard.
                    if (mode == VoiceMode.CLIP) {
                        VoiceClip line = player.currentLine;
                        if (line != null)
                            player.playedClips.add(line.assetPath);
                        player.mode = VoiceMode.TTS;
                        player.currentLine = null;
                        player.clipNarrator.stop();
                        // Speech fallback needs the player enabled, a positive effective volume
                        // and the DODO speaker. Otherwise stop() clears currentCue and fires
                        // finished for it once.
                        if (player.enabled && player.settings.getEffectiveVolume() > 0.0F && cue.line.speaker == Persona.DODO)
                            player.ttsNarrator.enqueue(cue);
                        else
                            player.stop();
                    } else {
                        // A failed speech cue ends the cue: currentCue is cleared, then failed
                        // fires, then finished.
                        player.currentCue = null;
                        PlaybackCallbacks cb = player.callbacks;
                        cb.failed.invoke(cue);
                        cb.finished.invoke(cue);
                    }
                }
                return unit;
            }
            default: {
                // The default kind runs as a disposable effect of the main activity. It adds
                // window flag 128 while the state read from argument is PLAYING and clears that
                // flag in any other state.
                DisposableEffectScope effect = (DisposableEffectScope) arg;
                int x = MainActivity.STABLE;
                Intrinsics.checkNotNullParameter(effect, "$this$DisposableEffect");
                GameState state = (GameState) ((D.e0_2) argument).getValue();
                GameState playing = GameState.PLAYING;
                Activity activity = (MainActivity) owner;
                if (state == playing) {
                    android.view.Window window = activity.getWindow();
                    window.addFlags(128);
                } else {
                    android.view.Window window = activity.getWindow();
                    window.clearFlags(128);
                }
                // The new N0.a_2, built from 4 and the activity, is returned as the effect's
                // result.
                return new N0.a_2(4, activity);
            }
        }
    }
}
