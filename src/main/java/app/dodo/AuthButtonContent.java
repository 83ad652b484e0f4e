/*
 * Supplies the text for buttons as a three-argument function. Each instance holds an int key, and
 * invoke switches on it to pick one label string. Every branch takes the same path: it casts and
 * null-checks the first argument as an M_2 and casts the second to q_2. It then masks the third
 * argument's int with 0x11. When that gives 16 and composer.C() is true, it calls composer.P() and
 * stops; otherwise it passes the label and the composer to Y0_2.b. The public constants take keys
 * 0 to 24, and any other key reaches one shared fallback label after the switch.
 */
package app.dodo;

import A.Y0_2;
import kotlin.jvm.functions.Function3;
import D.q_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import q.M_2;
import game.Descriptor;

/**
 * Label content for buttons. Each instance's Descriptor picks one label in h, and every path
 * through h returns kotlin.Unit.INSTANCE.
 */
public final class AuthButtonContent
    implements Function3 {
    /**
     * Each constant's number is its switch key in h. Values 0 to 24 each have a case. Any other
     * value, including the 25 set by the Descriptor constructor, renders "PURCHASES DISABLED".
     * AUTH_DONE, WALLET_DONE, AUDIO_DONE and CREDITS_DONE (0, 11, 15, 24) all show "DONE", so only
     * the constant tells them apart.
     */
    public static final AuthButtonContent AUTH_DONE = new AuthButtonContent(0);
    /**
     * The constants are plain instances, not an enum. A new key needs its own case in invoke, or
     * it silently renders the fallback label.
     */
    public static final AuthButtonContent RECOVER_ACCOUNT = new AuthButtonContent(1);
    public static final AuthButtonContent CONFIRM_EMAIL_WITH_CODE = new AuthButtonContent(2);
    public static final AuthButtonContent SEND_RECOVERY_EMAIL = new AuthButtonContent(3);
    public static final AuthButtonContent VERIFY_CODE = new AuthButtonContent(4);
    public static final AuthButtonContent BACK_TO_SIGN_IN = new AuthButtonContent(5);
    public static final AuthButtonContent SIGN_OUT_USE_GUEST = new AuthButtonContent(6);
    public static final AuthButtonContent SET_NEW_PASSWORD = new AuthButtonContent(7);
    public static final AuthButtonContent SYNC_WALLET = new AuthButtonContent(8);
    public static final AuthButtonContent SIGN_IN = new AuthButtonContent(9);
    public static final AuthButtonContent CREATE_ACCOUNT = new AuthButtonContent(10);
    public static final AuthButtonContent WALLET_DONE = new AuthButtonContent(11);
    public static final AuthButtonContent ACCOUNT_AND_WALLET = new AuthButtonContent(12);
    public static final AuthButtonContent BUY_CREDITS = new AuthButtonContent(13);
    public static final AuthButtonContent PAUSE = new AuthButtonContent(14);
    public static final AuthButtonContent AUDIO_DONE = new AuthButtonContent(15);
    public static final AuthButtonContent OPEN_TRACK_SOURCE = new AuthButtonContent(16);
    public static final AuthButtonContent OPEN_LICENSE = new AuthButtonContent(17);
    public static final AuthButtonContent AUDIO = new AuthButtonContent(18);
    public static final AuthButtonContent CONTINUE_FOR_COINS = new AuthButtonContent(19);
    public static final AuthButtonContent RESTART_RUN = new AuthButtonContent(20);
    public static final AuthButtonContent ACCOUNT = new AuthButtonContent(21);
    public static final AuthButtonContent AUDIO_SETTINGS = new AuthButtonContent(22);
    public static final AuthButtonContent CREDITS = new AuthButtonContent(23);
    public static final AuthButtonContent CREDITS_DONE = new AuthButtonContent(24);
    /**
     * This is the only key invoke reads. It is final, so an instance renders the same label on
     * every call. The field is a plain int, distinct from the game.Descriptor type taken by the
     * second constructor.
     */
    public final int Descriptor;

    /**
     * No range check is made. equals is not overridden, so new AuthButtonContent(7) renders
     * exactly like SET_NEW_PASSWORD but is not equal to it.
     */
    public AuthButtonContent(int n) {
        this.Descriptor = n;
    }

    // Selects the "PURCHASES DISABLED" button content.
    public AuthButtonContent(Descriptor state) {
        this.Descriptor = 25;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        // Only keys 0 to 24 return from inside the switch. Every other key leaves it through the
        // empty default and runs the code after it.
        switch (this.Descriptor) {
            case 0: {
                M_2 buttonScope = (M_2)object;
                q_2 composer = (q_2)object2;
                // A null first argument throws here, before the composer is used. Apart from this
                // check, the scope value is never read.
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                // Worked mask: 0x11 is 17, so 16 & 17 = 16 and 48 & 17 = 16 go on to the
                // composer.C() test. By contrast, 17 & 17 = 17 and 0 & 17 = 0 go straight to
                // Y0_2.b. Because && short-circuits, C() is called only when the mask matches.
                if ((((Number)object3).intValue() & 0x11) == 16 && composer.C()) {
                    composer.P();
                    return Unit.INSTANCE;
                }
                // The label comes first. The remaining arguments are the nulls, zeros, false and
                // the ints 6, 0 and 131070 shared by most cases, so a new case can copy this call
                // and change only the string.
                Y0_2.b("DONE", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                return Unit.INSTANCE;
            }
            case 1: {
                // q.M_2 is the same class as the imported M_2, so every case casts to one scope
                // type despite the different spelling.
                q.M_2 buttonScope = (q.M_2)object;
                q_2 composer = (q_2)object2;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((((Number)object3).intValue() & 0x11) == 16 && composer.C()) {
                    composer.P();
                    return Unit.INSTANCE;
                }
                Y0_2.b("RECOVER ACCOUNT", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                return Unit.INSTANCE;
            }
            case 2: {
                q.M_2 buttonScope = (q.M_2)object;
                q_2 composer = (q_2)object2;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((((Number)object3).intValue() & 0x11) == 16 && composer.C()) {
                    composer.P();
                    return Unit.INSTANCE;
                }
                // Labels are literal strings in this method; no lookup or formatting is applied to
                // them.
                Y0_2.b("CONFIRM EMAIL WITH CODE", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                return Unit.INSTANCE;
            }
            case 3: {
                q.M_2 buttonScope = (q.M_2)object;
                q_2 composer = (q_2)object2;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((((Number)object3).intValue() & 0x11) == 16 && composer.C()) {
                    composer.P();
                    return Unit.INSTANCE;
                }
                Y0_2.b("SEND RECOVERY EMAIL", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                return Unit.INSTANCE;
            }
            case 4: {
                q.M_2 buttonScope = (q.M_2)object;
                q_2 composer = (q_2)object2;
                // Cases 4, 7, 9, 13 and 19 and the default pass "$this$Button" to Intrinsics.e, and the
                // rest pass "$this$TextButton". Keep this string with its case when moving a
                // label.
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                if ((((Number)object3).intValue() & 0x11) == 16 && composer.C()) {
                    composer.P();
                    return Unit.INSTANCE;
                }
                Y0_2.b("VERIFY CODE", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                return Unit.INSTANCE;
            }
            case 5: {
                q.M_2 buttonScope = (q.M_2)object;
                q_2 composer = (q_2)object2;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((((Number)object3).intValue() & 0x11) == 16 && composer.C()) {
                    composer.P();
                    return Unit.INSTANCE;
                }
                Y0_2.b("BACK TO SIGN IN", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                return Unit.INSTANCE;
            }
            case 6: {
                q.M_2 buttonScope = (q.M_2)object;
                q_2 composer = (q_2)object2;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((((Number)object3).intValue() & 0x11) == 16 && composer.C()) {
                    composer.P();
                    return Unit.INSTANCE;
                }
                // The slash and spaces belong to the label text itself.
                Y0_2.b("SIGN OUT / USE GUEST", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                return Unit.INSTANCE;
            }
            case 7: {
                q.M_2 buttonScope = (q.M_2)object;
                q_2 composer = (q_2)object2;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                if ((((Number)object3).intValue() & 0x11) == 16 && composer.C()) {
                    composer.P();
                    return Unit.INSTANCE;
                }
                Y0_2.b("SET NEW PASSWORD", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                return Unit.INSTANCE;
            }
            case 8: {
                q.M_2 buttonScope = (q.M_2)object;
                q_2 composer = (q_2)object2;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((((Number)object3).intValue() & 0x11) == 16 && composer.C()) {
                    composer.P();
                    return Unit.INSTANCE;
                }
                Y0_2.b("SYNC WALLET", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                return Unit.INSTANCE;
            }
            case 9: {
                q.M_2 buttonScope = (q.M_2)object;
                q_2 composer = (q_2)object2;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                if ((((Number)object3).intValue() & 0x11) == 16 && composer.C()) {
                    composer.P();
                    return Unit.INSTANCE;
                }
                Y0_2.b("SIGN IN", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                return Unit.INSTANCE;
            }
            case 10: {
                q.M_2 buttonScope = (q.M_2)object;
                q_2 composer = (q_2)object2;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((((Number)object3).intValue() & 0x11) == 16 && composer.C()) {
                    composer.P();
                    return Unit.INSTANCE;
                }
                Y0_2.b("CREATE ACCOUNT", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                return Unit.INSTANCE;
            }
            case 11: {
                q.M_2 buttonScope = (q.M_2)object;
                q_2 composer = (q_2)object2;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((((Number)object3).intValue() & 0x11) == 16 && composer.C()) {
                    composer.P();
                    return Unit.INSTANCE;
                }
                Y0_2.b("DONE", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                return Unit.INSTANCE;
            }
            case 12: {
                q.M_2 buttonScope = (q.M_2)object;
                q_2 composer = (q_2)object2;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((((Number)object3).intValue() & 0x11) == 16 && composer.C()) {
                    composer.P();
                    return Unit.INSTANCE;
                }
                // The ampersand is literal text; Y0_2.b receives it unchanged from this call.
                Y0_2.b("ACCOUNT & WALLET", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                return Unit.INSTANCE;
            }
            case 13: {
                q.M_2 buttonScope = (q.M_2)object;
                q_2 composer = (q_2)object2;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                if ((((Number)object3).intValue() & 0x11) == 16 && composer.C()) {
                    composer.P();
                    return Unit.INSTANCE;
                }
                Y0_2.b("BUY CREDITS \u00b7 COMING SOON", null, 0L, 0L, C0.m_2.h, 0L, null, 0L, 0, false, 0, 0, null, composer, 196614, 0, 131038);
                return Unit.INSTANCE;
            }
            case 14: {
                q.M_2 buttonScope = (q.M_2)object;
                q_2 composer = (q_2)object2;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((((Number)object3).intValue() & 0x11) == 16 && composer.C()) {
                    composer.P();
                    return Unit.INSTANCE;
                }
                Y0_2.b("PAUSE", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                return Unit.INSTANCE;
            }
            case 15: {
                q.M_2 buttonScope = (q.M_2)object;
                q_2 composer = (q_2)object2;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((((Number)object3).intValue() & 0x11) == 16 && composer.C()) {
                    composer.P();
                    return Unit.INSTANCE;
                }
                Y0_2.b("DONE", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                return Unit.INSTANCE;
            }
            case 16: {
                q.M_2 buttonScope = (q.M_2)object;
                q_2 composer = (q_2)object2;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((((Number)object3).intValue() & 0x11) == 16 && composer.C()) {
                    composer.P();
                    return Unit.INSTANCE;
                }
                Y0_2.b("OPEN TRACK SOURCE", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                return Unit.INSTANCE;
            }
            case 17: {
                q.M_2 buttonScope = (q.M_2)object;
                q_2 composer = (q_2)object2;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((((Number)object3).intValue() & 0x11) == 16 && composer.C()) {
                    composer.P();
                    return Unit.INSTANCE;
                }
                // The licence name appears only in this fixed text; nothing in this class opens or
                // links to anything.
                Y0_2.b("OPEN CC BY 4.0 LICENSE", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                return Unit.INSTANCE;
            }
            case 18: {
                q.M_2 buttonScope = (q.M_2)object;
                q_2 composer = (q_2)object2;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((((Number)object3).intValue() & 0x11) == 16 && composer.C()) {
                    composer.P();
                    return Unit.INSTANCE;
                }
                Y0_2.b("AUDIO", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                return Unit.INSTANCE;
            }
            case 19: {
                q.M_2 buttonScope = (q.M_2)object;
                q_2 composer = (q_2)object2;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                if ((((Number)object3).intValue() & 0x11) == 16 && composer.C()) {
                    composer.P();
                    return Unit.INSTANCE;
                }
                Y0_2.b("Continue \u2014 4 DODO Coins", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                return Unit.INSTANCE;
            }
            case 20: {
                q.M_2 buttonScope = (q.M_2)object;
                q_2 composer = (q_2)object2;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((((Number)object3).intValue() & 0x11) == 16 && composer.C()) {
                    composer.P();
                    return Unit.INSTANCE;
                }
                Y0_2.b("RESTART RUN", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                return Unit.INSTANCE;
            }
            case 21: {
                q.M_2 buttonScope = (q.M_2)object;
                q_2 composer = (q_2)object2;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((((Number)object3).intValue() & 0x11) == 16 && composer.C()) {
                    composer.P();
                    return Unit.INSTANCE;
                }
                Y0_2.b("ACCOUNT", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                return Unit.INSTANCE;
            }
            case 22: {
                q.M_2 buttonScope = (q.M_2)object;
                q_2 composer = (q_2)object2;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((((Number)object3).intValue() & 0x11) == 16 && composer.C()) {
                    composer.P();
                    return Unit.INSTANCE;
                }
                Y0_2.b("AUDIO SETTINGS", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                return Unit.INSTANCE;
            }
            case 23: {
                q.M_2 buttonScope = (q.M_2)object;
                q_2 composer = (q_2)object2;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((((Number)object3).intValue() & 0x11) == 16 && composer.C()) {
                    composer.P();
                    return Unit.INSTANCE;
                }
                Y0_2.b("CREDITS", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                return Unit.INSTANCE;
            }
            case 24: {
                q.M_2 buttonScope = (q.M_2)object;
                q_2 composer = (q_2)object2;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((((Number)object3).intValue() & 0x11) == 16 && composer.C()) {
                    composer.P();
                    return Unit.INSTANCE;
                }
                Y0_2.b("DONE", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                return Unit.INSTANCE;
            }
            // The default is empty, so control leaves the switch without returning and reaches the
            // shared fallback below.
            default: 
        }
        // Only keys outside 0 to 24 get here. The fallback repeats the same cast, check and mask
        // steps as the cases.
        M_2 buttonScope = (M_2)object;
        q_2 composer = (q_2)object2;
        Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
        if ((((Number)object3).intValue() & 0x11) == 16 && composer.C()) {
            composer.P();
            return Unit.INSTANCE;
        }
        // Unlike every case, this call passes 0 instead of 6 as the first of the three trailing
        // ints, while keeping 131070 as the last.
        Y0_2.b("PURCHASES DISABLED", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
