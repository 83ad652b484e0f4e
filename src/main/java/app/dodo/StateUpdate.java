/*
 * Sets one gate flag on the music controller to the stored value and reapplies playback: mode 0
 * sets tapped and any other mode sets held.
 */
package app.dodo;

public final class StateUpdate implements kotlin.jvm.functions.Function0 {
    public final MusicController controller;
    public final boolean enabled;
    public final int mode;

    public StateUpdate(MusicController musicController, boolean z, int i) {
        this.mode = i;
        this.controller = musicController;
        this.enabled = z;
    }

    @Override
    public final Object invoke() {
        Object unit = kotlin.Unit.INSTANCE;
        boolean z = this.enabled;
        MusicController musicController = this.controller;
        switch (this.mode) {
            case 0:
                musicController.gate.tapped = z;
                // updatePlayback runs right after the flag change, so the new flag takes effect at
                // once.
                musicController.updatePlayback();
                return unit;
            default:
                musicController.gate.held = z;
                musicController.updatePlayback();
                return unit;
        }
    }
}
