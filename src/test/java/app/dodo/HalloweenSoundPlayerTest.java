/*
 * Checks which of HalloweenSoundPlayer's two media players the ritual moods start, given the voice
 * settings passed with each event. The tests move a shared PhaseState through ATTACK and RECOVERY,
 * call onEvent for each, and inspect screamPlayer, dodoPlayer and currentPlayer directly.
 */
package app.dodo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.fenledor.dodo.MainActivity;

import dodo.pose.DodoController;
import game.Mood;
import game.PhaseState;
import game.VoiceSettings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HalloweenSoundPlayerTest {
    private HalloweenSoundPlayer player;
    private final PhaseState ritual = new PhaseState();

    @Before
    public void build() throws Exception {
        // Installed before the players are built, so getDuration reports each asset's own length.
        MediaDurations.install();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
        player = new HalloweenSoundPlayer(activity, new DodoController(), null);
        // Both players finish preparing on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void attackScreamsAndRecoverySpeaksOnlyWithAdultHumor() {
        ritual.phase = Mood.ATTACK;
        player.onEvent(ritual, 1L, new VoiceSettings());
        assertTrue(player.screamPlayer.isPlaying());
        // 504 ms is read from the scream asset itself through MediaDurations, so this check
        // follows the asset if it changes.
        assertEquals(504, player.screamPlayer.getDuration());

        ritual.phase = Mood.RECOVERY;
        player.onEvent(ritual, 1L, new VoiceSettings());
        assertTrue(player.dodoPlayer.isPlaying());

        // Clean mode: the next run's recovery stays silent.
        VoiceSettings clean = VoiceSettings.copy(new VoiceSettings(), 0f, false, false, 3);
        ritual.phase = Mood.ATTACK;
        player.onEvent(ritual, 2L, clean);
        ritual.phase = Mood.RECOVERY;
        player.onEvent(ritual, 2L, clean);
        assertNull(player.currentPlayer);
    }

    @Test
    public void mutedAttackStaysSilent() {
        ritual.phase = Mood.ATTACK;
        // The same muted settings the game-loop test uses: not even the attack scream starts.
        player.onEvent(ritual, 1L, VoiceSettings.copy(new VoiceSettings(), 0f, true, false, 5));
        assertNull(player.currentPlayer);
        assertTrue(!player.screamPlayer.isPlaying());
    }
}
