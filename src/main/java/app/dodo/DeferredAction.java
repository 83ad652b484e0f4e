/*
 * Wraps deferred zero-argument work whose owner and payload types depend on kind. The work is one
 * of: pushing voice settings to the router, handing a cue to the secondary engine, passing a
 * descriptor to a callback, pausing a run session and publishing its state, or stopping the voice
 * engine and resetting the dodo controller. Owner and payload are untyped, so a mismatch with kind
 * only shows up as a ClassCastException when invoke runs.
 */
package app.dodo;

import com.fenledor.dodo.MainActivity;
import dodo.pose.DodoController;
import game.CuePlayer;
import game.Descriptor;
import game.GameState;
import game.RunSession;
import game.VoiceCue;
import game.VoiceSettings;

public final class DeferredAction implements kotlin.jvm.functions.Function0 {
    public final Object owner;
    public final int kind;
    public final Object payload;

    public DeferredAction(Object owner, int kind, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override public Object invoke() {
        switch (kind) {
            case 0: return submitSettings();
            case 1: return enqueueSecondary();
            case 2: return notifyDescriptor();
            case 3: return pauseSession();
            default: return stopAndReset();
        }
    }

    Object submitSettings() {
        VoiceEngine v = (VoiceEngine) owner;
        CuePlayer rt = v.router;
        // The router is set after construction; running this before then throws instead of
        // submitting.
        if (rt == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("router");
            throw null;
        }
        rt.submit((VoiceSettings) payload);
        return kotlin.Unit.INSTANCE;
    }

    Object enqueueSecondary() {
        ((VoiceEngine) owner).secondaryEngine.invoke((VoiceCue) payload);
        return kotlin.Unit.INSTANCE;
    }

    Object notifyDescriptor() {
        kotlin.jvm.functions.Function1 a = (kotlin.jvm.functions.Function1) owner;
        // Owner may be null here, in which case the descriptor is dropped.
        if (a != null) a.invoke((Descriptor) payload);
        return kotlin.Unit.INSTANCE;
    }

    Object pauseSession() {
        int x = MainActivity.STABLE;
        RunSession g = (RunSession) owner;
        g.pause();
        GameState ui = g.state;
        ((D.e0_2) payload).setValue(ui);
        return kotlin.Unit.INSTANCE;
    }

    Object stopAndReset() {
        int x = MainActivity.STABLE;
        VoiceEngine v = (VoiceEngine) owner;
        v.stop();
        DodoController gl = (DodoController) payload;
        gl.reset();
        return kotlin.Unit.INSTANCE;
    }
}
