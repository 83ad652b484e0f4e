package app.dodo;

/**
 * Same pattern as KeyTable, for the pause, audio, credits, account and license controls. The field
 * names use styling terms, but each key renders the content passed to it below.
 */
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
        // These hashes are literal constants. Editing one changes the key for that lambda, and
        // reusing one on two entries makes their keys collide.
        lightKey = new L.a_2(118299017, AuthButtonContent.pauseButton, false);
        darkKey = new L.a_2(-247460718, AuthButtonContent.audioButton, false);
        accentKey = new L.a_2(1261572228, AuthButtonContent.continueCoinsButton, false);
        surfaceKey = new L.a_2(-2035107821, AuthButtonContent.restartRunButton, false);
        outlineKey = new L.a_2(146138175, AuthButtonContent.accountButton, false);
        hoverKey = new L.a_2(233082486, AuthButtonContent.audioSettingsButton, false);
        pressedKey = new L.a_2(-1901328265, AuthButtonContent.creditsButton, false);
        focusKey = new L.a_2(409802778, AuthButtonContent.dismissButton, false);
        disabledKey = new L.a_2(922957427, SectionHeaderContent.audioSettingsHeader, false);
        selectedKey = new L.a_2(602733979, AuthButtonContent.okButton, false);
        rippleKey = new L.a_2(1115888628, SectionHeaderContent.creditsHeader, false);
        shadowKey = new L.a_2(-679379072, AuthButtonContent.openTrackSourceButton, false);
        overlayKey = new L.a_2(884830761, AuthButtonContent.openLicenseButton, false);
    }
}
