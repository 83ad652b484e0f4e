/*
 * Tears down a music controller on its own thread: releases the media player, resets the prepared
 * state, then stops the thread.
 */
package app.dodo;

import android.media.MediaPlayer;

/** Runs on the music thread when the controller closes (kind 10): releases the track, then ends the thread. */
public final class MusicReleaseTask implements Runnable {
    public final int kind;
    public final MusicController controller;

    public MusicReleaseTask(int kind, MusicController controller) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public void run() {
        MediaPlayer player = controller.player;
        // The fields are cleared before release, so anything that reads the controller afterwards
        // sees no player rather than a released one.
        controller.player = null;
        controller.prepared = false;
        if (player != null) {
            player.release();
        }
        // Quitting comes last, after the player is released on this thread.
        controller.thread.quitSafely();
    }
}
