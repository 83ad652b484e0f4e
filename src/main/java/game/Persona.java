/*
 * Speakers of voice lines; only DODO lines may fall back to speech.
 */
package game;

public enum Persona {
    DODO,
    REGULAR,
    CAPTAIN,
    THEATRICAL,
    YOUNG
}
