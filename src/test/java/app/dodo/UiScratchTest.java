package app.dodo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UiScratchTest {
    static void dump(View v, String ind) {
        String t = v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : "";
        System.out.println(ind + v.getClass().getSimpleName() + t + " tag=" + v.getTag());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + "  ");
        }
    }

    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        p0.k0_2 host = new p0.k0_2(activity);
        host.setContent(new L.a_2(1, new BalanceContent(0, new game.WalletState(40, 7, java.util.Collections.emptySet())), true));
        activity.setContentView(host);
        shadowOf(Looper.getMainLooper()).idle();
        dump(host, "");
        host.setContent(new L.a_2(1, new BalanceContent(0, new game.WalletState(41, 7, java.util.Collections.emptySet())), true));
        shadowOf(Looper.getMainLooper()).idle();
        dump(host, "");
    }
}
