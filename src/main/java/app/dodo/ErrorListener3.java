/*
 * Handles a music playback error by logging both error codes. Only if the failing player is still
 * the controller's current one does it clear that reference and release the player.
 */
package app.dodo;

import android.media.MediaPlayer;
import android.util.Log;

public final class ErrorListener3 implements MediaPlayer.OnErrorListener {
    public final MusicController controller;
    public final MediaPlayer player;

    public ErrorListener3(MusicController musicController, MediaPlayer mediaPlayer) {
        this.controller = musicController;
        this.player = mediaPlayer;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        Log.e("DodoMusic", "Playback error " + i + "/" + i2);
        MusicController musicController = this.controller;
        MediaPlayer mediaPlayer2 = musicController.player;
        MediaPlayer mediaPlayer3 = this.player;
        if (mediaPlayer2 == mediaPlayer3) {
            musicController.player = null;
            mediaPlayer3.release();
        }
        // Returning true marks the error as handled, so MediaPlayer does not go on to call its
        // completion listener.
        return true;
    }
}
