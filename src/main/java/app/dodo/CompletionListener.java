package app.dodo;

import android.media.MediaPlayer;
import game.VoiceCue;

/** MediaPlayer completion listener for a clip: if the clip is still the current one,
 *  stop and report it finished. */
public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    public final VoicePlayer engine;
    public final MediaPlayer player;
    public final VoiceCue cue;

    public CompletionListener(VoicePlayer engine, MediaPlayer player, VoiceCue cue) {
        this.engine = engine;
        this.player = player;
        this.cue = cue;
    }

    @Override public void onCompletion(MediaPlayer unused) {
        VoicePlayer e = engine;
        MediaPlayer p = player;
        // A player that finishes after being replaced must not stop the newer clip or report this
        // cue as finished.
        if (e.player == p) {
            e.stop();
            e.callbacks.finished.invoke(cue);
        }
    }
}
