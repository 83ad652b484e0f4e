/*
 * Control surface for a voice player with submit, reset, stop and start. As an AutoCloseable it
 * also has close(), so it can be used in try-with-resources.
 */
package game;

public interface VoicePlayer extends AutoCloseable {

    void submit(VoiceSettings settings);

    void reset();

    void stop();

    void start();

}
