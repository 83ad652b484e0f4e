/*
 * Which narrator plays the current cue: speech (TTS) or recorded clip.
 */
package game;

public enum VoiceMode {
    TTS,
    CLIP
}
