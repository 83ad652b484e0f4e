package app.dodo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The credits column composed into real views: its title shows and its link buttons open their pages. */
@RunWith(RobolectricTestRunner.class)
public class CreditsScreenTest {

    private static TextView find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = find(g.getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    @Test
    public void titleShowsAndLicenseButtonOpensTheLicense() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        p0.k0_2 host = new p0.k0_2(activity);
        host.setContent(new L.a_2(1, new CreditsScreen(new p0.a0_2(activity), "Music: a breeze"), true));
        activity.setContentView(host);
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(find(host, "Music: a breeze"));
        TextView license = find(host, "OPEN CC BY 4.0 LICENSE");
        assertNotNull(license);
        ((Button) license).performClick();

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://creativecommons.org/licenses/by/4.0/", opened.getDataString());
    }
}
