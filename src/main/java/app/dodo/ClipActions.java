/*
 * Turns single-argument callbacks from the voice engine into work for it, with kind choosing the
 * branch. Cue callbacks never act directly: each posts a task through postToMain. One branch
 * reaches secondaryEngine unconditionally. The other reaches primaryEngine only if the generation
 * read at call time still matches when the task runs. The third branch builds a VoicePlayer on the
 * engine's application context and worker handler.
 */
package app.dodo;

import android.content.Context;
import android.os.Handler;
import game.PlaybackCallbacks;
import game.VoiceCue;

/* One-argument callbacks of the voice engine; kind selects the behaviour. Cue triggers
   are posted to the engine, the token-gated one only takes effect while the generation holds. */
public final class ClipActions implements kotlin.jvm.functions.Function1 {
    public final VoiceEngine owner;
    public final int kind;

    public ClipActions(VoiceEngine owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override public Object invoke(Object obj) {
        switch (kind) {
            // DeferredAction kind 1 runs enqueueSecondary, so this cue goes to secondaryEngine
            // with no generation check.
            case 0: return applyDeferred((VoiceCue) obj);
            case 1: return apply((PlaybackCallbacks) obj);
            default: return applyChecked((VoiceCue) obj);
        }
    }

    public Object applyChecked(VoiceCue cue) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cue, "cue");
        VoiceEngine o = owner;
        // The generation is read now, on the calling thread; any change before the posted task
        // runs makes it drop the cue.
        long t = o.generation.get();
        o.postToMain(new TokenCheckedAction(t, o, cue));
        return kotlin.Unit.INSTANCE;
    }

    Object applyDeferred(VoiceCue cue) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cue, "cue");
        VoiceEngine o = owner;
        o.postToMain(new DeferredAction(o, 1, cue));
        return kotlin.Unit.INSTANCE;
    }

    Object apply(PlaybackCallbacks cb) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cb, "callbacks");
        VoiceEngine o = owner;
        Context app = o.appContext;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(app, "app");
        Handler handler = o.workerHandler;
        return new VoicePlayer(app, handler, cb, new CatalogLoaderTask(o, 1), new SessionAction(7));
    }
}
