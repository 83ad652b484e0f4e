package com.fenledor.dodo;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.view.WindowManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The game screen's composition: remembered state across recompositions, effects leaving with the ComposeView. */
@RunWith(RobolectricTestRunner.class)
public class ComposeLifecycleTest {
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

    private boolean screenKeptOn() {
        return (controller.get().getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
    }

    @Test
    public void openDialogOutlivesAResumePassAndFlightEffectsLeaveWithTheView() {
        screen.click("AUDIO SETTINGS");
        // The lifecycle observer that the DisposableEffect registered bumps a state on resume: one more pass.
        controller.pause().resume();
        screen.idle();
        assertTrue(screen.dump().contains("Audio Settings"));
        screen.click("DONE");

        screen.click("LET'S FLY");
        screen.tap();
        screen.advance(100);
        assertTrue(screenKeptOn());
        // Detached from the window, the composition is disposed: the keep-screen-on effect's dispose clears the flag.
        ((ViewGroup) controller.get().findViewById(android.R.id.content)).removeAllViews();
        assertFalse(screenKeptOn());
    }
}
