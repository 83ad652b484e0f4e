/*
 * Pairs a top and bottom coordinate, printed as StoneSpan(top, bottom).
 */
package game;

public record StoneSpan(double top, double bottom) {

    @Override
    public String toString() {
        return "StoneSpan(top=" + top + ", bottom=" + bottom + ")";
    }
}
