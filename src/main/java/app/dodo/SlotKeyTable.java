/*
 * Creates thirteen static L.a_2 wrappers in its static initializer, each from a fixed integer, one
 * AuthButtonContent or SectionHeaderContent constant and false. The field names do not match the
 * content they hold: lightKey wraps PAUSE, darkKey wraps AUDIO, disabledKey wraps
 * AUDIO_SETTINGS_TITLE and rippleKey wraps CREDITS_TITLE, so choose a field by its constant. The
 * constants cover pause, audio, audio settings, credits, track source and license entries, along
 * with continue, restart and account buttons.
 */
package app.dodo;

public abstract class SlotKeyTable {
    public static final L.a_2 lightKey;
    public static final L.a_2 darkKey;
    public static final L.a_2 accentKey;
    public static final L.a_2 surfaceKey;
    public static final L.a_2 outlineKey;
    public static final L.a_2 hoverKey;
    public static final L.a_2 pressedKey;
    public static final L.a_2 focusKey;
    public static final L.a_2 disabledKey;
    public static final L.a_2 selectedKey;
    public static final L.a_2 rippleKey;
    public static final L.a_2 shadowKey;
    public static final L.a_2 overlayKey;

    static {
        lightKey = new L.a_2(118299017, AuthButtonContent.PAUSE, false);
        darkKey = new L.a_2(-247460718, AuthButtonContent.AUDIO, false);
        accentKey = new L.a_2(1261572228, AuthButtonContent.CONTINUE_FOR_COINS, false);
        surfaceKey = new L.a_2(-2035107821, AuthButtonContent.RESTART_RUN, false);
        outlineKey = new L.a_2(146138175, AuthButtonContent.ACCOUNT, false);
        hoverKey = new L.a_2(233082486, AuthButtonContent.AUDIO_SETTINGS, false);
        pressedKey = new L.a_2(-1901328265, AuthButtonContent.CREDITS, false);
        focusKey = new L.a_2(409802778, AuthButtonContent.AUDIO_DONE, false);
        disabledKey = new L.a_2(922957427, SectionHeaderContent.AUDIO_SETTINGS_TITLE, false);
        selectedKey = new L.a_2(602733979, AuthButtonContent.CREDITS_DONE, false);
        rippleKey = new L.a_2(1115888628, SectionHeaderContent.CREDITS_TITLE, false);
        shadowKey = new L.a_2(-679379072, AuthButtonContent.OPEN_TRACK_SOURCE, false);
        overlayKey = new L.a_2(884830761, AuthButtonContent.OPEN_LICENSE, false);
    }
}
