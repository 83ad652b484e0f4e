/*
 * Sweep result: contact fraction plus closest pillar point coordinates.
 */
package game;

public record UpperPillarContact(double fraction, double x, double y) {
    @Override
    public String toString() {
        return "UpperPillarContact(fraction=" + fraction + ", x=" + x + ", y=" + y + ")";
    }
}
