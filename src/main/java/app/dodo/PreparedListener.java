/*
 * Reacts to a MediaPlayer finishing preparation, with origin choosing the owner's type. Origin 0
 * means a MusicController, and any other value a HalloweenSoundPlayer.
 */
package app.dodo;

import android.media.MediaPlayer;
import android.util.Log;

public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final AutoCloseable closeable;
    public final MediaPlayer player;
    public final int origin;

    public PreparedListener(AutoCloseable autoCloseable, MediaPlayer mediaPlayer, int i) {
        this.origin = i;
        this.closeable = autoCloseable;
        this.player = mediaPlayer;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        switch (this.origin) {
            case 0:
                MusicController musicController = (MusicController) this.closeable;
                MediaPlayer mediaPlayer2 = musicController.player;
                MediaPlayer mediaPlayer3 = this.player;
                // Replaced players, and any preparation that completes after close, are ignored so
                // they never mark the controller ready.
                if (mediaPlayer2 != mediaPlayer3 || musicController.closed.get()) {
                    return;
                }
                musicController.prepared = true;
                // Setting released fills one of the gate conditions updatePlayback needs, so the
                // call below plays only if tapped and held are already set and pressed is clear.
                musicController.gate.released = true;
                Log.i("DodoMusic", "READY Mediterranean Breeze gain=0.15 looping=" + mediaPlayer3.isLooping() + " durationMs=" + mediaPlayer3.getDuration());
                musicController.updatePlayback();
                return;
            default:
                HalloweenSoundPlayer soundPlayer = (HalloweenSoundPlayer) this.closeable;
                soundPlayer.activePlayers.add(this.player);
                // Every prepared player joins the active list, but only the one still pending is
                // started.
                if (soundPlayer.pendingPlayer == this.player) {
                    soundPlayer.startPlayer(this.player);
                }
                return;
        }
    }
}
