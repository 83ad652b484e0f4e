/*
 * A two-argument counterpart of CueHandler that forwards a cue's level, or its visual reaction
 * event, to CuePlayer's callbacks. It uses the same guard: the cue must be currentCue and the
 * player's mode must equal this listener's mode.
 */
package game;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class CueListener implements Function2 {
    public final int kind;
    public final VoiceMode mode;
    public final CuePlayer owner;

    /**
     * Argument order picks the branch: (mode, owner) builds kind 1, the reaction listener, and
     * (owner, mode) builds kind 0, the level listener. createCallbacks uses both.
     */
    public CueListener(VoiceMode mode, CuePlayer owner) {
        this.kind = 1;
        this.mode = mode;
        this.owner = owner;
    }

    public CueListener(CuePlayer owner, VoiceMode mode){
        this.kind = 0;
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (this.kind) {
            case 0: {
                VoiceCue cue = (VoiceCue) arg0;
                Float level = (Float) arg1;
                Intrinsics.checkNotNullParameter(cue, "cue");
                CuePlayer player = this.owner;
                if (Intrinsics.areEqual(player.currentCue, cue) && player.mode == this.mode) {
                    player.callbacks.level.invoke(cue, level);
                }
                return Unit.INSTANCE;
            }
            default: {
                VoiceCue cue = (VoiceCue) arg0;
                ReactionKind kind = (ReactionKind) arg1;
                Intrinsics.checkNotNullParameter(cue, "cue");
                Intrinsics.checkNotNullParameter(kind, "event");
                // Only a listener bound to CLIP mode forwards reactions, so the speech narrator
                // never raises visuals.
                if (this.mode == VoiceMode.CLIP) {
                    CuePlayer player = this.owner;
                    if (Intrinsics.areEqual(player.currentCue, cue) && player.mode == this.mode) {
                        player.callbacks.visual.invoke(cue, kind);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
