/*
 * A two-argument callback whose behavior depends on kind. Kind 0 composes AccountScreen with a
 * session and a no-argument callback. Kind 1 has a PurchaseScreenHolder render with its captured
 * argument. Kind 2, set by the DodoController constructor, receives a VoiceCue and a volume and
 * routes the volume either to the controller or to the sprite renderer of the first shared view.
 */
package app.dodo;

import androidx.compose.runtime.Composer;
import com.fenledor.dodo.MainActivity;
import dodo.pose.DodoController;
import game.Persona;
import game.VoiceCue;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import screens.AccountScreen;

public final class CueHandler implements Function2 {

    public final int kind;
    public final Object target;
    public final Object targets;

    /**
     * Only the second int sets kind; the first int argument is not stored anywhere.
     */
    public CueHandler(int i, int i2, Object obj, Object obj2) {
        this.kind = i2;
        this.target = obj;
        this.targets = obj2;
    }

    /**
     * Fixes kind to 2, the cue-volume branch. The controller becomes target and the shared view
     * array becomes targets.
     */
    public CueHandler(DodoController dc, DodoView[] fsvArr) {
        this.kind = 2;
        this.target = dc;
        this.targets = fsvArr;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Object targets = this.targets;
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = D.d_2.V(1);
                AccountScreen.show((AccountSession) target, (Function0) targets, composer, changed);
                return unit;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int changed = D.d_2.V(49);
                ((PurchaseScreenHolder) target).render((P.o_2) targets, composer, changed);
                return unit;
            }
            default: {
                VoiceCue vc = (VoiceCue) obj;
                float f = (Float) obj2;
                int i = MainActivity.STABLE;
                Intrinsics.checkNotNullParameter(vc, "cue");
                // Lines spoken by Persona.DODO go to the controller. Every other speaker's volume
                // goes to the sprite renderer of the view in slot 0.
                if (vc.line.speaker == Persona.DODO) {
                    ((DodoController) target).setCueVolume(vc, f);
                } else {
                    // A null slot means a volume change for a non-DODO speaker is dropped without
                    // any error.
                    DodoView view = ((DodoView[]) targets)[0];
                    if (view != null) {
                        SpriteRenderer player = view.scenery;
                        // only the cue that is currently playing takes the new volume
                        if (Intrinsics.areEqual(player.cue, vc)) {
                            player.scale = f;
                        }
                    }
                }
                return unit;
            }
        }
    }
}
