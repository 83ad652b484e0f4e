/*
 * Runs the app interactively: main launches this class as a JUnit test so the Robolectric runner
 * builds its sandbox, then run() builds MainActivity and reads commands from standard input until
 * quit or end of input. Each command goes to a ScreenDriver wrapped round the current activity.
 * restart replaces both the activity controller and the driver, so later commands act on the new
 * pair. After every command report prints what the app did outside the screen since the previous
 * report, with logsShown marking how far the log has been printed.
 */
package com.fenledor.dodo;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: builds MainActivity in a Robolectric sandbox (Robolectric is the Android host here)
 * and reads commands from standard input, one a line:
 * show | click LABEL | type FIELD TEXT | tap | slide PERCENT | wait MS | back | pause | resume | restart | shot FILE.png | quit
 * After each command it prints the activities the app opened and the app's new log lines (tags Dodo...).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class Launcher {
    /**
     * Exit status is 0 only when the single test passed, so a calling script can tell a crash from
     * a normal quit.
     */
    public static void main(String[] args) {
        // Going through JUnitCore lets the Robolectric runner set up the sandbox before run()
        // executes.
        org.junit.runner.Result result = new JUnitCore().run(Launcher.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        // The host is prepared before the activity is built, as in MainActivityTest.start.
        ScreenDriver.prepareHost();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ScreenDriver screen = new ScreenDriver(controller.get());
        // Lets start-up work finish before the first report.
        screen.idle();
        System.out.println("Dodo is running. Commands: show, click LABEL, type FIELD TEXT, tap, slide PERCENT, wait MS, back, pause, resume, restart, shot FILE.png, quit");
        report(screen);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        // End of input leaves the loop and reaches the same teardown as quit.
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            // The first word is the command; rest is what follows it, trimmed, and is empty for
            // commands without an argument.
            String command = line.split(" ", 2)[0];
            String rest = line.substring(command.length()).trim();
            try {
                switch (command) {
                    // A blank line does nothing, but a report still follows.
                    case "":
                        break;
                    case "show":
                        System.out.print(screen.dump());
                        break;
                    case "click":
                        // A disabled control is reported rather than thrown, so the session goes
                        // on.
                        System.out.println(screen.click(rest) ? "clicked " + rest : rest + " is disabled");
                        break;
                    case "type":
                        type(screen, rest);
                        break;
                    case "tap":
                        screen.tap();
                        break;
                    case "slide":
                        // A non-number here throws NumberFormatException, which the catch below
                        // prints as an error.
                        screen.slide(Integer.parseInt(rest));
                        break;
                    case "wait":
                        screen.advance(Long.parseLong(rest));
                        break;
                    case "back":
                        controller.get().onBackPressed();
                        screen.idle();
                        break;
                    case "pause":
                        // The activity is paused and stopped but kept, so resume brings the same
                        // one back.
                        controller.pause().stop();
                        screen.idle();
                        break;
                    case "resume":
                        controller.restart().resume();
                        screen.idle();
                        break;
                    case "restart":
                        // As when the user closes the app and opens it again: preferences and the host stay.
                        controller.pause().stop().destroy();
                        // The new controller and driver replace the old ones for all later
                        // commands.
                        controller = Robolectric.buildActivity(MainActivity.class).setup();
                        screen = new ScreenDriver(controller.get());
                        screen.idle();
                        break;
                    case "shot":
                        screen.shot(rest);
                        System.out.println("saved " + rest);
                        break;
                    case "quit":
                        controller.pause().stop().destroy();
                        ScreenDriver.stopHost();
                        // Returns at once, skipping the end-of-input teardown below so nothing is
                        // destroyed twice.
                        return;
                    default:
                        System.out.println("unknown command: " + command);
                }
            } catch (RuntimeException error) {
                System.out.println("error: " + error);
            }
            report(screen);
        }
        controller.pause().stop().destroy();
        ScreenDriver.stopHost();
    }

    /**
     * Index of the first log item not yet printed; static, so it survives restart and no line is
     * printed twice.
     */
    private static int logsShown;

    // What the user would see or hear beyond the screen: the activities started (links opened) and the app's log.
    private static void report(ScreenDriver screen) {
        // Drains the queue of started activities, so each one is reported once; the data string is
        // shown when the intent has one.
        for (Intent opened; (opened = shadowOf(screen.activity.getApplication()).getNextStartedActivity()) != null; ) {
            System.out.println("opened " + (opened.getDataString() != null ? opened.getDataString() : opened));
        }
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        // ShadowLog keeps every item, so printing resumes at logsShown.
        for (; logsShown < logs.size(); logsShown++) {
            ShadowLog.LogItem item = logs.get(logsShown);
            if (item.tag.startsWith("Dodo")) System.out.println(item.tag + ": " + item.msg);
        }
    }

    // The field label may have spaces ("Email code"): the longest leading words that name a field.
    private static void type(ScreenDriver screen, String rest) {
        String[] words = rest.split(" ");
        // n starts at words.length - 1 so at least one word is left for the text and stops at 1 so
        // the label has at least one word; "Email code 123456" tries "Email code" first.
        for (int n = words.length - 1; n >= 1; n--) {
            String label = String.join(" ", java.util.Arrays.copyOfRange(words, 0, n));
            if (screen.field(label) != null) {
                // The text is the remaining words joined back with single spaces.
                screen.type(label, String.join(" ", java.util.Arrays.copyOfRange(words, n, words.length)));
                return;
            }
        }
        // Thrown when no leading words name a field; the command loop prints it as an error.
        throw new IllegalArgumentException("no field named in \"" + rest + "\"");
    }
}
