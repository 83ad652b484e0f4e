/*
 * Immutable voice line definition: an id, a FlightEvent trigger, display text, a duration in
 * seconds, an adult-only flag and a Persona speaker. The asset path is chosen by the constructor
 * rather than passed in. Equality and hashing cover all seven fields, and only assetPath is
 * allowed to be null when hashing.
 */
package game;

import kotlin.jvm.internal.Intrinsics;

import shared.HashCodes;

public final class VoiceLine {

    public final String id;
    public final FlightEvent trigger;
    public final String text;
    public final double durationSeconds;
    public final String assetPath;
    public final boolean adultOnly;
    public final Persona speaker;

    /**
     * If bit 64 of mask is set, the speaker argument is ignored and DODO is used. If bit 16 is
     * set, the asset path is null; otherwise it is the fixed halloween clip path. Example: mask 80
     * (64+16) gives DODO with a null path, and mask 0 keeps the given speaker with the fixed path.
     */
    public VoiceLine(String id, FlightEvent trigger, String text, double durationSeconds, boolean adultOnly, Persona speaker, int mask) {
        // Bits in mask select the default values for the speaker and the asset path
        Persona resolvedSpeaker = (mask & 64) != 0 ? Persona.DODO : speaker;
        String resolvedAssetPath = (mask & 16) != 0 ? null : "halloween/dodo-halloween.wav";
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(text, "text");
        this.id = id;
        this.trigger = trigger;
        this.text = text;
        this.durationSeconds = durationSeconds;
        this.assetPath = resolvedAssetPath;
        this.adultOnly = adultOnly;
        this.speaker = resolvedSpeaker;
    }

    /**
     * id, text and assetPath go through the null-tolerant areEqual. trigger and speaker are
     * compared by reference, and durationSeconds is compared with Double.compare.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VoiceLine)) {
            return false;
        }
        VoiceLine other = (VoiceLine) obj;
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (this.trigger != other.trigger) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, other.text)) {
            return false;
        }
        if (Double.compare(this.durationSeconds, other.durationSeconds) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.assetPath, other.assetPath)) {
            return false;
        }
        if (this.adultOnly != other.adultOnly) {
            return false;
        }
        return this.speaker == other.speaker;
    }

    /**
     * Calls methods on id, trigger, text and speaker, so those must be non-null for hashing.
     * assetPath alone is guarded and counts as 0 when null. Note that combineBoolean takes the
     * running result first and the flag last, unlike combineDouble.
     */
    @Override
    public int hashCode() {
        int result = this.id.hashCode();
        result = result * 31;
        result += this.trigger.hashCode();
        result = result * 31;
        result += this.text.hashCode();
        result = result * 31;
        result = HashCodes.combineDouble(this.durationSeconds, result, 31);

        result += this.assetPath == null ? 0 : this.assetPath.hashCode();
        result = result * 31;
        result = HashCodes.combineBoolean(result, 31, this.adultOnly);

        result += this.speaker.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "VoiceLine(id=" + this.id + ", trigger=" + this.trigger + ", text=" + this.text + ", durationSeconds=" + this.durationSeconds + ", assetPath=" + this.assetPath + ", adultOnly=" + this.adultOnly + ", speaker=" + this.speaker + ")";
    }

}
