/*
 * Handles the MediaPlayer prepared event for one clip. It carries the state captured when playback
 * was scheduled and, if the owner still uses this MediaPlayer, wraps that state in a
 * PlayStartAction. The action is stored as the owner's pending playback and run at once only while
 * the owner is active.
 */
package app.dodo;

import android.media.MediaPlayer;

import game.Countdown;
import game.LevelMeter;
import game.VoiceClip;
import game.VoiceCue;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;

public final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    public final VoicePlayer owner;
    public final MediaPlayer player;
    public final VoiceCue cue;
    public final kotlin.jvm.internal.Ref.BooleanRef gain;
    public final VoiceClip clip;
    public final LevelMeter sound;
    public final Countdown startOffset;
    public final ArrayList pendingCues;

    public PlayerPreparedListener(VoicePlayer voicePlayer, MediaPlayer mediaPlayer, VoiceCue voiceCue, kotlin.jvm.internal.Ref.BooleanRef gain, VoiceClip voiceClip, LevelMeter levelMeter, Countdown countdown, ArrayList arrayList) {
        this.owner = voicePlayer;
        this.player = mediaPlayer;
        this.cue = voiceCue;
        this.gain = gain;
        this.clip = voiceClip;
        this.sound = levelMeter;
        this.startOffset = countdown;
        this.pendingCues = arrayList;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        VoicePlayer voicePlayer = this.owner;
        // Identity check: a prepare that finishes for a player the owner has since replaced or
        // cleared is ignored and leaves pendingPlayback untouched.
        if (voicePlayer.player == this.player) {
            VoiceCue voiceCue = this.cue;
            kotlin.jvm.internal.Ref.BooleanRef gain = this.gain;
            VoiceClip voiceClip = this.clip;
            LevelMeter soundFile = this.sound;
            Countdown clipStartMarker = this.startOffset;
            ArrayList recordedCues = this.pendingCues;
            MediaPlayer mediaPlayer2 = this.player;
            PlayStartAction playbackHandle = new PlayStartAction(voicePlayer, mediaPlayer2, voiceCue, gain, voiceClip, soundFile, clipStartMarker, recordedCues);
            voicePlayer.pendingPlayback = playbackHandle;
            // While the owner is inactive, the action is only stored in pendingPlayback and is not
            // run here.
            if (voicePlayer.active) {
                playbackHandle.invoke();
            }
        }
    }
}
