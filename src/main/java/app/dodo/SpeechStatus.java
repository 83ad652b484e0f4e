/*
 * An immutable pair of a voice phase and a user-facing message, built from a two-bit flag word and
 * compared by value.
 */
package app.dodo;

import java.util.Objects;

public final class SpeechStatus {
    public final VoicePhase phase;
    public final String message ;

    // Bit 0 selects the initializing phase, bit 1 the start-up message.
    public SpeechStatus(int flags){
        // Example: flags 3 gives INITIALIZING with the start-up message, and flags 0 gives READY
        // with the recordings-only message. Bits above 1 are ignored.
        this.phase = (flags & 1) != 0 ? VoicePhase.INITIALIZING : VoicePhase.READY ;
        this.message = (flags & 2) != 0 ? "Starting offline English voice…"
                : "Original human recordings only. Clean mode is silent; synthetic speech disabled.";
    }
    
    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof SpeechStatus) {
                SpeechStatus status = (SpeechStatus) object;
                if (phase == status.phase && Objects.equals(message, status.message)) {
                    return true;
                }
            }

            return false;
        } else{return true;}
    }

    @Override
    public int hashCode() {
        // Combines both fields and then multiplies by 31 once more, which still gives equal
        // statuses equal hashes.
        int result = ((phase.hashCode() * 31) + message.hashCode()) * 31;
        return result;
    }

    @Override
    public String toString() {
        // voiceName is printed as a fixed null; the class has no such field.
        return "SpeechStatus(phase=" + phase + ", message=" + message + ", voiceName=null)";
    }
}
