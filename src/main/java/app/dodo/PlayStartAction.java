/*
 * Starts a prepared clip, and is where playback of a clip actually begins. It bails out if the
 * engine has since switched players or gone inactive. It then requires audio focus and a duration
 * in range; failing either, or any exception, sends the clip down onPlaybackComplete. The shared
 * started flag makes the started callback, the PositionPoller and the log happen only on the first
 * successful start.
 */
package app.dodo;

import android.media.MediaPlayer;
import android.util.Log;
import game.Countdown;
import game.LevelMeter;
import game.VoiceClip;
import game.VoiceCue;

import java.util.ArrayList;

public final class PlayStartAction implements kotlin.jvm.functions.Function0 {
    public final VoicePlayer engine;
    public final MediaPlayer player;
    public final VoiceCue cue;
    public final kotlin.jvm.internal.Ref.BooleanRef state;
    public final VoiceClip clipInfo;
    public final LevelMeter timing;
    public final Countdown loop;
    public final ArrayList effects;

    public PlayStartAction(VoicePlayer engine, MediaPlayer player, VoiceCue cue, kotlin.jvm.internal.Ref.BooleanRef state, VoiceClip clipInfo, LevelMeter timing, Countdown loop, ArrayList effects) {
        this.engine = engine;
        this.player = player;
        this.cue = cue;
        this.state = state;
        this.clipInfo = clipInfo;
        this.timing = timing;
        this.loop = loop;
        this.effects = effects;
    }

    @Override public Object invoke() {
        VoiceCue cue = this.cue;
        kotlin.jvm.internal.Ref.BooleanRef st = this.state;
        VoiceClip c = this.clipInfo;
        LevelMeter m = this.timing;
        Countdown fart = this.loop;
        ArrayList ps = this.effects;
        VoicePlayer e = this.engine;
        MediaPlayer p = this.player;
        // A stale action, where another player replaced this one or the engine went inactive,
        // returns without reporting anything.
        if (e.player != p || !e.active) return kotlin.Unit.INSTANCE;
        try {
            if (!p.isPlaying()) {
                // 1 is AUDIOFOCUS_REQUEST_GRANTED; a failed or delayed focus request ends the clip
                // instead of playing it.
                if (e.audioManager.requestAudioFocus(e.focusRequest) != 1) {
                    e.onPlaybackComplete(p, cue);
                } else {
                    int d = p.getDuration();
                    boolean z = d < 15001;
                    // Accepts 100 to 15000 ms inclusive: 15000 plays, while 15001 or an unknown
                    // duration of -1 ends the clip.
                    if (!(100 <= d && z)) {
                        e.onPlaybackComplete(p, cue);
                    } else {
                        p.start();
                        if (!st.element) {
                            st.element = true;
                            e.callbacks.started.invoke(cue);
                            PositionPoller t = new PositionPoller(e, p, cue, m, fart, ps);
                            e.handler.post(t);
                            Log.i("DodoClips", "START " + c.variationId + " line=" + cue.line.id);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            Log.w("DodoClips", "Clip start failed", ex);
            e.onPlaybackComplete(p, cue);
        }
        return kotlin.Unit.INSTANCE;
    }
}
