package com.fenledor.dodo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.view.WindowManager;

import game.Gate;
import game.Gate2;
import game.GameState;
import game.Mood;
import game.PhaseState;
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
import org.robolectric.shadows.ShadowLog;

/** The main screen's jobs, driven through MainActivity as a user drives them. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;
    private ScreenDriver screen;

    @Before
    public void start() {
        ScreenDriver.prepareHost();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        screen = new ScreenDriver(controller.get());
        screen.idle();
    }

    @After
    public void stop() {
        controller.pause().stop().destroy();
        ScreenDriver.stopHost();
    }

    private SharedPreferences prefs() {
        return controller.get().getSharedPreferences("dodo-local", 0);
    }

    private boolean screenKeptOn() {
        return (controller.get().getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
    }

    private void assertShown(String text) {
        String shown = screen.dump();
        assertTrue(text + " not in:\n" + shown, shown.contains(text));
    }

    @Test
    public void mainMenuOffersTheFlightTheDifficultiesAndThePanels() {
        assertShown("FLY BAD. GET ROASTED.");
        assertShown("[LET'S FLY]");
        assertShown("[✓ Medium]");
        assertShown("[ACCOUNT]");
        assertShown("[AUDIO SETTINGS]");
        assertShown("[CREDITS]");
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
        screen.tap();
        screen.advance(100);
        screen.tap();
        assertShown("DODO!");
        assertShown("COINS 0 · WING CREDITS 0");
        assertShown("BEST 0");
        assertShown("FLAPS: 2");
        assertShown("PILLARS 0 · BONUS 0");
        assertShown("[PAUSE]");
        assertTrue(screenKeptOn());
    }

    @Test
    public void crashEndsInGameOverWithFlapSummaryAndARefusedContinue() {
        screen.click("LET'S FLY");
        screen.tap();
        screen.advance(10_000);
        String shown = screen.dump();
        assertTrue(shown, shown.contains("FLIGHT CANCELLED") || shown.contains("DODO CAN’T SWIM!"));
        assertShown("FLAPS: 1  ·  BEST FLAPS: 1 TOTAL FLAPS: 1");
        assertShown("Need 4 more DODO Coins");
        assertShown("[RESTART]");
        assertFalse(screen.click("Continue — 4 DODO Coins"));
        assertEquals(1L, prefs().getLong("best-flaps", 0L));
        assertFalse(screenKeptOn());
    }

    @Test
    public void pauseBackAndBackgroundHoldTheFlightUntilResumeOrRestartRun() {
        screen.click("LET'S FLY");
        screen.click("PAUSE");
        assertShown("FLIGHT ON HOLD");
        assertShown("[RESTART RUN]");
        screen.click("RESUME");
        assertShown("[PAUSE]");
        controller.get().onBackPressed();
        screen.idle();
        assertShown("FLIGHT ON HOLD");
        screen.click("RESUME");
        controller.pause().stop();
        controller.restart().resume();
        screen.idle();
        assertShown("FLIGHT ON HOLD");
        screen.click("RESTART RUN");
        assertShown("[PAUSE]");
        assertShown("FLAPS: 0");
    }

    @Test
    public void audioSettingsSwitchIsSavedAndDoneCloses() {
        screen.click("AUDIO SETTINGS");
        assertShown("Audio Settings");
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
        screen.click("DONE");
        assertNull(screen.find("OPEN TRACK SOURCE"));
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
        return controller.get().retained.runSession;
    }

    // A tiny autopilot: frame by frame, flaps when the dodo sinks below its aim, until the time is up
    // or the condition holds. It aims low in a pillar gap (the head's hitbox reaches well above the
    // body) and at the middle of a revenge tablet's gap.
    private void fly(long ms, BooleanSupplier until) {
        RunSession run = run();
        for (long t = 0; t < ms && !until.getAsBoolean(); t += 16) {
            screen.advance(16);
            double aim = run.config.groundY * 0.47;
            for (Object g : run.sectionGenerator.gates) {
                if (((Gate) g).x > run.config.playerX - 20) { aim = ((Gate) g).center; break; }
            }
            for (Gate2 pillar : run.spans) {
                if (!pillar.scored) { aim = pillar.center + 40; break; }
            }
            if (run.state == GameState.PLAYING && run.velocity > 0 && run.cameraY > aim) screen.tap();
        }
    }

    @Test
    public void revengeAtPillar50BanksAmmoAndADroppedBombHitsASailor() {
        screen.click("LET'S FLY");
        World revenge = run().sectionGenerator;
        run().tickCounter.value = 49;
        fly(8_000, () -> revenge.phase == RevengeStage.ANNOUNCEMENT);
        assertShown("PILLARS 50 · BONUS 0");
        assertShown("DODO'S REVENGE ANCESTRAL REVENGE!");
        fly(3_000, () -> revenge.phase == RevengeStage.OCEAN);
        assertShown("Collect a bomb. Drop it over the crew!");
        assertFalse(screen.click("DROP 0 COMBO 0"));
        // Two tablets flown through bank two bombs; the crew walks under the dodo about 6 s in.
        fly(7_000, () -> revenge.gateCount == 2 && revenge.distance > 5.8);
        assertShown("[DROP 2 COMBO 0]");
        int score = run().score;
        assertTrue(screen.click("DROP"));
        fly(1_000, () -> false);
        assertShown("[DROP 1 COMBO 1]");
        assertShown("PILLARS 50 · BONUS 6");
        assertEquals(score + 6, run().score);
        // Late in the ocean stage (its clock near 44 s) the ancestors are avenged and the pillars return.
        revenge.distance = 43.9;
        fly(1_000, () -> revenge.phase == RevengeStage.COMPLETION);
        assertShown("ANCESTORS AVENGED! BONUS +6");
        fly(3_000, () -> !revenge.isActive());
        assertFalse(screen.dump().contains("ANCESTORS AVENGED!"));
        assertFalse(run().spans.isEmpty());
        assertEquals(GameState.PLAYING, run().state);
    }

    @Test
    public void ritualAtPillar60DarkensTheScreenScreamsAndGivesThePillarsBack() {
        screen.click("LET'S FLY");
        PhaseState ritual = run().player;
        run().tickCounter.value = 59;
        fly(8_000, () -> ritual.phase == Mood.BLACKOUT);
        assertFalse(screen.dump().contains("DODO!"));
        fly(1_000, () -> ritual.phase == Mood.ATTACK);
        screen.advance(100);
        assertFalse(screen.dump().contains("DODO!"));
        assertEquals("SCREAM_STARTED", ShadowLog.getLogsForTag("DodoHalloween").get(0).msg);
        fly(6_000, () -> ritual.phase == Mood.DONE);
        assertShown("PILLARS 60 · BONUS 0");
        assertFalse(run().spans.isEmpty());
        assertEquals(GameState.PLAYING, run().state);
    }

    @Test
    public void continueSpendsFourEarnedCoinsAndFliesOnProtected() {
        screen.click("LET'S FLY");
        // Four coins claimed in flight, as the frame loop claims each coin it touches.
        for (int coin = 0; coin < 4; coin++) run().wallet.tryAddWord(run().runUuid + ":" + coin + ":coin");
        screen.tap();
        screen.advance(10_000);
        assertShown("COINS 4 · WING CREDITS 0");
        assertTrue(screen.click("Continue — 4 DODO Coins"));
        assertShown("COINS 0 · WING CREDITS 0");
        assertShown("PROTECTED");
        assertShown("[PAUSE]");
        assertEquals(GameState.PLAYING, run().state);
    }

    // Runs main-looper work until the text shows (the account requests run on a worker thread).
    private void awaitShown(String text) throws InterruptedException {
        for (int i = 0; i < 1000 && !screen.dump().contains(text); i++) {
            screen.idle();
            Thread.sleep(5);
        }
        assertShown(text);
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
        ScreenDriver.accounts().credit(email, 250);
        screen.click("SYNC WALLET");
        awaitShown("PURCHASED COINS: 250");
        // Purchased coins stay with the account; the coins a continue spends are earned on this device.
        assertShown("COINS 0 · WING CREDITS 0");
    }
}
