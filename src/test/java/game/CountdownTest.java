/*
 * Countdown accepts a limit from 0 to 15000 inclusive and throws IllegalArgumentException just
 * outside that range.
 */
package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CountdownTest {
    @Test
    public void limitIsKeptWithinZeroTo15000() {
        assertEquals(15000, new Countdown(15000).limit);
        assertThrows(IllegalArgumentException.class, () -> new Countdown(15001));
        assertThrows(IllegalArgumentException.class, () -> new Countdown(-1));
    }
}
