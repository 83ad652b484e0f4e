/*
 * Stops the owning HalloweenSoundPlayer when one of its media players finishes playing.
 */
package app.dodo;

import android.media.MediaPlayer;

public final class CompletionListener2 implements MediaPlayer.OnCompletionListener {
    public final HalloweenSoundPlayer owner;
    public final MediaPlayer player;

    public CompletionListener2(HalloweenSoundPlayer owner, MediaPlayer player) {
        this.owner = owner;
        this.player = player;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mp) {
        HalloweenSoundPlayer owner = this.owner;
        // Only the player still marked current may stop the owner, so a stale completion cannot
        // cut off a newer sound.
        if (owner.currentPlayer == this.player) {
            owner.stop();
        }
    }
}
