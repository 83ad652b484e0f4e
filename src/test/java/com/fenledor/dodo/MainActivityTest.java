/*
 * Drives MainActivity through ScreenDriver the way a user would: clicking labelled controls,
 * tapping, advancing time and reading the text dump of the screen. Each test gets a freshly set-up
 * activity over a prepared host, which is stopped again afterwards. Besides the dump, tests check
 * the preferences the screen writes, the keep-screen-on window flag, started intents, the app's
 * log tags and the retained RunSession. Several tests adjust that session directly to reach late
 * game stages quickly, with fly() as the shared autopilot that keeps the dodo in the air
 * meanwhile.
 */
package com.fenledor.dodo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.HandlerThread;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import app.dodo.DodoView;
import game.FlightEvent;
import game.FlightPickup;
import game.Gate;
import game.Gate2;
import game.GameConfig;
import game.GameState;
import game.Mood;
import game.PhaseState;
import game.PickupKind;
import game.RevengeStage;
import game.RunSession;
import game.World;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

/** The main screen's jobs, driven through MainActivity as a user drives them. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;
    private ScreenDriver screen;

    @Before
    public void start() {
        // The host is prepared before the activity is built; stop() shuts it down after each test.
        ScreenDriver.prepareHost();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        screen = new ScreenDriver(controller.get());
        screen.idle();
    }

    @After
    public void stop() {
        // Full teardown, so the next test starts from a new activity.
        controller.pause().stop().destroy();
        ScreenDriver.stopHost();
    }

    private SharedPreferences prefs() {
        // The screen's local settings file; tests read the difficulty, best-flaps and voice-muted
        // keys from it.
        return controller.get().getSharedPreferences("dodo-local", 0);
    }

    private boolean screenKeptOn() {
        // True while the activity's window carries FLAG_KEEP_SCREEN_ON.
        return (controller.get().getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
    }

    private void assertShown(String text) {
        String shown = screen.dump();
        // The failure message carries the whole dump, showing what was on screen instead.
        assertTrue(text + " not in:\n" + shown, shown.contains(text));
    }

    @Test
    public void mainMenuOffersTheFlightTheDifficultiesAndThePanels() {
        assertShown("FLY BAD. GET ROASTED.");
        assertShown("[LET'S FLY]");
        // Medium is the checked difficulty on a fresh start.
        assertShown("[✓ Medium]");
        assertShown("[ACCOUNT]");
        assertShown("[AUDIO SETTINGS]");
        assertShown("[CREDITS]");
        // The menu alone does not keep the screen on.
        assertFalse(screenKeptOn());
    }

    @Test
    public void chosenDifficultyIsMarkedAndKept() {
        screen.click("Hard");
        assertShown("[✓ Hard]");
        assertEquals("HARD", prefs().getString("flight-difficulty", null));
    }

    @Test
    public void flyingShowsTheHudCountsFlapsAndKeepsTheScreenOn() {
        screen.click("LET'S FLY");
        // Two taps 100 ms apart count as two flaps on the HUD.
        screen.tap();
        screen.advance(100);
        screen.tap();
        assertShown("DODO!");
        assertShown("COINS 0 · WING CREDITS 0");
        assertShown("BEST 0");
        assertShown("FLAPS: 2");
        assertShown("PILLARS 0 · BONUS 0");
        assertShown("[PAUSE]");
        // Flying sets the keep-screen-on flag; the crash test checks it is cleared again.
        assertTrue(screenKeptOn());
    }

    @Test
    public void crashEndsInGameOverWithFlapSummaryAndARefusedContinue() {
        screen.click("LET'S FLY");
        screen.tap();
        // One flap, then 10 s without input: the dodo falls until the run ends.
        screen.advance(10_000);
        String shown = screen.dump();
        // Either ending message is accepted, whichever way the run ends.
        assertTrue(shown, shown.contains("FLIGHT CANCELLED") || shown.contains("DODO CAN’T SWIM!"));
        assertShown("FLAPS: 1  ·  BEST FLAPS: 1 TOTAL FLAPS: 1");
        assertShown("Need 4 more DODO Coins");
        assertShown("[RESTART]");
        // No coins were earned, so the continue that costs 4 is refused and click returns false.
        assertFalse(screen.click("Continue — 4 DODO Coins"));
        // The best count of one flap is saved in local preferences.
        assertEquals(1L, prefs().getLong("best-flaps", 0L));
        assertFalse(screenKeptOn());
    }

    @Test
    public void pauseBackAndBackgroundHoldTheFlightUntilResumeOrRestartRun() {
        screen.click("LET'S FLY");
        // Three ways to hold a flight are checked in turn: the PAUSE button, the back key, and
        // sending the activity to the background.
        screen.click("PAUSE");
        assertShown("FLIGHT ON HOLD");
        assertShown("[RESTART RUN]");
        screen.click("RESUME");
        assertShown("[PAUSE]");
        controller.get().onBackPressed();
        screen.idle();
        assertShown("FLIGHT ON HOLD");
        screen.click("RESUME");
        // Stop and restart the same activity, as when the app goes to the background and comes
        // back.
        controller.pause().stop();
        controller.restart().resume();
        screen.idle();
        assertShown("FLIGHT ON HOLD");
        // RESTART RUN starts a new run, so the flap count is back at zero.
        screen.click("RESTART RUN");
        assertShown("[PAUSE]");
        assertShown("FLAPS: 0");
    }

    @Test
    public void audioSettingsSwitchIsSavedAndDoneCloses() {
        screen.click("AUDIO SETTINGS");
        assertShown("Audio Settings");
        // The switch writes voice-muted at once, before the dialog is closed.
        screen.click("Mute Voice");
        assertTrue(prefs().getBoolean("voice-muted", false));
        screen.click("DONE");
        assertFalse(screen.dump().contains("Audio Settings"));
    }

    @Test
    public void creditsOpenTheTrackSource() {
        screen.click("CREDITS");
        assertShown("Credits");
        screen.click("OPEN TRACK SOURCE");
        Intent opened = shadowOf(controller.get().getApplication()).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals("https://opengameart.org/content/mediterranean-breezealex-example-sam-sample", opened.getDataString());
        // Back dismisses the dialog and leaves the menu as it was.
        controller.get().onBackPressed();
        screen.idle();
        // find returns null once the dialog's button is gone.
        assertNull(screen.find("OPEN TRACK SOURCE"));
        assertShown("[LET'S FLY]");
    }

    @Test
    public void openDialogOutlivesAResumePassAndFlightEffectsLeaveWithTheView() {
        screen.click("AUDIO SETTINGS");
        // The lifecycle observer that the DisposableEffect registered bumps a state on resume: one more pass.
        controller.pause().resume();
        screen.idle();
        assertShown("Audio Settings");
        screen.click("DONE");

        screen.click("LET'S FLY");
        screen.tap();
        screen.advance(100);
        assertTrue(screenKeptOn());
        // Detached from the window, the composition is disposed: the keep-screen-on effect's dispose clears the flag.
        ((ViewGroup) controller.get().findViewById(android.R.id.content)).removeAllViews();
        assertFalse(screenKeptOn());
    }

    private RunSession run() {
        // The RunSession held in the activity's retained state, which these tests read and change
        // directly.
        return controller.get().retained.runSession;
    }

    // A tiny autopilot: frame by frame, flaps when the dodo sinks below its aim, until the time is up
    // or the condition holds. It aims low in a pillar gap (the head's hitbox reaches well above the
    // body) and at the middle of a revenge tablet's gap.
    private void fly(long ms, BooleanSupplier until) {
        RunSession run = run();
        // The condition is checked before every step, so the method returns at once if it already
        // holds; at most ms / 16 steps run.
        for (long t = 0; t < ms && !until.getAsBoolean(); t += 16) {
            screen.advance(16);
            // Default aim when no gate or pillar lies ahead: 47% of the ground height.
            double aim = run.config.groundY * 0.47;
            for (Object g : run.sectionGenerator.gates) {
                // The first revenge gate whose x is still ahead of playerX - 20.
                if (((Gate) g).x > run.config.playerX - 20) { aim = ((Gate) g).center; break; }
            }
            for (Gate2 pillar : run.spans) {
                // Pillars are checked last, so an unscored pillar overrides a gate; the aim is 40
                // below its gap centre.
                if (!pillar.scored) { aim = pillar.center + 40; break; }
            }
            // Flaps only while playing, falling (velocity above zero) and lower than the aim,
            // larger y being lower on screen.
            if (run.state == GameState.PLAYING && run.velocity > 0 && run.cameraY > aim) screen.tap();
        }
    }

    @Test
    public void revengeAtPillar50BanksAmmoAndADroppedBombHitsASailor() {
        screen.click("LET'S FLY");
        World revenge = run().sectionGenerator;
        // Starting the pillar counter at 49 means the next pillar cleared reaches 50, where the
        // revenge stage begins.
        run().tickCounter.value = 49;
        fly(8_000, () -> revenge.phase == RevengeStage.ANNOUNCEMENT);
        assertShown("PILLARS 50 · BONUS 0");
        assertShown("DODO'S REVENGE ANCESTRAL REVENGE!");
        fly(3_000, () -> revenge.phase == RevengeStage.OCEAN);
        assertShown("Collect a bomb. Drop it over the crew!");
        // With no bombs banked, the drop control refuses the click.
        assertFalse(screen.click("DROP 0 COMBO 0"));
        // Two tablets flown through bank two bombs; the crew walks under the dodo about 6 s in.
        fly(7_000, () -> revenge.gateCount == 2 && revenge.distance > 5.8);
        assertShown("[DROP 2 COMBO 0]");
        int score = run().score;
        // Dropping spends one bomb (2 to 1); the hit opens the combo at 1 and adds a 6-point
        // bonus.
        assertTrue(screen.click("DROP"));
        fly(1_000, () -> false);
        assertShown("[DROP 1 COMBO 1]");
        assertShown("PILLARS 50 · BONUS 6");
        assertEquals(score + 6, run().score);
        // Late in the ocean stage (its clock near 44 s) the ancestors are avenged and the pillars return.
        revenge.distance = 43.9;
        fly(1_000, () -> revenge.phase == RevengeStage.COMPLETION);
        assertShown("ANCESTORS AVENGED! BONUS +6");
        // After completion the revenge world goes inactive, normal pillars come back and the run
        // keeps playing.
        fly(3_000, () -> !revenge.isActive());
        assertFalse(screen.dump().contains("ANCESTORS AVENGED!"));
        assertFalse(run().spans.isEmpty());
        assertEquals(GameState.PLAYING, run().state);
    }

    @Test
    public void ritualAtPillar60DarkensTheScreenScreamsAndGivesThePillarsBack() {
        screen.click("LET'S FLY");
        PhaseState ritual = run().player;
        // 59 makes the next pillar the 60th, which starts the ritual.
        run().tickCounter.value = 59;
        fly(8_000, () -> ritual.phase == Mood.BLACKOUT);
        // During the blackout the HUD's DODO! title is hidden.
        assertFalse(screen.dump().contains("DODO!"));
        fly(1_000, () -> ritual.phase == Mood.ATTACK);
        screen.advance(100);
        assertFalse(screen.dump().contains("DODO!"));
        // The scream is the first thing logged under DodoHalloween.
        assertEquals("SCREAM_STARTED", ShadowLog.getLogsForTag("DodoHalloween").get(0).msg);
        fly(6_000, () -> ritual.phase == Mood.DONE);
        // Once the ritual is done the pillar count has stayed at 60 and pillars are back.
        assertShown("PILLARS 60 · BONUS 0");
        assertFalse(run().spans.isEmpty());
        assertEquals(GameState.PLAYING, run().state);
    }

    @Test
    public void continueSpendsFourEarnedCoinsAndFliesOnProtected() {
        screen.click("LET'S FLY");
        // Four coins claimed in flight, as the frame loop claims each coin it touches.
        for (int coin = 0; coin < 4; coin++) run().wallet.tryAddWord(run().runUuid + ":" + coin + ":coin");
        // One flap, then 10 s without input end the run with 4 coins in the wallet.
        screen.tap();
        screen.advance(10_000);
        assertShown("COINS 4 · WING CREDITS 0");
        // Continue spends exactly the four coins, empties the wallet and resumes the run with
        // protection.
        assertTrue(screen.click("Continue — 4 DODO Coins"));
        assertShown("COINS 0 · WING CREDITS 0");
        assertShown("PROTECTED");
        assertShown("[PAUSE]");
        assertEquals(GameState.PLAYING, run().state);
    }

    @Test
    public void flyingThroughPickupsClaimsTheCoinAndMakesTheDodoTiny() {
        screen.click("LET'S FLY");
        screen.tap();
        // Both pickups sit on the dodo itself, so the next frames touch them.
        run().pickups.add(new FlightPickup("test:coin", PickupKind.COIN, run().config.playerX, run().cameraY, 6));
        run().pickups.add(new FlightPickup("test:tiny", PickupKind.TINY, run().config.playerX, run().cameraY, 12));
        screen.advance(100);
        assertShown("COINS 1 · WING CREDITS 0");
        // The tiny effect shows as a 10 s countdown on the HUD.
        assertShown("TINY 10s");
    }

    // Lets the main looper and the music player's own looper run until both are idle.
    private String lastMusicLine() {
        // Five rounds, because work on one looper can post more work to the other.
        for (int i = 0; i < 5; i++) {
            screen.idle();
            for (Thread thread : Thread.getAllStackTraces().keySet()) {
                // Only a live thread named dodo-music is idled; it is cast to HandlerThread so its
                // looper can be reached.
                if (thread.getName().equals("dodo-music") && thread.isAlive()) shadowOf(((HandlerThread) thread).getLooper()).idle();
            }
        }
        java.util.List<ShadowLog.LogItem> lines = ShadowLog.getLogsForTag("DodoMusic");
        // The last DodoMusic line, or an empty string when nothing has been logged under that tag.
        return lines.isEmpty() ? "" : lines.get(lines.size() - 1).msg;
    }

    @Test
    public void musicPlaysWhileFlyingAndPausesOnPause() {
        screen.click("LET'S FLY");
        assertTrue(lastMusicLine(), lastMusicLine().startsWith("PLAY"));
        screen.click("PAUSE");
        assertTrue(lastMusicLine(), lastMusicLine().startsWith("PAUSE"));
    }

    // Runs main-looper work until the text shows (the account requests run on a worker thread).
    private void awaitShown(String text) throws InterruptedException {
        // At most 1000 rounds of idle plus a 5 ms sleep, about 5 s, before the assertion reports
        // what is shown.
        for (int i = 0; i < 1000 && !screen.dump().contains(text); i++) {
            screen.idle();
            Thread.sleep(5);
        }
        assertShown(text);
    }

    @Test
    public void startCommentaryPlaysItsRecordedTakeAndCleanModeChoosesNoLine() throws Exception {
        // A saved rotation whose START round has only the line with a recorded take left.
        controller.get().getSharedPreferences("dodo-voice-rotation", 0).edit().putString("shuffle-bags-v1", "dodo-bags-v1\n"
                + "START|human-p1-001,human-p1-003,human-p1-005,human-p1-006,human-p1-008,human-p1-012,human-p1-016,human-p2-01,human-p2-07|human-p1-001|").commit();
        // The activity is rebuilt so the new one starts with the rotation saved above.
        controller.pause().stop().destroy();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        screen = new ScreenDriver(controller.get());
        screen.click("LET'S FLY");
        screen.advance(50);
        // The frame loop picks the cue; the voice worker plays its clip from the manifest through MediaPlayer.
        for (int i = 0; i < 1000 && !logged("START take-1 line=human-p1-001"); i++) {
            screen.idle();
            Thread.sleep(5);
        }
        assertTrue(logged("START take-1 line=human-p1-001"));

        // Every catalog line is adult: with adult humor off a restarted run gets no line at all.
        screen.click("PAUSE");
        screen.click("AUDIO SETTINGS");
        // Turns adult humor off, so no catalog line qualifies.
        screen.click("Adult Humor & Profanity");
        screen.click("DONE");
        screen.click("RESTART RUN");
        screen.advance(100);
        // No cue was chosen, so cueHistory gets no RESTART entry.
        assertFalse(controller.get().retained.walletState.cueHistory.containsKey(FlightEvent.RESTART));
    }

    private static boolean logged(String message) {
        // True when any DodoClips log item matches the message exactly.
        return ShadowLog.getLogsForTag("DodoClips").stream().anyMatch(item -> item.msg.equals(message));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void gameViewDrawsTheDodoFromItsAtlasAndThePillarsInPlace() {
        screen.click("LET'S FLY");
        // Flies until the first pillar has moved left of x 250, well inside the drawn level.
        fly(5_000, () -> run().spans.get(0).x < 250);
        DodoView view = null;
        // The last DodoView in the hierarchy is the one drawn.
        for (View shown : screen.views()) if (shown instanceof DodoView) view = (DodoView) shown;
        // An off-screen bitmap the size of the view; the NATIVE graphics mode makes the drawn
        // pixels real.
        Bitmap frame = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(frame));
        // The level is fitted into the view and centred; the camera follows the dodo only above y 200.
        GameConfig level = run().config;
        // For example a 1000 × 1600 view and a 400 × 800 level give scale min(2.5, 2) = 2 and left
        // (1000 - 800) / 2 = 100.
        double scale = Math.min(view.getWidth() / level.width, view.getHeight() / level.height);
        double left = (view.getWidth() - level.width * scale) / 2;
        // top is 0 while the dodo is at or below y 200; higher up, cameraY - 200 is negative and
        // shifts every drawn row down.
        double top = Math.min(0, run().cameraY - 200);
        // The body sprite (the atlas's #8B5A2B cell) is drawn 43 wide around the dodo, below its head.
        int body = 0;
        // A 44 × 44 level-unit window around the dodo: 25 back and 18 ahead, 19 above and 24 below
        // its y.
        for (double x = level.playerX - 25; x < level.playerX + 19; x++) {
            for (double y = run().cameraY - 19; y < run().cameraY + 25; y++) {
                if (frame.getPixel((int) (left + x * scale), (int) ((y - top) * scale)) == Color.rgb(139, 90, 43)) body++;
            }
        }
        // More than 10 exact body-colour pixels count as the sprite being drawn.
        assertTrue("body pixels: " + body, body > 10);
        Gate2 pillar = run().spans.get(0);
        // Samples the middle of the first pillar 20 units above the ground, which must show the
        // pillar colour.
        assertEquals(Color.rgb(139, 134, 128), frame.getPixel((int) (left + (pillar.x + level.obstacleWidth / 2) * scale), (int) ((level.groundY - 20 - top) * scale)));
        // Halfway into the left margin, outside the fitted level, the background colour shows.
        assertEquals(Color.parseColor("#101B2D"), frame.getPixel((int) (left / 2), view.getHeight() / 2));
    }

    @Test
    public void accountPanelSignsUpAndSyncWalletShowsPurchasedCoins() throws Exception {
        String email = "dodo@example.com";
        screen.click("ACCOUNT");
        screen.type("Email", email);
        screen.type("Password", "flapflap1");
        screen.click("CREATE ACCOUNT");
        awaitShown("Check your email");
        // The code field starts empty: the password typed before does not carry over into it.
        assertEquals("", screen.field("Email code").getText().toString());
        screen.type("Email code", ScreenDriver.accounts().codeFor(email, "signup"));
        screen.click("VERIFY CODE");
        awaitShown("Email verified.");
        assertShown("PURCHASED COINS: 0");
        // The server credits 250 purchased coins; SYNC WALLET fetches the new balance.
        ScreenDriver.accounts().credit(email, 250);
        screen.click("SYNC WALLET");
        // Waiting is needed because the sync request finishes off the main thread.
        awaitShown("PURCHASED COINS: 250");
        // Purchased coins stay with the account; the coins a continue spends are earned on this device.
        assertShown("COINS 0 · WING CREDITS 0");
    }
}
