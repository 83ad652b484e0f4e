package game;

/**
 * Playback control for voice. It is AutoCloseable, so owners release it with close() or
 * try-with-resources.
 */
public interface VoicePlayer extends AutoCloseable {

    void submit(Scenery scenery);

    void reset();

    void stop();

    void start();

}
