/*
 * Immutable description of one recorded voice clip that validates itself on construction. Both ids
 * may contain only lowercase letters, digits, underscores and hyphens. The asset path must follow
 * a fixed voice folder layout ending in one of four audio extensions, and the duration must lie in
 * a fixed millisecond range. Any violation throws IllegalArgumentException with the same message,
 * so the message alone does not say which check failed.
 */
package game;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

public final class VoiceClip {

    public final String lineId;
    public final String variationId;
    public final String assetPath;
    public final long durationMs;

    /**
     * Only lineId gets the named null check. A null variationId or assetPath reaches
     * Pattern.matcher instead, which throws NullPointerException.
     */
    public VoiceClip(String lineId, String variationId, String assetPath, long durationMs) {
        Intrinsics.checkNotNullParameter(lineId, "lineId");
        this.lineId = lineId;
        this.variationId = variationId;
        this.assetPath = assetPath;
        this.durationMs = durationMs;
        // matches() requires the whole id to fit the pattern, so "crash-01" passes while
        // "Crash-01" fails on the capital letter.
        Pattern pattern = Pattern.compile("[a-z0-9_-]+");
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
        if (!pattern.matcher(lineId).matches()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        Pattern pattern2 = Pattern.compile("[a-z0-9_-]+");
        Intrinsics.checkNotNullExpressionValue(pattern2, "compile(...)");
        if (!pattern2.matcher(variationId).matches()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // For example, "voice/dodo/en-US/clips/crash_01.ogg" matches. The same path ending in
        // ".flac", or one under a speaker folder other than the two listed, throws.
        Pattern pattern3 = Pattern.compile("voice/(dodo|sailors)/en-US/clips/[a-z0-9_-]+\\.(ogg|wav|mp3|m4a)");
        Intrinsics.checkNotNullExpressionValue(pattern3, "compile(...)");
        if (!pattern3.matcher(assetPath).matches()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Accepts 100 through 15000 inclusive: 100 and 15000 pass, while 99 and 15001 throw.
        if (100 <= durationMs && durationMs < 15001) {
            return;
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VoiceClip)) {
            return false;
        }
        VoiceClip other = (VoiceClip) obj;
        if (!Intrinsics.areEqual(this.lineId, other.lineId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.variationId, other.variationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.assetPath, other.assetPath)) {
            return false;
        }
        return this.durationMs == other.durationMs;
    }

    /**
     * Starts from lineId's hash and multiplies by 31 before adding each of variationId, assetPath
     * and Long.hashCode(durationMs). variationId and assetPath are never null here, because the
     * constructor's matches would have thrown.
     */
    @Override
    public int hashCode() {
        int result = this.lineId.hashCode();
        result = result * 31;
        int result1 = result + this.variationId.hashCode();
        result1 = result1 * 31;
        result1 += this.assetPath.hashCode();
        int result2 = result1 * 31;
        int result3 = result2 + Long.hashCode(this.durationMs);
        return result3;
    }

    @Override
    public String toString() {
        return "VoiceClip(lineId=" + this.lineId + ", variationId=" + this.variationId + ", assetPath=" + this.assetPath + ", durationMs=" + this.durationMs + ")";
    }

}
