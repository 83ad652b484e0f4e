/*
 * Pairs a voice line with the sailor type that speaks it and a set of events, as an immutable
 * value with field-by-field equality.
 */
package game;

import java.util.Set;

public final class SailorLine {
    @org.jetbrains.annotations.NotNull()
    public final game.VoiceLine line;
    @org.jetbrains.annotations.NotNull()
    public final game.SailorType character;
    @org.jetbrains.annotations.NotNull()
    public final Set events;
    
    public SailorLine(@org.jetbrains.annotations.NotNull()
    game.VoiceLine line, @org.jetbrains.annotations.NotNull()
    game.SailorType character, @org.jetbrains.annotations.NotNull()
    Set events) {
        super();
        this.line = line;
        this.character = character;
        // Stored as given with no null check; hashCode calls hashCode on each field, so all three
        // must be non-null.
        this.events = events;
    }
    
    @java.lang.Override()
    public boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SailorLine)) {
            return false;
        }
        SailorLine sailorLine = (SailorLine) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(line, sailorLine.line)) {
            return false;
        }
        // Identity comparison, which is exact for enum constants.
        if (character != sailorLine.character) {
            return false;
        }
        // Set equality ignores element order, so two lines whose events differ only in order are
        // equal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(events, sailorLine.events)) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override()
    public int hashCode() {
        int result = line.hashCode();
        result = result * 31 + character.hashCode();
        return result * 31 + events.hashCode();
    }
    
    @java.lang.Override()
    public java.lang.String toString() {
        return "SailorLine(line=" + line + ", character=" + character + ", events=" + events + ")";
    }
}
