/*
 * Checks Commentary.findSailors for a trigger: which lines come back and in what id order, how the
 * adult flag filters them, and how a line's display time follows its word count.
 */
package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommentaryTest {
    /**
     * findSailors returns a raw ArrayList, so each element is cast to VoiceLine to read its id.
     */
    private static List<String> ids(ArrayList lines) {
        List<String> ids = new ArrayList<>();
        for (Object line : lines) {
            ids.add(((VoiceLine) line).id);
        }
        return ids;
    }

    @Test
    public void crashLinesKeepTheirEventAndDropAdultOnesUnlessAllowed() {
        ArrayList gentle = new Commentary().findSailors(null, FlightEvent.CRASH, false);
        // With adult lines excluded, crash-4 to crash-7 and crash-12 to crash-15 are missing, and
        // the rest keep their id order.
        assertEquals(List.of("crash-0", "crash-1", "crash-2", "crash-3", "crash-8", "crash-9", "crash-10", "crash-11"), ids(gentle));
        for (Object line : gentle) {
            assertEquals(FlightEvent.CRASH, ((VoiceLine) line).trigger);
            assertFalse(((VoiceLine) line).adultOnly);
        }
        assertEquals("Outstanding. You found the solid part.", ((VoiceLine) gentle.get(0)).text);
        assertEquals("Ow! Was that the ground or my career?", ((VoiceLine) gentle.get(4)).text);

        ArrayList all = new Commentary().findSailors(null, FlightEvent.CRASH, true);
        // With adult lines allowed, all 16 crash lines come back in id order, so crash-15 is last.
        assertEquals(16, all.size());
        assertEquals("crash-15", ((VoiceLine) all.get(15)).id);
        assertEquals("Heh-heh... ow. That was a stupid fucking idea.", ((VoiceLine) all.get(15)).text);
    }

    @Test
    public void displayTimeFollowsTheWordCountWithAFloor() {
        VoiceLine fourWords = (VoiceLine) new Commentary().findSailors(null, FlightEvent.CRASH, false).get(2);
        assertEquals("The rock wins. Again.", fourWords.text);
        // Four words at 2.8 words per second plus 0.5 s: 4 / 2.8 + 0.5 ≈ 1.93 s.
        assertEquals(4 / 2.8 + 0.5, fourWords.durationSeconds, 1e-9);

        VoiceLine threeWords = null;
        for (Object line : new Commentary().findSailors(null, FlightEvent.RESTART, true)) {
            if (((VoiceLine) line).text.equals("HEH-HEH... WE SUCK!")) {
                threeWords = (VoiceLine) line;
            }
        }
        // Three words would give 3 / 2.8 + 0.5 ≈ 1.57 s, below the floor, so the floor of 1.8 s is
        // used.
        assertEquals(1.8, threeWords.durationSeconds, 1e-9);
    }
}
