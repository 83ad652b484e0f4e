/*
 * Plays two Halloween event sounds and feeds the character a cue volume from a precomputed level
 * meter of the dodo clip. onEvent receives phase updates: entering ATTACK starts the scream, and
 * entering RECOVERY stops it and, if adultHumor is on, plays the dodo line as a VoiceCue.
 * currentPlayer marks which sound owns playback; the listeners and PlaybackTicker compare against
 * it, so callbacks from a replaced player do nothing. stop clears that state and abandons audio
 * focus, and close also releases both players.
 */
package app.dodo;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.fenledor.dodo.MainActivity;

import dodo.pose.DodoController;
import game.FlightEvent;
import game.LevelMeter;
import game.Mood;
import game.PhaseState;
import game.VoiceCue;
import game.VoiceLine;
import game.VoiceSettings;

import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashSet;
import java.util.Set;

public final class HalloweenSoundPlayer implements AutoCloseable {
    public final DodoController character;
    public final MediaPlayer dodoPlayer;
    public final MediaPlayer screamPlayer;
    public final LevelMeter waveform;
    public final AudioManager audioManager;
    public final AudioAttributes audioAttributes;
    public final AudioFocusRequest focusRequest;
    public final Handler handler;

    /**
     * Starts at Long.MIN_VALUE so the first onEvent with any other id is treated as a new event.
     */
    public long eventId;
    public Mood phase;

    public VoiceSettings mix;
    public final LinkedHashSet activePlayers;

    public MediaPlayer currentPlayer;
    public MediaPlayer pendingPlayer;

    public VoiceCue currentEvent;
    public final Context context;
    public final DeferredAction listener;

    public HalloweenSoundPlayer(MainActivity activity, DodoController character, DeferredAction listener) throws IOException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(character, "character");
        this.character = character;
        this.listener = listener;
        Context applicationContext = activity.getApplicationContext();
        this.context = applicationContext;
        this.handler = new Handler(Looper.getMainLooper());
        this.audioManager = applicationContext.getSystemService(AudioManager.class);
        AudioAttributes attributes = new AudioAttributes.Builder().setUsage(14).setContentType(1).build();
        this.audioAttributes = attributes;
        // The focus listener is kind 0, so on focus loss it stops this player and then invokes
        // listener.
        AudioFocusRequest request = new AudioFocusRequest.Builder(3).setAudioAttributes(attributes).setOnAudioFocusChangeListener(new AudioFocusListener(this, 0)).build();
        this.focusRequest = request;
        this.eventId = Long.MIN_VALUE;
        this.phase = Mood.IDLE;
        this.mix = new VoiceSettings();
        this.activePlayers = new LinkedHashSet<>();
        // A failure while reading the levels is rethrown, so construction fails before either
        // MediaPlayer is created.
        InputStream open = applicationContext.getAssets().open("halloween/dodo-halloween.wav");
        LevelMeter levelMeter;
        try {
            kotlin.jvm.internal.Intrinsics.checkNotNull(open);
            levelMeter = collections.CueLevels.readLevels(open);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                a.a_2.s(open, e);
            }
        }
        open.close();
        this.waveform = levelMeter;
        this.screamPlayer = createPlayer("halloween/scream.mp3");
        this.dodoPlayer = createPlayer("halloween/dodo-halloween.wav");
    }

    public final MediaPlayer createPlayer(String path) throws IOException {
        MediaPlayer mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioAttributes(this.audioAttributes);
        mediaPlayer.setOnPreparedListener(new PreparedListener(this, mediaPlayer, 1));
        mediaPlayer.setOnCompletionListener(new CompletionListener2(this, mediaPlayer));
        mediaPlayer.setOnErrorListener(new ErrorListener2(path, this, mediaPlayer));
        AssetFileDescriptor assetFileDescriptor = this.context.getAssets().openFd(path);
        try {
            mediaPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                a.a_2.s(assetFileDescriptor, th);
            }
        }
        assetFileDescriptor.close();
        mediaPlayer.prepareAsync();
        return mediaPlayer;
    }

    public final void startPlayer(MediaPlayer player) {
        // Starts only if this player is still the one requested and focus was granted (1 is
        // AUDIOFOCUS_REQUEST_GRANTED); otherwise everything is stopped.
        if (this.currentPlayer == player && this.audioManager.requestAudioFocus(this.focusRequest) == 1) {
            this.pendingPlayer = null;
            // Plays at 70% of the effective mix volume; for example, 0.5 effective gives 0.35.
            float volume = this.mix.getEffectiveVolume() * 0.7f;
            player.setVolume(volume, volume);
            player.seekTo(0);
            player.start();
            Log.i("DodoHalloween", player == this.screamPlayer ? "SCREAM_STARTED" : "DODO_STARTED");
            VoiceCue event = this.currentEvent;
            if (event != null) {
                this.character.playCue(event);
                // The ticker reposts itself every 33 ms on the main handler until stop removes it
                // or the current player or event changes.
                PlaybackTicker ticker = new PlaybackTicker(this, player, event);
                this.handler.post(ticker);
            }
            return;
        }
        stop();
    }

    public final void stop() {
        // Removes pending ticker runs so cue updates end with the sound.
        this.handler.removeCallbacksAndMessages(null);
        MediaPlayer player = this.currentPlayer;
        // Only players in activePlayers are paused, because an unprepared MediaPlayer rejects
        // pause; any error here is swallowed so the reset below always runs.
        if (player != null && this.activePlayers.contains(player)) {
            try {
                player.pause();
                player.seekTo(0);
            } catch (Throwable error) {
                kotlin.ResultKt.createFailure(error);
            }
        }
        VoiceCue event = this.currentEvent;
        if (event != null) {
            this.character.stopCue(event);
        }
        // Clearing currentPlayer turns late completion, error and ticker callbacks from the old
        // player into no-ops.
        this.currentPlayer = null;
        this.pendingPlayer = null;
        this.currentEvent = null;
        this.audioManager.abandonAudioFocusRequest(this.focusRequest);
    }

    @Override // java.lang.AutoCloseable
    public final void close() {
        stop();
        this.screamPlayer.release();
        this.dodoPlayer.release();
        this.activePlayers.clear();
    }

    public final void onEvent(PhaseState event, long eventId, VoiceSettings settings) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settings, "value");
        // A new event id resets the phase to IDLE, so the next phase counts as a transition and
        // its sound can start again.
        if (this.eventId != eventId) {
            stop();
            this.eventId = eventId;
            this.phase = Mood.IDLE;
        }
        // A mix change stops the current sound; it does not restart until a phase change.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.mix, settings)) {
            this.mix = settings;
            stop();
        }
        // The scream is cut once elapsed reaches 0.9 during ATTACK.
        if (event.phase == Mood.ATTACK && event.elapsed >= 0.9d && this.currentPlayer == this.screamPlayer) {
            stop();
        }
        Set activePlayers = this.activePlayers;
        if (event.phase == Mood.ATTACK && this.currentPlayer == this.screamPlayer && activePlayers.contains(this.screamPlayer)) {
            // Fades the scream over the last 0.1 before the cut: elapsed 0.85 gives (0.9-0.85)/0.1
            // = 0.5, so the volume is half of the usual 70%; at 0.8 or below the factor clamps to
            // 1.
            float clamp = (float) kotlin.ranges.RangesKt.coerceIn((0.9d - event.elapsed) / 0.1d, 0.0d, 1.0d);
            MediaPlayer mediaPlayer = this.screamPlayer;
            float effectiveVolume = settings.getEffectiveVolume() * 0.7f * clamp;
            mediaPlayer.setVolume(effectiveVolume, effectiveVolume);
        }
        if (event.phase != this.phase) {
            this.phase = event.phase;
            if (event.phase == Mood.ATTACK && !event.paused && settings.getEffectiveVolume() > 0.0f) {
                MediaPlayer mediaPlayer2 = this.screamPlayer;
                this.currentPlayer = mediaPlayer2;
                this.pendingPlayer = mediaPlayer2;
                // If the player is not yet in activePlayers, it stays pending instead of being
                // started here.
                if (activePlayers.contains(mediaPlayer2)) {
                    startPlayer(mediaPlayer2);
                }
            }
            // Any phase other than RECOVERY ends here; entering RECOVERY first stops whatever is
            // playing.
            if (this.phase != Mood.RECOVERY) {
                return;
            }
            stop();
            // The dodo line needs an unpaused event, audible volume and adultHumor enabled.
            if (event.paused || !(settings.getEffectiveVolume() > 0.0f) || !settings.adultHumor) {
                return;
            }

            // currentEvent is set before starting so that startPlayer can hand the cue to the
            // character and start the ticker.
            this.currentEvent = new VoiceCue(eventId, new VoiceLine("halloween-original", FlightEvent.LONG_FLIGHT, "", 5.205d, true, null, 64), 100, 0L);
            MediaPlayer mediaPlayer3 = this.dodoPlayer;
            this.currentPlayer = mediaPlayer3;
            this.pendingPlayer = mediaPlayer3;
            if (activePlayers.contains(mediaPlayer3)) {
                startPlayer(mediaPlayer3);
            }
        }
    }
}
