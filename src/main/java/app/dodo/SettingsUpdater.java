/*
 * Turns a change from a settings control into an updated VoiceSettings and applies it. Kind 0
 * takes a Boolean mute value, kind 1 a Boolean vibrate value, and any other kind a Float volume.
 * Each branch copies the cell's current VoiceSettings with the new value and passes the
 * controller, voice engine, preferences, run tracker, cell and new settings to
 * MainActivity.applyVoiceSettings.
 */
package app.dodo;

import android.content.SharedPreferences;

import com.fenledor.dodo.MainActivity;
import dodo.pose.DodoController;
import game.RunTracker;
import game.VoiceSettings;

public final class SettingsUpdater implements kotlin.jvm.functions.Function1 {
    public final DodoController ocean;
    public final VoiceEngine session;
    public final runtime.StateCell state;
    public final RunTracker store;
    public final int kind;
    public final SharedPreferences prefs;

    public SettingsUpdater(runtime.StateCell state, DodoController ocean, VoiceEngine session, SharedPreferences prefs, RunTracker store, int i) {
        this.kind = i;
        this.state = state;
        this.ocean = ocean;
        this.session = session;
        this.prefs = prefs;
        this.store = store;
    }

    /**
     * The argument is cast by kind: a value of the wrong type throws ClassCastException, and null
     * throws NullPointerException when unboxed.
     */
    @Override
    public final Object invoke(Object obj) {
        Object unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                boolean mute = (Boolean) obj;
                int x = MainActivity.STABLE;
                runtime.StateCell state = this.state;
                // The copy starts from the value currently in the cell, so each change builds on
                // the latest settings.
                VoiceSettings voiceSettings = VoiceSettings.copy((VoiceSettings) state.getValue(), 0.0F, mute, false, 5);
                SharedPreferences prefs = this.prefs;
                RunTracker store = this.store;
                MainActivity.applyVoiceSettings(this.ocean, this.session, prefs, store, (D.e0_2) state, voiceSettings);
                return unit;
            }
            case 1: {
                boolean vibrate = (Boolean) obj;
                int x = MainActivity.STABLE;
                runtime.StateCell state = this.state;
                VoiceSettings voiceSettings = VoiceSettings.copy((VoiceSettings) state.getValue(), 0.0F, false, vibrate, 3);
                SharedPreferences prefs = this.prefs;
                RunTracker store = this.store;
                MainActivity.applyVoiceSettings(this.ocean, this.session, prefs, store, (D.e0_2) state, voiceSettings);
                return unit;
            }
            default: {
                // Any kind other than 0 or 1 is treated as a volume change, so the caller must
                // pass a Float here.
                float volume = (Float) obj;
                int x = MainActivity.STABLE;
                runtime.StateCell state = this.state;
                VoiceSettings voiceSettings = VoiceSettings.copy((VoiceSettings) state.getValue(), volume, false, false, 6);
                SharedPreferences prefs = this.prefs;
                RunTracker store = this.store;
                MainActivity.applyVoiceSettings(this.ocean, this.session, prefs, store, (D.e0_2) state, voiceSettings);
                return unit;
            }
        }
    }
}
