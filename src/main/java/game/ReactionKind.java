/*
 * Visual reactions that CLIP-mode listeners pass to the visual callback.
 */
package game;

public enum ReactionKind {
    FART_BURST,
    EAGLE,
    AIRPLANE,
    BRAIN_CELLS,
    EGG,
    BEER,
    ANCESTORS,
    EXORCIST
}
