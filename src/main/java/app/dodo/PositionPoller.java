/*
 * Drives feedback while a clip plays by rescheduling itself on the engine handler. Each tick
 * reports the level, and fires the timed reactions whose offsets have passed. The Countdown
 * objects carry a fired flag that this runnable sets, so each reaction fires once per Countdown
 * even though polling continues.
 */
package app.dodo;

import android.media.MediaPlayer;
import android.util.Log;
import game.Countdown;
import game.LevelMeter;
import game.PlaybackCallbacks;
import game.ReactionKind;
import game.VoiceCue;

import java.util.ArrayList;

/** Polls playback about every 33 ms: reports the level and fires each timed reaction once
 *  its offset is reached; stops when the player or cue changes or the player fails. */
public final class PositionPoller implements Runnable {
    public final VoicePlayer engine;
    public final MediaPlayer player;
    public final VoiceCue cue;
    public final LevelMeter timing;
    public final Countdown loop;
    public final ArrayList effects;

    public PositionPoller(VoicePlayer engine, MediaPlayer player, VoiceCue cue, LevelMeter timing, Countdown loop, ArrayList effects) {
        this.engine = engine;
        this.player = player;
        this.cue = cue;
        this.timing = timing;
        this.loop = loop;
        this.effects = effects;
    }

    @Override public void run() {
        VoicePlayer e = engine;
        if (e.player != player || !kotlin.jvm.internal.Intrinsics.areEqual(e.currentCue, cue)) return;
        try {
            boolean playing = player.isPlaying();
            long pos = player.getCurrentPosition();
            PlaybackCallbacks cb = e.callbacks;
            // The level comes from the meter at the current position; paused playback reports 0.
            cb.level.invoke(cue, playing ? timing.levelAt(pos) : 0.0f);
            // Fire FART_BURST once when its offset is reached.
            Countdown fart = loop;
            if (fart != null) {
                long limit = fart.limit;
                boolean fire;
                // Reactions fire only while playing. With a limit of 1200 ms, a tick at 1190 waits
                // and the next tick, near 1223, fires.
                if (playing && !fart.fired && pos >= limit) {
                    fart.fired = true;
                    fire = true;
                } else {
                    fire = false;
                }
                if (fire) {
                    cb.visual.invoke(cue, ReactionKind.FART_BURST);
                    Log.i("DodoEffects", "FART_BURST line=" + cue.line.id + " positionMs=" + pos + " offsetMs=" + limit);
                }
            }
            // Other timed reactions, each fired once at its offset.
            ArrayList<kotlin.Pair> ps = effects;
            for (kotlin.Pair p : ps) {
                Countdown g = (Countdown) p.getFirst();
                ReactionKind event = (ReactionKind) p.getSecond();
                boolean fire = false;
                if (playing && !g.fired && pos >= g.limit) {
                    g.fired = true;
                    fire = true;
                }
                if (fire) {
                    cb.visual.invoke(cue, event);
                }
            }
            android.os.Handler handler = e.handler;
            // Rescheduling is the last step, so an IllegalStateException from isPlaying or
            // getCurrentPosition skips it and polling ends silently.
            handler.postDelayed(this, 33L);
        } catch (IllegalStateException ex) {
        }
    }
}
