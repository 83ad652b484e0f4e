package com.fenledor.dodo;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: builds MainActivity in a Robolectric sandbox (Robolectric is the Android host here)
 * and reads commands from standard input, one a line:
 * show | click LABEL | type FIELD TEXT | tap | wait MS | back | pause | resume | shot FILE.png | quit
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class Launcher {
    public static void main(String[] args) {
        org.junit.runner.Result result = new JUnitCore().run(Launcher.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        ScreenDriver.prepareHost();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ScreenDriver screen = new ScreenDriver(controller.get());
        screen.idle();
        System.out.println("Dodo is running. Commands: show, click LABEL, type FIELD TEXT, tap, wait MS, back, pause, resume, shot FILE.png, quit");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            String command = line.split(" ", 2)[0];
            String rest = line.substring(command.length()).trim();
            try {
                switch (command) {
                    case "":
                        break;
                    case "show":
                        System.out.print(screen.dump());
                        break;
                    case "click":
                        System.out.println(screen.click(rest) ? "clicked " + rest : rest + " is disabled");
                        break;
                    case "type":
                        type(screen, rest);
                        break;
                    case "tap":
                        screen.tap();
                        break;
                    case "wait":
                        screen.advance(Long.parseLong(rest));
                        break;
                    case "back":
                        controller.get().onBackPressed();
                        screen.idle();
                        break;
                    case "pause":
                        controller.pause().stop();
                        screen.idle();
                        break;
                    case "resume":
                        controller.restart().resume();
                        screen.idle();
                        break;
                    case "shot":
                        screen.shot(rest);
                        System.out.println("saved " + rest);
                        break;
                    case "quit":
                        controller.pause().stop().destroy();
                        ScreenDriver.stopHost();
                        return;
                    default:
                        System.out.println("unknown command: " + command);
                }
            } catch (RuntimeException error) {
                System.out.println("error: " + error);
            }
        }
        controller.pause().stop().destroy();
        ScreenDriver.stopHost();
    }

    // The field label may have spaces ("Email code"): the longest leading words that name a field.
    private static void type(ScreenDriver screen, String rest) {
        String[] words = rest.split(" ");
        for (int n = words.length - 1; n >= 1; n--) {
            String label = String.join(" ", java.util.Arrays.copyOfRange(words, 0, n));
            if (screen.field(label) != null) {
                screen.type(label, String.join(" ", java.util.Arrays.copyOfRange(words, n, words.length)));
                return;
            }
        }
        throw new IllegalArgumentException("no field named in \"" + rest + "\"");
    }
}
