/*
 * Relays audio focus loss to one of two players, chosen by kind: 0 casts the target to
 * HalloweenSoundPlayer, and any other value casts it to VoicePlayer. On loss the player is stopped
 * and then its callback is invoked; focus gains are ignored.
 */
package app.dodo;

import android.media.AudioManager;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final int kind;
    public final AutoCloseable target;

    public AudioFocusListener(AutoCloseable closeable, int kind) {
        this.kind = kind;
        this.target = closeable;
    }

    @Override // android.media.AudioManager.OnAudioFocusChangeListener
    public final void onAudioFocusChange(int focusChange) {
        switch (this.kind) {
            case 0:
                // AudioManager's focus-loss codes are negative, so this fires for permanent and
                // transient loss alike.
                if (focusChange < 0) {
                    HalloweenSoundPlayer soundPlayer = (HalloweenSoundPlayer) this.target;
                    soundPlayer.stop();
                    soundPlayer.listener.invoke();
                }
                return;
            default:
                if (focusChange < 0) {
                    VoicePlayer voicePlayer = (VoicePlayer) this.target;
                    voicePlayer.stop();
                    voicePlayer.cueSource.invoke();
                }
                return;
        }
    }
}
