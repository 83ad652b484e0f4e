/*
 * The four states a round can be in, from ready to game over.
 */
package game;

public enum GameState {
    READY,
    PLAYING,
    PAUSED,
    GAME_OVER;
}
