/*
 * Owns the background music player and a dedicated handler thread on which music work runs. The
 * constructor starts the thread and posts the player setup. Later state changes arrive as posted
 * tasks that set gate flags and call updatePlayback. That method plays when tapped, held and
 * released are all set and pressed is clear, and pauses otherwise. close posts the release at most
 * once, guarded by the closed flag.
 */
package app.dodo;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import com.fenledor.dodo.MainActivity;

import game.InputFlags;

import java.util.concurrent.atomic.AtomicBoolean;

public final class MusicController implements AutoCloseable {
    public final Context context;
    public final Handler handler;
    public final InputFlags gate;
    public final HandlerThread thread;
    /**
     * Set by the setup action and cleared by the error paths. Listeners compare their own player
     * against it to ignore stale players.
     */
    public MediaPlayer player;
    public final AtomicBoolean closed;
    public boolean prepared;

    public MusicController(MainActivity mainActivity) {
        this.context = mainActivity.getApplicationContext();
        HandlerThread handlerThread = new HandlerThread("dodo-music");
        handlerThread.start();
        this.thread = handlerThread;
        this.handler = new Handler(handlerThread.getLooper());
        this.closed = new AtomicBoolean(false);
        this.gate = new InputFlags();
        GuardedMusicTask task = new GuardedMusicTask(this, 3, new LazyAction(2, this));
        this.handler.post(task);
    }

    public final void updatePlayback() {
        // Nothing happens before preparation finishes. Flags set earlier take effect on the call
        // made from the prepared listener.
        if (this.prepared) {
            MediaPlayer mediaPlayer = this.player;
            if (mediaPlayer != null) {
                try {
                    InputFlags inputFlags = this.gate;
                    if (inputFlags.tapped && inputFlags.held && inputFlags.released && !inputFlags.pressed) {
                        if (!mediaPlayer.isPlaying()) {
                            mediaPlayer.start();
                            Log.i("DodoMusic", "PLAY gain=0.15 positionMs=" + mediaPlayer.getCurrentPosition());
                            return;
                        }
                        return;
                    }
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                        Log.i("DodoMusic", "PAUSE positionMs=" + mediaPlayer.getCurrentPosition());
                    }
                } catch (IllegalStateException e) {
                    Log.d("DodoMusic", "Waiting for music preparation", e);
                }
            }
        }
    }

    @Override
    public final void close() {
        // compareAndSet ensures that repeated close calls post only one release task.
        if (this.closed.compareAndSet(false, true)) {
            this.handler.post(new MusicReleaseTask(10, this));
        }
    }
}
