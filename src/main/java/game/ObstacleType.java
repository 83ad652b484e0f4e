/*
 * Five causes a run can end by, in declaration order.
 */
package game;

/** What ended a run. */
public enum ObstacleType {
    OBSTACLE, GROUND, CEILING, OCEAN, TABLET
}
