/*
 * Runs one of three deferred actions chosen by kind. Kinds 0 and 1 pass a fixed link to the
 * link-opener target. Any other kind creates the looping background music player for a
 * MusicController and starts its preparation. The player is stored on the controller before setup
 * so the prepared and error listeners can check that they still belong to the current player.
 */
package app.dodo;

import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.util.Log;

public final class LazyAction implements kotlin.jvm.functions.Function0 {
    public final Object target;
    public final int kind;

    public LazyAction(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        Object unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ((p0.a0_2) this.target).a("https://opengameart.org/content/mediterranean-breezealex-example-sam-sample");
                return unit;
            case 1:
                ((p0.a0_2) this.target).a("https://creativecommons.org/licenses/by/4.0/");
                return unit;
            default:
                MediaPlayer mediaPlayer = new MediaPlayer();
                MusicController musicController = (MusicController) this.target;
                musicController.player = mediaPlayer;
                try {
                    mediaPlayer.setAudioAttributes(new AudioAttributes.Builder().setUsage(14).setContentType(2).build());
                    mediaPlayer.setLooping(true);
                    // The 0.15 volume on both channels matches the gain reported in the prepared
                    // listener's and updatePlayback's log lines.
                    mediaPlayer.setVolume(0.15f, 0.15f);
                    mediaPlayer.setOnPreparedListener(new PreparedListener(musicController, mediaPlayer, 0));
                    mediaPlayer.setOnErrorListener(new ErrorListener3(musicController, mediaPlayer));
                    AssetFileDescriptor openFd = musicController.context.getAssets().openFd("music/mediterraneanbreezemix.ogg");
                    try {
                        mediaPlayer.setDataSource(openFd.getFileDescriptor(), openFd.getStartOffset(), openFd.getLength());
                    } catch (Throwable failure) {
                        // Close the descriptor, keeping the original failure, then rethrow it
                        a.a_2.s(openFd, failure);
                        throw failure;
                    }
                    openFd.close();
                    // Preparation runs asynchronously. PreparedListener origin 0 marks the
                    // controller ready when it finishes, and ErrorListener3 handles a failure.
                    mediaPlayer.prepareAsync();
                } catch (Exception e) {
                    Log.e("DodoMusic", "Cannot prepare music", e);
                    // Any setup failure, such as openFd failing on a missing asset, clears the
                    // controller's player and releases it, so music stays off instead of the
                    // exception escaping.
                    musicController.player = null;
                    mediaPlayer.release();
                }
                return unit;
        }
    }
}
