package com.fenledor.dodo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.WindowManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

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
    public void accountPanelOffersSignIn() {
        screen.click("ACCOUNT");
        assertShown("DODO ACCOUNT");
        assertNotNull(screen.field("Email"));
        assertNotNull(screen.field("Password"));
        assertShown("[SIGN IN]");
        screen.click("DONE");
        assertNull(screen.find("SIGN IN"));
    }
}
