/*
 * Builds two unrelated screens in one Function2, picked by which constructor ran. Mode 0 lays out
 * a column with these parts in order: the wallet card from BalanceContent, a purchased-coins line
 * derived from the account, an optional restore button, one purchase button per catalog entry, an
 * optional status message and a closing button. Mode 1 lays out the voice settings: two rows, each
 * pairing a weighted label with a control bound to a game.VoiceSettings flag, then a volume
 * percentage line and a volume control. Each callback is cached through composer.L() and
 * composer.d0. A callback is rebuilt only when a composer check on its captures returns true or
 * the slot holds the empty sentinel.
 */
package app.dodo;

import A.Q0;
import A.Y0_2;
import A.f1_2;
import A.g1_2;

import android.content.SharedPreferences;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

public final class PurchaseScreen implements kotlin.jvm.functions.Function2 {
    /**
     * Set to 0 by the account constructor and 1 by the controller constructor. The switch in
     * invoke sends every non-zero value to the settings branch.
     */
    public final int mode;
    /**
     * The five payload fields are typed Object because each holds a different type per mode.
     * invoke casts them back according to mode, so the constructor that ran decides which casts
     * succeed.
     */
    public final Object statusMessage;
    public final Object onBuyAction;
    public final Object balanceInfo;
    public final Object restoreAction;
    public final Object account;

    public PurchaseScreen(game.AccountView account, kotlin.jvm.functions.Function0 restoreAction, String statusMessage, game.WalletState balanceInfo, boolean enabled, kotlin.jvm.functions.Function1 onBuyAction) {
        mode = 0;
        this.account = account;
        this.restoreAction = restoreAction;
        this.statusMessage = statusMessage;
        this.balanceInfo = balanceInfo;
        this.onBuyAction = onBuyAction;
    }

    /**
     * Reuses the mode 0 fields: account holds the controller, restoreAction the voice engine,
     * statusMessage the preferences, balanceInfo the run tracker and onBuyAction the settings
     * state.
     */
    public PurchaseScreen(dodo.pose.DodoController controller, VoiceEngine voiceEngine, SharedPreferences preferences, game.RunTracker runTracker, D.e0_2 settingsState) {
        mode = 1;
        this.account = controller;
        this.restoreAction = voiceEngine;
        this.statusMessage = preferences;
        this.balanceInfo = runTracker;
        this.onBuyAction = settingsState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Object unit = kotlin.Unit.INSTANCE;
        // Sentinel compared with values read through composer.L(). A cached lambda is built and
        // passed to composer.d0 only when the read value equals it or a dependency check returned
        // true.
        D.Y_2 empty = D.l_2.a;
        Object balanceInfo = this.balanceInfo;
        Object statusMessage = this.statusMessage;
        Object restoreAction = this.restoreAction;
        Object account = this.account;
        Object onBuyAction = this.onBuyAction;
        P.l_2 companion = P.l_2.a;
        switch (mode) {
            case 0:
                D.q_2 composer = (D.q_2) composerArg;
                // Same test as BalanceContent: low two bits equal to 2 with composer.C() true
                // means only composer.P() runs.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                    composer.P();
                } else {
                    P.o_2 scrollModifier = F1.a_2.X(companion, F1.a_2.L(composer));
                    q.b_2 arrangement = q.j_2.a;
                    P.e_2 horizontalAlignment = P.b_2.o;
                    q.t_2 columnPolicy = q.r_2.a(new q.f_2(16), horizontalAlignment, composer, 6);
                    // keyHash and localMap are read before composer.X(), then pushed through the
                    // o0.g_2 setters after the node is created or reused. This order repeats for
                    // every column and row in this class.
                    int keyHash = composer.N_3;
                    D.q0 localMap = composer.m();
                    P.o_2 materialized = P.a_2.c(composer, scrollModifier);
                    o0.l_2 constructor = o0.g_2.b;
                    composer.X();
                    if (composer.M) {
                        composer.l(constructor);
                    } else {
                        composer.g0();
                    }
                    D.d_2.S(o0.g_2.e, composer, columnPolicy);
                    D.d_2.S(o0.g_2.d, composer, localMap);
                    o0.f_2 keyHashSetter = o0.g_2.f;
                    // The key-hash setter runs only when composer.M is set or the value read back
                    // no longer equals keyHash.
                    if (composer.M || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), Integer.valueOf(keyHash))) {
                        D.m_2.k(keyHash, composer, keyHash, keyHashSetter);
                    }
                    D.d_2.S(o0.g_2.c, composer, materialized);
                    Y0_2.b("YOUR BALANCES", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((f1_2) composer.k(g1_2.a)).m, composer, 6, 0, 65534);
                    long containerColor = W.J_2.d(4279774530L);
                    // The card body is BalanceContent in mode 0, so balanceInfo must be a
                    // game.WalletState here.
                    Q0.a(null, ((A.l0) composer.k(A.m0_2.a)).c, containerColor, 0.0F, L.f_2.b(1213510387, new BalanceContent(0, (game.WalletState) balanceInfo), composer), composer, 12583296, 121);
                    game.AccountView accountView = (game.AccountView) account;
                    // There are three outcomes. With no player, the sign-in prompt is shown. With
                    // a player but no purchased balance, the line reads "PURCHASED COINS
                    // Unavailable". With a purchased balance of 250 coins, it reads "PURCHASED
                    // COINS  250".
                    String purchasedText = "Purchased coins: sign in to synchronize.";
                    if (accountView.player != null) {
                        game.CoinBalance purchasedWallet = accountView.purchased;
                        purchasedText = "PURCHASED COINS  " + String.valueOf(purchasedWallet != null ? (Object) Long.valueOf(purchasedWallet.coins) : "Unavailable");
                    }
                    Y0_2.b(purchasedText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    // This U call and the q(false) after the if surround the optional restore
                    // button, so both calls run whether or not restoreAction is null.
                    composer.U(-1626883277);
                    kotlin.jvm.functions.Function0 restoreButtonAction = (kotlin.jvm.functions.Function0) restoreAction;
                    if (restoreButtonAction != null) {
                        // cardSubtitleKey supplies the restore button's content.
                        A.h0_2.c(restoreButtonAction, null, false, null, null, null, CardKeyTable.cardSubtitleKey, composer, 805306368, 510);
                    }
                    composer.q(false);
                    Y0_2.b("Credit purchases are not configured. Real purchases remain disabled.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    composer.U(-1626873921);
                    // Emits one inner column, with spacing argument 4, per catalog entry in
                    // catalog order. An empty catalog leaves only the surrounding U and q(false)
                    // pair.
                    for (game.Descriptor descriptor : (Iterable<game.Descriptor>) game.Descriptor.catalog) {
                        q.b_2 itemArrangement = q.j_2.a;
                        q.t_2 itemPolicy = q.r_2.a(new q.f_2(4), horizontalAlignment, composer, 6);
                        int itemKeyHash = composer.N_3;
                        D.q0 itemLocalMap = composer.m();
                        P.o_2 itemModifier = P.a_2.c(composer, companion);
                        composer.X();
                        if (composer.M) {
                            composer.l(constructor);
                        } else {
                            composer.g0();
                        }
                        D.d_2.S(o0.g_2.e, composer, itemPolicy);
                        D.d_2.S(o0.g_2.d, composer, itemLocalMap);
                        if (composer.M || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), Integer.valueOf(itemKeyHash))) {
                            D.m_2.k(itemKeyHash, composer, itemKeyHash, keyHashSetter);
                        }
                        D.d_2.S(o0.g_2.c, composer, itemModifier);
                        Y0_2.b(descriptor.title, null, 0L, 0L, C0.m_2.h, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131038);
                        // For example, a subtitle of 500 and an amount of 2.99 render as "500 DODO
                        // Coins · 2.99".
                        Y0_2.b(descriptor.subtitle + " DODO Coins \u00b7 " + descriptor.amount, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                        FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                        composer.U(66611352);
                        kotlin.jvm.functions.Function1 action = (kotlin.jvm.functions.Function1) onBuyAction;
                        // The single | evaluates both composer.f calls every time rather than
                        // stopping at the first true result.
                        boolean changed = composer.f(action) | composer.f(descriptor);
                        Object rememberedValue = composer.L();
                        if (changed || rememberedValue == empty) {
                            // DeferredAction captures the buy callback and this descriptor with
                            // tag 2, so each button's callback is tied to its own catalog entry.
                            rememberedValue = new DeferredAction(action, 2, descriptor);
                            composer.d0(rememberedValue);
                        }
                        kotlin.jvm.functions.Function0 purchaseClick = (kotlin.jvm.functions.Function0) rememberedValue;
                        composer.q(false);
                        // The button label is an AuthButtonContent built from the same descriptor
                        // as the callback.
                        A.h0_2.b(purchaseClick, fillElement, false, null, null, null, null, L.f_2.b(-1843245013, new AuthButtonContent(descriptor), composer), composer, 805306416, 504);
                        // Ends each iteration's column, matching the composer.X() near the top of
                        // the loop body.
                        composer.q(true);
                    }
                    composer.q(false);
                    composer.U(-1626855782);
                    String statusText = (String) statusMessage;
                    // isBlank is true for an empty or whitespace-only string, so such a status
                    // produces no text.
                    if (!kotlin.text.StringsKt.isBlank(statusText)) {
                        Y0_2.b(statusText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    }
                    composer.q(false);
                    Y0_2.b("DODO Coins and Wing Credits are separate balances. You can keep earning DODO Coins by playing.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((f1_2) composer.k(g1_2.a)).l, composer, 6, 0, 65534);
                    FillElement fillElement2 = androidx.compose.foundation.layout.c_2.a;
                    composer.U(-1626842338);
                    Object rememberedValue2 = composer.L();
                    // There is no dependency check here: SessionAction(9) is built only when the
                    // slot holds the empty sentinel, and is reused afterwards.
                    if (rememberedValue2 == empty) {
                        rememberedValue2 = new SessionAction(9);
                        composer.d0(rememberedValue2);
                    }
                    kotlin.jvm.functions.Function1 semanticsAction = (kotlin.jvm.functions.Function1) rememberedValue2;
                    composer.q(false);
                    P.o_2 semanticsModifier = v0.i_2.a(fillElement2, false, semanticsAction);
                    composer.U(-1626844409);
                    Object rememberedValue3 = composer.L();
                    if (rememberedValue3 == empty) {
                        // Like the SessionAction above, ValueProvider(0) has no dependencies and
                        // is built only when the slot holds the sentinel.
                        rememberedValue3 = new ValueProvider(0);
                        composer.d0(rememberedValue3);
                    }
                    kotlin.jvm.functions.Function0 restoreClick = (kotlin.jvm.functions.Function0) rememberedValue3;
                    composer.q(false);
                    // cardIconKey supplies this final button's content, and the modifier carries
                    // the cached SessionAction.
                    A.h0_2.b(restoreClick, semanticsModifier, false, null, null, null, null, CardKeyTable.cardIconKey, composer, 805306758, 504);
                    composer.q(true);
                }
                return unit;
            default:
                D.q_2 composer2 = (D.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.C()) {
                    composer2.P();
                } else {
                    // Settings branch: an outer column with spacing argument 4 holds two
                    // label-and-control rows, a volume text and a volume control.
                    P.o_2 scrollModifier2 = F1.a_2.X(companion, F1.a_2.L(composer2));
                    q.b_2 arrangement2 = q.j_2.a;
                    q.t_2 columnPolicy2 = q.r_2.a(new q.f_2(4), P.b_2.o, composer2, 6);
                    int keyHash2 = composer2.N_3;
                    D.q0 localMap2 = composer2.m();
                    P.o_2 materialized2 = P.a_2.c(composer2, scrollModifier2);
                    o0.l_2 constructor2 = o0.g_2.b;
                    composer2.X();
                    if (composer2.M) {
                        composer2.l(constructor2);
                    } else {
                        composer2.g0();
                    }
                    o0.f_2 policySetter = o0.g_2.e;
                    D.d_2.S(policySetter, composer2, columnPolicy2);
                    o0.f_2 localsSetter = o0.g_2.d;
                    D.d_2.S(localsSetter, composer2, localMap2);
                    o0.f_2 keyHashSetter2 = o0.g_2.f;
                    if (composer2.M || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.L(), Integer.valueOf(keyHash2))) {
                        D.m_2.k(keyHash2, composer2, keyHash2, keyHashSetter2);
                    }
                    o0.f_2 modifierSetter = o0.g_2.c;
                    D.d_2.S(modifierSetter, composer2, materialized2);
                    P.f_2 verticalAlignment = P.b_2.n;
                    q.b_2 rowArrangement = q.j_2.a;
                    q.L_2 mutePolicy = q.K_2.a(rowArrangement, verticalAlignment, composer2, 48);
                    int muteKeyHash = composer2.N_3;
                    D.q0 muteLocalMap = composer2.m();
                    P.o_2 muteModifier = P.a_2.c(composer2, companion);
                    composer2.X();
                    if (composer2.M) {
                        composer2.l(constructor2);
                    } else {
                        composer2.g0();
                    }
                    D.d_2.S(policySetter, composer2, mutePolicy);
                    D.d_2.S(localsSetter, composer2, muteLocalMap);
                    if (composer2.M || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.L(), Integer.valueOf(muteKeyHash))) {
                        D.m_2.k(muteKeyHash, composer2, muteKeyHash, keyHashSetter2);
                    }
                    D.d_2.S(modifierSetter, composer2, muteModifier);
                    double weight = 1.0f;
                    if (weight <= 0.0d) {
                        throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                    }
                    // LayoutWeightElement(1.0f, true) gives the label the row's leftover width,
                    // which pushes the control to the end of the row.
                    Y0_2.b("Mute Voice", new LayoutWeightElement(1.0f, true), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 131068);
                    D.e0_2 settingsState = (D.e0_2) onBuyAction;
                    boolean muted = ((game.VoiceSettings) settingsState.getValue()).muted;
                    composer2.U(1787970322);
                    dodo.pose.DodoController controller = (dodo.pose.DodoController) account;
                    // Each composer.h result is combined with |, so all four captured objects are
                    // checked even after one returns true.
                    boolean changed2 = composer2.h(controller);
                    VoiceEngine voiceEngine = (VoiceEngine) restoreAction;
                    boolean changed3 = changed2 | composer2.h(voiceEngine);
                    SharedPreferences preferences = (SharedPreferences) statusMessage;
                    boolean changed4 = changed3 | composer2.h(preferences);
                    game.RunTracker runTracker = (game.RunTracker) balanceInfo;
                    boolean changed5 = changed4 | composer2.h(runTracker);
                    Object rememberedValue4 = composer2.L();
                    if (changed5 || rememberedValue4 == empty) {
                        // Index 0 marks the mute updater. Indexes 1 and 2 below are the
                        // adult-humor and volume updaters, and all three share the same five
                        // captures.
                        rememberedValue4 = new SettingsUpdater(settingsState, controller, voiceEngine, preferences, runTracker, 0);
                        composer2.d0(rememberedValue4);
                    }
                    kotlin.jvm.functions.Function1 updateAction = (kotlin.jvm.functions.Function1) rememberedValue4;
                    composer2.q(false);
                    // Receives the current muted flag and the cached mute updater.
                    androidx.compose.material3.a_2.a(muted, updateAction, null, false, null, composer2, 0);
                    composer2.q(true);
                    q.L_2 adultPolicy = q.K_2.a(rowArrangement, verticalAlignment, composer2, 48);
                    int adultKeyHash = composer2.N_3;
                    D.q0 adultLocalMap = composer2.m();
                    P.o_2 adultModifier = P.a_2.c(composer2, companion);
                    composer2.X();
                    if (composer2.M) {
                        composer2.l(constructor2);
                    } else {
                        composer2.g0();
                    }
                    D.d_2.S(policySetter, composer2, adultPolicy);
                    D.d_2.S(localsSetter, composer2, adultLocalMap);
                    if (composer2.M || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.L(), Integer.valueOf(adultKeyHash))) {
                        D.m_2.k(adultKeyHash, composer2, adultKeyHash, keyHashSetter2);
                    }
                    D.d_2.S(modifierSetter, composer2, adultModifier);
                    if (weight <= 0.0d) {
                        throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                    }
                    Y0_2.b("Adult Humor & Profanity", new LayoutWeightElement(1.0f, true), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 131068);
                    boolean adultHumor = ((game.VoiceSettings) settingsState.getValue()).adultHumor;
                    composer2.U(1787979127);
                    // Runs the same four checks as the mute updater, written as one expression.
                    boolean changed6 = composer2.h(controller) | composer2.h(voiceEngine) | composer2.h(preferences) | composer2.h(runTracker);
                    Object rememberedValue5 = composer2.L();
                    if (changed6 || rememberedValue5 == empty) {
                        SettingsUpdater adultUpdater = new SettingsUpdater(settingsState, controller, voiceEngine, preferences, runTracker, 1);
                        composer2.d0(adultUpdater);
                        rememberedValue5 = adultUpdater;
                    }
                    kotlin.jvm.functions.Function1 updateAction2 = (kotlin.jvm.functions.Function1) rememberedValue5;
                    composer2.q(false);
                    androidx.compose.material3.a_2.a(adultHumor, updateAction2, null, false, null, composer2, 0);
                    composer2.q(true);
                    // The percentage is truncated, not rounded: a volume of 0.755 becomes 75.5 and
                    // prints "Voice Volume: 75%".
                    StringBuilder sb = new StringBuilder("Voice Volume: ");
                    game.VoiceSettings settings = (game.VoiceSettings) settingsState.getValue();
                    sb.append((int) (settings.volume * 100.0f));
                    sb.append('%');
                    Y0_2.b(sb.toString(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                    float volume = ((game.VoiceSettings) settingsState.getValue()).volume;
                    composer2.U(1796140532);
                    boolean changed7 = composer2.h(controller) | composer2.h(voiceEngine) | composer2.h(preferences) | composer2.h(runTracker);
                    Object rememberedValue6 = composer2.L();
                    if (changed7 || rememberedValue6 == empty) {
                        SettingsUpdater volumeUpdater = new SettingsUpdater(settingsState, controller, voiceEngine, preferences, runTracker, 2);
                        composer2.d0(volumeUpdater);
                        rememberedValue6 = volumeUpdater;
                    }
                    kotlin.jvm.functions.Function1 volumeAction = (kotlin.jvm.functions.Function1) rememberedValue6;
                    composer2.q(false);
                    // The control gets the raw float volume, while the line above shows it scaled
                    // by 100.
                    A.I0_2.b(volume, volumeAction, null, false, null, null, null, composer2, 0);
                    composer2.q(true);
                }
                return unit;
        }
    }
}
