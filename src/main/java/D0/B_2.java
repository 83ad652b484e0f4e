package D0;

import android.media.MediaPlayer;

import app.dodo.MusicController;

/** Runs on the music thread when the controller closes (kind 10): releases the track, then ends the thread. */
public final class B_2 implements Runnable {
    public final int kind;
    public final MusicController controller;

    public B_2(int kind, MusicController controller) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public void run() {
        MediaPlayer player = controller.player;
        controller.player = null;
        controller.prepared = false;
        if (player != null) {
            player.release();
        }
        controller.thread.quitSafely();
    }
}
