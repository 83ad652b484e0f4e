/*
 * Runs the per-frame GameLoop against a real RunSession, building a new GameLoop for every frame
 * time. Everything that must last between frames lives in the objects built once in build(): the
 * FrameClock, the session, the flap tracker, the controller, the sound player and the clip
 * selector. The holder cells passed to GameLoop are fresh each frame, so they carry nothing over.
 * Tests feed frame times in nanoseconds and then read the session's timer, camera, score and
 * revenge state.
 */
package app.dodo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import app.face.AppHelper;
import app.util.ShuffleBags;
import com.fenledor.dodo.MainActivity;
import dodo.pose.DodoController;
import frame.FrameClock;
import game.ClipSelector;
import game.Difficulty;
import game.FlapScoreTracker;
import game.GameConfig;
import game.GameState;
import game.RevengeStage;
import game.RunSession;
import game.RunTracker;
import game.SailorPicker;
import game.SailorType;
import game.VoiceSettings;
import game.World;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The frame loop on a real session, as SessionCollector.kt drives it: one GameLoop call per frame time. */
@RunWith(RobolectricTestRunner.class)
public class GameLoopTest {
    /**
     * Time of the first frame, in nanoseconds.
     */
    private static final long T0 = 1_000_000_000L;
    /**
     * 16 ms in nanoseconds, close to one frame at 60 Hz.
     */
    private static final long FRAME = 16_000_000L;

    private final FrameClock clock = new FrameClock();
    private PreferencesHolder prefs;
    private RunSession session;
    private FlapScoreTracker flaps;
    private HalloweenSoundPlayer halloween;
    private ClipSelector clips;
    private final DodoController controller = new DodoController();
    /**
     * A single slot passed to GameLoop and BombDropAction; these tests leave it empty.
     */
    private final DodoView[] views = new DodoView[1];

    @Before
    public void build() throws Exception {
        // Installed before HalloweenSoundPlayer builds its media players, so they get the real
        // length of each asset.
        MediaDurations.install();
        SharedPreferences shared = RuntimeEnvironment.getApplication().getSharedPreferences("dodo-test", 0);
        prefs = new PreferencesHolder(shared);
        // The session reaches the preferences through AppHelper on the same holder the flap
        // tracker uses.
        session = new RunSession(new GameConfig(Difficulty.MEDIUM, 0), 7, 0, new AppHelper(prefs));
        flaps = new FlapScoreTracker(prefs);
        halloween = new HalloweenSoundPlayer(Robolectric.buildActivity(MainActivity.class).get(), controller, null);
        ShuffleBags bags = new ShuffleBags();
        // The last argument is a callback that does nothing and returns Unit.
        clips = new ClipSelector(new RunTracker(bags), new SailorPicker(bags), new kotlin.jvm.functions.Function0() {
            @Override
            public Object invoke() {
                return kotlin.Unit.INSTANCE;
            }
        });
        // The run starts before any frame, so the first frame already sees a running session.
        session.startRun();
    }

    private static D.m0_2<Object> cell(Object value) {
        return new D.m0_2<>(value);
    }

    private void frame(long nanos) {
        // The same settings VoicePlayerTest shows playing nothing, which keeps voice audio out of
        // these frames.
        VoiceSettings muted = VoiceSettings.copy(new VoiceSettings(), 0f, true, false, 5);
        // Every holder and counter starts at false, null or zero on each call; only the objects
        // from build() carry state from frame to frame.
        new GameLoop(clock, null, session, null, controller, halloween, clips, prefs.preferences, cell(false), cell(muted),
                new D.j0_2(0), flaps, views, cell(null), cell(null), new D.h0_2(0), cell(false), cell(false), cell(false),
                cell(null), new D.j0_2(0), new D.j0_2(0), new D.j0_2(0), cell(null), new D.j0_2(0), new D.k0_2(0),
                new D.k0_2(0), new D.k0_2(0)).invoke(nanos);
    }

    @Test
    public void pausedFramesHoldTheFlightAndResumeWithoutCatchingUp() {
        frame(T0);
        frame(T0 + FRAME);
        // 16 ms make one 1/120 s step; the rest waits for the next frame.
        assertEquals(1L, session.timer);
        session.pause();
        double y = session.cameraY;
        // Five seconds later, while paused: the timer and camera hold, but the clock still records
        // this frame time as its last.
        frame(T0 + 5_000_000_000L);
        assertEquals(1L, session.timer);
        assertEquals(y, session.cameraY, 0);
        assertEquals(T0 + 5_000_000_000L, clock.lastFrameNanos);
        // Resuming (GameTickAction mode 0) steps only the time since the last paused frame.
        session.state = GameState.PLAYING;
        // 16 ms after the paused frame gives one step, so the timer reaches 2 instead of catching
        // up the roughly 600 steps of 1/120 s in the 5 s gap.
        frame(T0 + 5_000_000_000L + FRAME);
        assertEquals(2L, session.timer);
    }

    @Test
    public void droppedBombsHitTheSailorBelowWithAComboBonus() {
        // The revenge world is put straight into its ocean stage with two banked gates and the
        // dodo at height 300, without flying there.
        World revenge = session.sectionGenerator;
        revenge.phase = RevengeStage.OCEAN;
        revenge.level = 1;
        revenge.distance = 6.0;
        revenge.lastSpawn = 10.0;
        revenge.wasTouched = true;
        revenge.gateCount = 2;
        session.cameraY = 300;
        BombDropAction drop = new BombDropAction(cell(null), cell(null), cell(false), cell(false), cell(false), cell(null),
                cell(null), new D.h0_2(0), new D.j0_2(0), new D.j0_2(0), new D.j0_2(0), new D.j0_2(0), new D.j0_2(0),
                new D.k0_2(0), new D.k0_2(0), new D.k0_2(0), flaps, session, controller, views);
        drop.invoke();
        drop.invoke();
        drop.invoke();
        // Two banked gates give two bombs; the third press drops nothing.
        assertEquals(0, revenge.gateCount);
        assertEquals(2, revenge.bombs.size());
        // 41 frames at 16 ms, from T0 to T0 + 640 ms, give both bombs time to fall.
        for (int i = 0; i <= 40; i++) {
            frame(T0 + i * FRAME);
        }
        // About 0.45 s later both land on the regular sailor passing under the dodo: 6 points,
        // then 6 + 2 for the second hit of the combo, counted in the score and the revenge points.
        assertTrue(revenge.bombs.isEmpty());
        assertEquals(2, revenge.hits[SailorType.REGULAR.ordinal()]);
        assertEquals(2, revenge.bombCount);
        assertEquals(14, session.score);
        assertEquals(14, session.jumpCount);
        assertEquals(GameState.PLAYING, session.state);
    }
}
