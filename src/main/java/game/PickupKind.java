/*
 * Two pickup kinds, COIN and TINY, tagging each PickupBurst.
 */
package game;

public enum PickupKind {
    COIN,
    TINY;

    PickupKind() {
    }
}
