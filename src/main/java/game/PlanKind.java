/*
 * The three kinds of plan step: gate, tall and descent.
 */
package game;

public enum PlanKind {
    GATE,
    TALL,
    DESCENT;
}
