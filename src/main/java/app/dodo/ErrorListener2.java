/*
 * Handles a playback error on one of HalloweenSoundPlayer's media players by logging the asset
 * path and stopping the owner if that player is current.
 */
package app.dodo;

import android.media.MediaPlayer;
import android.util.Log;

public final class ErrorListener2 implements MediaPlayer.OnErrorListener {
    public final String assetPath;
    public final HalloweenSoundPlayer owner;
    public final MediaPlayer player;

    public ErrorListener2(String assetPath, HalloweenSoundPlayer owner, MediaPlayer player) {
        this.assetPath = assetPath;
        this.owner = owner;
        this.player = player;
    }

    @Override // android.media.MediaPlayer.OnErrorListener
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        Log.w("DodoHalloween", "Event audio unavailable: " + this.assetPath);
        HalloweenSoundPlayer owner = this.owner;
        if (owner.currentPlayer == this.player) {
            owner.stop();
        }
        // Returning true marks the error as handled, so MediaPlayer does not go on to call the
        // completion listener.
        return true;
    }
}
