/*
 * Carries a token captured when the action was created. Kind 0 passes a reaction event to the
 * engine's scheduler only if that token still equals the engine's generation, so events from an
 * earlier generation are dropped. Kind 1 makes no check itself; it posts a ClipPlayerTask that
 * receives the same token along with the clip.
 */
package app.dodo;

import game.ReactionKind;
import game.VoiceClip;
import game.VoiceCue;

/** Kind 0 forwards a reaction event to the engine's scheduler if the generation is unchanged;
 *  kind 1 posts clip playback to the player's handler. */
public final class TokenAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final long token;
    public final game.VoicePlayer owner;
    public final VoiceCue cue;
    public final Object payload;

    public TokenAction(long token, VoiceEngine owner, VoiceCue cue, ReactionKind event) {
        this.kind = 0;
        this.token = token;
        this.owner = owner;
        this.cue = cue;
        this.payload = event;
    }

    public TokenAction(VoicePlayer owner, long token, VoiceCue cue, VoiceClip clip) {
        this.kind = 1;
        this.owner = owner;
        this.token = token;
        this.cue = cue;
        this.payload = clip;
    }

    @Override public Object invoke() {
        switch (kind) {
            case 0: return dispatchEvent();
            default: return postClip();
        }
    }

    Object dispatchEvent() {
        VoiceEngine o = (VoiceEngine) owner;
        long t = o.generation.get();
        // The token is compared when the action runs, not when it is posted.
        if (token == t) {
            o.scheduler.invoke(cue, (ReactionKind) payload);
        }
        return kotlin.Unit.INSTANCE;
    }

    Object postClip() {
        VoicePlayer o = (VoicePlayer) owner;
        o.handler.post(new ClipPlayerTask(o, token, cue, (VoiceClip) payload));
        return kotlin.Unit.INSTANCE;
    }
}
