/*
 * Voice player that also accepts VoiceCue objects one at a time through enqueue.
 */
package game;

public interface VoiceCueQueue extends VoicePlayer {

    void enqueue(VoiceCue cue);

}
