/*
 * Exercises RunSession through its states: a run from READY through PLAYING to GAME_OVER and
 * reset, pause, the possession ritual gated on the tick counter, difficulty-dependent layout and
 * pickups, snapshot slots, and revenge mode. Tests write the session's public fields directly to
 * reach a state, then read snapshot(), eventQueue or the layout lists.
 */
package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RunSessionTest {

    /**
     * Every session is built the same way, so only the difficulty and the starting best score vary
     * between tests.
     */
    private static RunSession session(Difficulty difficulty, int best) {
        return new RunSession(new GameConfig(difficulty, 0), 7, best, null);
    }

    /**
     * The queue is copied and then cleared, so each drain returns only the events since the
     * previous one.
     */
    private static List<Object> drain(RunSession s) {
        List<Object> events = new ArrayList<>(s.eventQueue);
        s.eventQueue.clear();
        return events;
    }

    @Test
    public void runGoesFromReadyToPlayingScoresAndCrashesKeepingTheBest() {
        RunSession s = session(Difficulty.MEDIUM, 3);
        assertEquals(GameState.READY, s.state);
        // Four spans are already laid out before the run starts.
        assertEquals(4, s.spans.size());
        s.startRun();
        assertEquals(GameState.PLAYING, s.state);
        s.score = 4;
        // The best rises to 4 and then to 5, yet the assertion below expects a single PersonalBest
        // event for the run.
        s.updateBestScore();
        s.score = 5;
        s.updateBestScore();
        s.crash(ObstacleType.OBSTACLE, null);
        List<Object> events = drain(s);
        assertTrue(events.get(0) instanceof Started);
        assertEquals(1, events.stream().filter(e -> e instanceof PersonalBest).count());
        Crashed crashed = (Crashed) events.get(events.size() - 1);
        assertEquals(ObstacleType.OBSTACLE, crashed.cause());
        assertEquals(GameState.GAME_OVER, s.snapshot().state);
        assertEquals(5, s.getBestScore());

        // reset goes straight back to PLAYING, not READY, and keeps the best score of 5.
        s.reset();
        assertEquals(GameState.PLAYING, s.state);
        assertEquals(0, s.score);
        assertEquals(5, s.getBestScore());
        assertTrue(drain(s).get(1) instanceof Restarted);
    }

    @Test
    public void pauseActsOnlyWhilePlayingAndSendsTheRitualToRecovery() {
        RunSession s = session(Difficulty.MEDIUM, 0);
        // A pause before the run has started changes nothing.
        s.pause();
        assertEquals(GameState.READY, s.state);
        s.startRun();
        // At tick 60 the ritual may begin; the pause then sends the player to RECOVERY and marks
        // it paused.
        s.tickCounter.value = 60;
        assertTrue(s.tryBeginPossession());
        s.pause();
        assertEquals(GameState.PAUSED, s.state);
        assertEquals(Mood.RECOVERY, s.player.getPhase());
        assertTrue(s.player.paused);
    }

    @Test
    public void ritualStartsOnlyAtPillar60WhenEnabledAndPillarsReturnAfterIt() {
        RunSession s = session(Difficulty.MEDIUM, 0);
        s.startRun();
        // Tick 59 is too early, and at 60 a disabled player still refuses, as the next asserts
        // show.
        s.tickCounter.value = 59;
        assertFalse(s.tryBeginPossession());
        s.player.setEnabled(false);
        s.tickCounter.value = 60;
        assertFalse(s.tryBeginPossession());
        s.player.setEnabled(true);
        assertTrue(s.tryBeginPossession());
        assertEquals(Mood.POSSESSED, s.player.phase);
        // The spans are cleared while the ritual runs.
        assertTrue(s.spans.isEmpty());
        // The ritual runs POSSESSED, BLACKOUT, INNOCENT, ATTACK, RECOVERY for these seconds, then DONE.
        assertEquals(2.0, LayoutUtils.phaseWeight(Mood.POSSESSED), 0);
        assertEquals(2.9, LayoutUtils.phaseWeight(Mood.ATTACK), 0);
        // The phase is set to DONE directly to skip the ritual's timers; endSpecialMode then lays
        // out four spans again, starting at firstObstacleX.
        s.player.phase = Mood.DONE;
        assertFalse(s.player.isActive());
        s.endSpecialMode();
        assertEquals(4, s.spans.size());
        assertEquals(s.config.firstObstacleX, s.spans.get(0).x, 0);
    }

    @Test
    public void difficultyChangesSpacingAndThePickupsOfTheGateWindow() {
        // Spacing is the gap between the first two spans.
        assertEquals(260.0, spacing(Difficulty.EASY), 1e-9);
        assertEquals(220.0, spacing(Difficulty.MEDIUM), 1e-9);
        assertEquals(210.0, spacing(Difficulty.HARD), 1e-9);
        // The fourth span opens the first pattern's gate window: a tiny feather before it, a coin in
        // its upper passage.
        RunSession s = session(Difficulty.MEDIUM, 0);
        Gate2 gate = s.spans.get(3);
        assertNotNull(gate.upperPassage);
        FlightPickup tiny = s.pickups.get(0);
        FlightPickup coin = s.pickups.get(1);
        assertEquals(PickupKind.TINY, tiny.kind);
        // The tiny feather sits 210 units before the gate window's span.
        assertEquals(gate.x - 210, tiny.x, 1e-9);
        assertEquals(PickupKind.COIN, coin.kind);
        assertTrue(coin.y > gate.upperPassage.top() && coin.y < gate.upperPassage.bottom());
    }

    private static double spacing(Difficulty difficulty) {
        RunSession s = session(difficulty, 0);
        return s.spans.get(1).x - s.spans.get(0).x;
    }

    @Test
    public void tinyTimerAndShieldReachTheSnapshotInTheirOwnSlots() {
        RunSession s = session(Difficulty.MEDIUM, 0);
        s.startRun();
        // As a tiny-feather pickup leaves it: a small head for 10 s; no shield.
        s.idleTime = 10.0;
        s.gapScale = 0.5;
        GameSnapshot tiny = s.snapshot();
        assertEquals(10.0, tiny.tinySeconds, 0);
        assertEquals(0.0, tiny.protectionSeconds, 0);
        // As a paid continue leaves it: full size, 2 s of shield.
        s.idleTime = 0;
        s.gapScale = 1;
        s.slideOffset = 2.0;
        assertEquals(2.0, s.snapshot().protectionSeconds, 0);
    }

    @Test
    public void revengeModeShowsAmmoSailorsGatesAndBombsAndBlocksTheTablets() {
        RunSession s = session(Difficulty.MEDIUM, 0);
        s.startRun();
        // The World's fields are set by hand to a revenge stage in progress, with no real play.
        World w = s.sectionGenerator;
        w.level = 1;
        w.phase = RevengeStage.OCEAN;
        w.gateCount = 2;
        w.bombCount = 1;
        w.pickupCount = 14;
        Gate gate = new Gate(270, 1);
        // The gate is placed just behind playerX, so it is at the player when isPathClear is
        // asked.
        gate.x = s.config.playerX - 10;
        w.gates.add(gate);
        w.bombs.add(new Bomb(1, 200, 300));
        w.distance = 3.0;
        w.tops[SailorType.CAPTAIN.ordinal()] = 2.5;
        w.hits[SailorType.CAPTAIN.ordinal()] = 1;

        GameSnapshot snap = s.snapshot();
        RevengeSnapshot r = snap.revenge;
        assertTrue(r.isActive());
        assertTrue(((List<?>) snap.obstacles).isEmpty());
        assertEquals(2, r.bombs());
        assertEquals(14, r.bonus());
        assertEquals(1, r.projectiles.size());
        // There is one sailor per SailorType, indexed by ordinal.
        assertEquals(4, r.sailors.size());
        SailorTarget captain = r.sailors.get(SailorType.CAPTAIN.ordinal());
        assertEquals(76.0, captain.getSize(), 0);
        assertEquals(1, captain.hits);
        // hitAge is the distance minus that sailor's tops entry: 3.0 − 2.5 = 0.5.
        assertEquals(0.5, captain.hitAge, 1e-9);
        assertEquals(100.0, r.gates.get(0).halfGap, 0);
        // Inside the tablet's gap is clear; near its edge is not.
        assertTrue(s.isPathClear(270));
        assertFalse(s.isPathClear(350));
    }
}
