/*
 * Top and bottom of the passage generateNextSpan builds from hint bounds.
 */
package game;

public record UpperPassage(double top, double bottom) {

    @Override
    public String toString() {
        return "UpperPassage(top=" + top + ", bottom=" + bottom + ")";
    }
}
