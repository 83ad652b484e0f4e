/*
 * Supplies section header text as a two-argument function. Each instance holds an int key, and
 * invoke switches on it to pick one label. Each branch casts the first argument to q_2 and masks
 * the second argument's int with 3. When that gives 2 and composer.C() is true, it calls
 * composer.P() and stops; otherwise it passes the label to Y0_2.b. The switch lists its default
 * first and leaves case 0 empty, so keys 1 to 6 have their own labels, and 0 falls to the code
 * after the switch. Key 7 and any unknown key share the "Credits" branch.
 */
package app.dodo;

import A.Y0_2;
import A.x_2;
import A.z_2;
import kotlin.jvm.functions.Function2;
import D.q_2;

/**
 * Section header text. Each instance's Descriptor picks one label in i, and every path returns
 * kotlin.Unit.INSTANCE.
 */
public final class SectionHeaderContent
    implements Function2 {
    public static final SectionHeaderContent EMAIL_CODE_LABEL = new SectionHeaderContent(0);
    public static final SectionHeaderContent ACCOUNT_TITLE = new SectionHeaderContent(1);
    public static final SectionHeaderContent NEW_PASSWORD_LABEL = new SectionHeaderContent(2);
    public static final SectionHeaderContent EMAIL_LABEL = new SectionHeaderContent(3);
    public static final SectionHeaderContent PASSWORD_LABEL = new SectionHeaderContent(4);
    public static final SectionHeaderContent STORE_TITLE = new SectionHeaderContent(5);
    public static final SectionHeaderContent AUDIO_SETTINGS_TITLE = new SectionHeaderContent(6);
    public static final SectionHeaderContent CREDITS_TITLE = new SectionHeaderContent(7);
    /**
     * This is the only key invoke reads, and it is final, so each instance always renders one
     * label. The constructor takes any int without a range check.
     */
    public final int Descriptor;

    public SectionHeaderContent(int n) {
        this.Descriptor = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.Descriptor) {
            // Because this is the default, key 7 and also any key below 0 or above 7 render
            // "Credits" here, not the "Email code" text after the switch.
            default: {
                q_2 composer = (q_2)object;
                // Worked mask: 2 & 3 = 2 and 6 & 3 = 2 go on to the composer.C() test. 3 & 3 = 3
                // and 0 & 3 = 0 go straight to Y0_2.b.
                if ((((Number)object2).intValue() & 3) == 2 && composer.C()) {
                    composer.P();
                    return kotlin.Unit.INSTANCE;
                }
                // Only this branch and case 6 read composer.k(z_2.a) and pass its a field as the
                // third argument. Each of them also has a lower last int than the plain calls.
                Y0_2.b("Credits", null, ((x_2)composer.k(z_2.a)).a, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                q_2 composer = (q_2)object;
                if ((((Number)object2).intValue() & 3) == 2 && composer.C()) {
                    composer.P();
                    return kotlin.Unit.INSTANCE;
                }
                // This branch combines the composer.k(z_2.a) value with C0.m_2.h, and 131034 is 36
                // below 131070. Keep the ints paired with the arguments they go with, as the other
                // shown calls pair them.
                Y0_2.b("Audio Settings", null, ((x_2)composer.k(z_2.a)).a, 0L, C0.m_2.h, 0L, null, 0L, 0, false, 0, 0, null, composer, 196614, 0, 131034);
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                q_2 composer = (q_2)object;
                if ((((Number)object2).intValue() & 3) == 2 && composer.C()) {
                    composer.P();
                    return kotlin.Unit.INSTANCE;
                }
                // This branch passes C0.m_2.i rather than the C0.m_2.h used by Audio Settings,
                // with the same 196614 and 131038 ints.
                Y0_2.b("DODO STORE", null, 0L, 0L, C0.m_2.i, 0L, null, 0L, 0, false, 0, 0, null, composer, 196614, 0, 131038);
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                q_2 composer = (q_2)object;
                if ((((Number)object2).intValue() & 3) == 2 && composer.C()) {
                    composer.P();
                    return kotlin.Unit.INSTANCE;
                }
                Y0_2.b("Password", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                q_2 composer = (q_2)object;
                if ((((Number)object2).intValue() & 3) == 2 && composer.C()) {
                    composer.P();
                    return kotlin.Unit.INSTANCE;
                }
                Y0_2.b("Email", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                q_2 composer = (q_2)object;
                if ((((Number)object2).intValue() & 3) == 2 && composer.C()) {
                    composer.P();
                    return kotlin.Unit.INSTANCE;
                }
                Y0_2.b("New password", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                q_2 composer = (q_2)object;
                if ((((Number)object2).intValue() & 3) == 2 && composer.C()) {
                    composer.P();
                    return kotlin.Unit.INSTANCE;
                }
                Y0_2.b("DODO ACCOUNT", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                return kotlin.Unit.INSTANCE;
            }
            // Case 0 is empty, so it falls through the closing brace to the code after the switch.
            // Moving that code into this case would change nothing, but adding a break here would
            // not either.
            case 0: 
        }
        q_2 composer = (q_2)object;
        if ((((Number)object2).intValue() & 3) == 2 && composer.C()) {
            composer.P();
            return kotlin.Unit.INSTANCE;
        }
        Y0_2.b("Email code", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        return kotlin.Unit.INSTANCE;
    }
}
