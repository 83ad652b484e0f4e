package app.dodo;

import android.media.MediaPlayer;
import game.VoiceCue;

/* Delayed check: if the clip is still current but never started and nothing is pending,
 * take the completion path. */
public final class ClipStartTask implements Runnable {
    public final VoicePlayer engine;
    public final MediaPlayer player;
    public final VoiceCue cue;
    public final kotlin.jvm.internal.Ref.BooleanRef state;

    public ClipStartTask(VoicePlayer engine, MediaPlayer player, VoiceCue cue, kotlin.jvm.internal.Ref.BooleanRef state) {
        this.engine = engine;
        this.player = player;
        this.cue = cue;
        this.state = state;
    }

    @Override public void run() {
        VoicePlayer e = engine;
        // An inactive engine, a replaced player or a new cue means this check no longer applies.
        if (!e.active || e.player != player || !kotlin.jvm.internal.Intrinsics.areEqual(e.currentCue, cue)) return;
        // A started clip, or one with playback pending, finishes through its own path instead.
        if (state.element || e.pendingPlayback != null) return;
        e.onPlaybackComplete(player, cue);
    }

}
