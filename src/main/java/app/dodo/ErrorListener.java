/*
 * Handles a MediaPlayer error for one clip by logging it with the asset path and then closing out
 * the clip. The shared flag, set when playback first starts, picks the route. A started clip that
 * is still the engine's player is stopped and reported finished; anything else goes through
 * onPlaybackComplete.
 */
package app.dodo;

import android.media.MediaPlayer;
import android.util.Log;
import game.VoiceClip;
import game.VoiceCue;

/** Clip error listener: log, then either stop and report the started current clip finished,
 *  or take the completion path. */
public final class ErrorListener implements MediaPlayer.OnErrorListener {
    public final VoiceClip clipInfo;
    public final kotlin.jvm.internal.Ref.BooleanRef state;
    public final VoicePlayer engine;
    public final MediaPlayer player;
    public final VoiceCue cue;

    public ErrorListener(VoiceClip clipInfo, kotlin.jvm.internal.Ref.BooleanRef state, VoicePlayer engine, MediaPlayer player, VoiceCue cue) {
        this.clipInfo = clipInfo;
        this.state = state;
        this.engine = engine;
        this.player = player;
        this.cue = cue;
    }

    @Override public boolean onError(MediaPlayer unused, int what, int extra) {
        Log.w("DodoClips", "Clip error " + what + "/" + extra + " " + clipInfo.assetPath);
        VoicePlayer e = engine;
        MediaPlayer p = player;
        if (state.element && e.player == p) {
            e.stop();
            e.callbacks.finished.invoke(cue);
        } else {
            e.onPlaybackComplete(p, cue);
        }
        // Returning true marks the error handled, so MediaPlayer does not also call the completion
        // listener.
        return true;
    }
}
