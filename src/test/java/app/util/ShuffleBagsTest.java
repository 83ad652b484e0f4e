/*
 * Exercises ShuffleBags as GameViewModel builds it from saved preferences, using three lines for
 * one event. Each launch() makes a new view model, so a bag taken from it shows what the earlier
 * instance saved. The test draws two lines, relaunches for the third, relaunches again to open a
 * new round, and then checks exclusion on a separate bag name.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import app.dodo.GameViewModel;
import game.FlightEvent;
import game.VoiceLine;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Voice line rotation: the bags GameViewModel builds, saves after each pick and reads back on the next launch. */
@RunWith(RobolectricTestRunner.class)
public class ShuffleBagsTest {
    private static VoiceLine line(String id) {
        return new VoiceLine(id, FlightEvent.START, id, 1.0, false, null, 80);
    }

    private static ShuffleBags launch() throws Exception {
        // The view model's stores need the keystore provider in place before it is built.
        security.AndroidKeyStoreProvider.install();
        return new GameViewModel(RuntimeEnvironment.getApplication()).repository;
    }

    @Test
    public void eachRoundPlaysEveryLineOnceAndGoesOnAfterARelaunch() throws Exception {
        List<VoiceLine> lines = List.of(line("a"), line("b"), line("c"));
        ShuffleBags bags = launch();
        Set<String> round = new HashSet<>();
        round.add(bags.next("START", lines, Set.of()).id);
        round.add(bags.next("START", lines, Set.of()).id);
        // The saved round goes on: the next launch plays the one line left.
        VoiceLine last = launch().next("START", lines, Set.of());
        round.add(last.id);
        assertEquals(Set.of("a", "b", "c"), round);
        // A new round does not open with the line just heard; excluded ids are never picked.
        assertNotEquals(last.id, launch().next("START", lines, Set.of()).id);
        // A different bag name keeps its own round; with a and c excluded the only choice is b.
        assertEquals("b", bags.next("OTHER", lines, Set.of("a", "c")).id);
        // With every line excluded there is nothing to pick and next returns null.
        assertNull(bags.next("OTHER", lines, Set.of("a", "b", "c")));
    }
}
