/*
 * Plays a single catalog line through VoicePlayer on Robolectric's main looper and records the
 * callbacks it fires. The started, finished and failed callbacks append their names to one shared
 * list, and the visual callback appends the ReactionKind it receives, so each test can compare the
 * whole sequence in order. ClipPlayerTask is run directly with the player's current generation,
 * and idling the looper lets preparation and playback complete.
 */
package app.dodo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import game.LineCatalog;
import game.PlaybackCallbacks;
import game.ReactionKind;
import game.VoiceClip;
import game.VoiceCue;
import game.VoiceLine;
import game.VoiceSettings;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VoicePlayerTest {
    /**
     * Shared by all callbacks, so its order is the order in which the player fired them.
     */
    private final List<Object> events = new ArrayList<>();
    private VoicePlayer player;

    private kotlin.jvm.functions.Function1 record(String name) {
        return new kotlin.jvm.functions.Function1() {
            @Override public Object invoke(Object cue) {
                events.add(name);
                return null;
            }
        };
    }

    @Before
    public void build() {
        // Installed first, so getDuration reports the length in the clip's WAV header.
        MediaDurations.install();
        kotlin.jvm.functions.Function2 visual = new kotlin.jvm.functions.Function2() {
            @Override public Object invoke(Object cue, Object kind) {
                events.add(kind);
                return null;
            }
        };
        // The level callback records nothing, so events holds only start, finish, failure and
        // visual calls.
        kotlin.jvm.functions.Function2 level = new kotlin.jvm.functions.Function2() {
            @Override public Object invoke(Object cue, Object value) {
                return null;
            }
        };
        PlaybackCallbacks callbacks = new PlaybackCallbacks(record("started"), record("finished"), record("failed"), level, visual);
        // Callbacks and playback both run on the main looper, which the tests drive by idling it.
        player = new VoicePlayer(RuntimeEnvironment.getApplication(), new Handler(Looper.getMainLooper()), callbacks, null, null);
    }

    private VoiceCue cue(String id) {
        for (Object line : LineCatalog.lines) {
            if (((VoiceLine) line).id.equals(id)) {
                return new VoiceCue(1L, (VoiceLine) line, 80, 0L);
            }
        }
        // Fails the test with the missing id rather than passing a null cue on.
        throw new AssertionError(id);
    }

    @Test
    public void clipPlaysWithItsGagAndFinishes() {
        VoiceCue cue = cue("human-p1-011");
        VoiceClip clip = new VoiceClip("human-p1-011", "take-1", "voice/dodo/en-US/clips/human-p1-011.wav", 200L);
        // Passing player.generation makes the task current for this player; run() executes it on
        // the test thread.
        new ClipPlayerTask(player, player.generation, cue, clip).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(200, player.player.getDuration());
        // 400 ms of looper time is twice the clip's length, enough for it to finish and fire the
        // completion callback.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(List.of("started", ReactionKind.ANCESTORS, "finished"), events);
        assertNull(player.player);
    }

    @Test
    public void mutedSettingsPlayNothing() {
        // The settings are submitted before the task runs, so the task already sees them muted.
        player.submit(VoiceSettings.copy(new VoiceSettings(), 0f, true, false, 5));
        VoiceClip clip = new VoiceClip("human-p1-011", "take-1", "voice/dodo/en-US/clips/human-p1-011.wav", 200L);
        new ClipPlayerTask(player, player.generation, cue("human-p1-011"), clip).run();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertNull(player.player);
        assertEquals(List.of(), events);
    }
}
