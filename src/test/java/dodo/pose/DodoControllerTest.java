/*
 * Checks how DodoController turns session snapshots and event lists into a pose. A near miss shows
 * on the face for a limited time, and an ocean crash and an upper-pillar hit give different poses.
 * A pillar knock plays out and ends, and the face then stays on GAME_OVER. Each case builds its
 * own started session and controller and feeds frames by calling update.
 */
package dodo.pose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import game.Crashed;
import game.Difficulty;
import game.GameConfig;
import game.NearMiss;
import game.ObstacleType;
import game.PillarImpact;
import game.RunSession;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DodoControllerTest {

    /**
     * startRun puts the session into play, so the snapshots the controller sees are of a run in
     * progress.
     */
    private static RunSession playing() {
        RunSession s = new RunSession(new GameConfig(Difficulty.MEDIUM, 0), 7, 0, null);
        s.startRun();
        return s;
    }

    @Test
    public void nearMissShowsOnTheFaceForHalfASecond() {
        RunSession s = playing();
        DodoController c = new DodoController();
        c.update(0.016, s.snapshot(), List.of(new NearMiss(s.runId, 3)));
        assertEquals(FlightState.NEAR_MISS, c.getPose().expression);
        // 40 frames × 0.016 s = 0.64 s, past the half second the near-miss face lasts.
        for (int i = 0; i < 40; i++) c.update(0.016, s.snapshot(), List.of());
        assertTrue(c.getPose().expression != FlightState.NEAR_MISS);
    }

    @Test
    public void oceanCrashSinksAndAnUpperPillarHitKnocksTheHead() {
        RunSession ocean = playing();
        DodoController c = new DodoController();
        // A frame with no events before the crash gives the controller a flying state to start
        // from.
        c.update(0.016, ocean.snapshot(), List.of());
        ocean.crash(ObstacleType.OCEAN, null);
        // The Crashed event that crash() queued is copied out of the session's queue and delivered
        // in this frame.
        c.update(0.016, ocean.snapshot(), List.copyOf(ocean.eventQueue));
        assertTrue(c.getPose().isOceanDeath());
        assertFalse(c.getPose().upperImpact.isActive());

        RunSession pillar = playing();
        DodoController d = new DodoController();
        d.update(0.016, pillar.snapshot(), List.of());
        pillar.crash(ObstacleType.OBSTACLE, new PillarImpact(2, 120, 200));
        // Here the Crashed event is built by hand, with the same PillarImpact passed to crash(),
        // using 0.05 s frames.
        d.update(0.05, pillar.snapshot(), List.of(new Crashed(pillar.runId, ObstacleType.OBSTACLE, 0, new PillarImpact(2, 120, 200))));
        // The knock starts at rest in the crash frame; one frame later the head is pushed back.
        d.update(0.05, pillar.snapshot(), List.of());
        HeadTransform head = d.getPose().upperImpact;
        assertTrue(head.isImpacting());
        assertTrue(head.offsetX < 0);
        assertFalse(d.getPose().isOceanDeath());
        // Another 20 frames of 0.05 s = 1 s, by which time the knock has ended.
        for (int i = 0; i < 20; i++) d.update(0.05, pillar.snapshot(), List.of());
        assertFalse(d.getPose().upperImpact.isImpacting());
        assertEquals(FlightState.GAME_OVER, d.getPose().expression);
    }
}
