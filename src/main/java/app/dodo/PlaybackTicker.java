/*
 * Repeatedly copies the sound level at the current playback position into the character's cue
 * volume while a given player and cue stay current.
 */
package app.dodo;

import android.media.MediaPlayer;

import game.VoiceCue;

public final class PlaybackTicker implements Runnable {
    public final VoiceCue event;
    public final HalloweenSoundPlayer owner;
    public final MediaPlayer player;

    public PlaybackTicker(HalloweenSoundPlayer owner, MediaPlayer player, VoiceCue event) {
        this.owner = owner;
        this.player = player;
        this.event = event;
    }

    @Override // java.lang.Runnable
    public final void run() {
        HalloweenSoundPlayer owner = this.owner;
        // Ends the loop without reposting once stop clears the current player or event, or another
        // one replaces it.
        if (owner.currentPlayer != this.player || !kotlin.jvm.internal.Intrinsics.areEqual(owner.currentEvent, this.event)) {
            return;
        }
        owner.character.setCueVolume(this.event, owner.waveform.levelAt(this.player.getCurrentPosition()));
        // Reposts itself about thirty times per second.
        owner.handler.postDelayed(this, 33L);
    }
}
