/*
 * Invoked after ClipActions posts it through postToMain. If the generation changed since the token
 * was read, the cue is dropped instead of reaching primaryEngine.
 */
package app.dodo;

import game.VoiceCue;

/* Forwards the cue only if the engine's generation is unchanged. */
public final class TokenCheckedAction implements kotlin.jvm.functions.Function0 {
    public final long token;
    public final VoiceEngine engine;
    public final VoiceCue cue;

    public TokenCheckedAction(long token, VoiceEngine engine, VoiceCue cue) {
        this.token = token;
        this.engine = engine;
        this.cue = cue;
    }

    @Override public Object invoke() {
        VoiceEngine o = engine;
        long t = o.generation.get();
        if (token == t) {
            o.primaryEngine.invoke(cue);
        }
        return kotlin.Unit.INSTANCE;
    }

}
