/*
 * Builds sixteen L.a_2 wrappers once, in the static initializer, each from a fixed integer, one
 * AuthButtonContent or SectionHeaderContent constant and false. The field names do not describe
 * what each one wraps: headerKey holds AUTH_DONE, errorKey holds SIGN_IN and sizeKey holds
 * SEND_RECOVERY_EMAIL, so callers must pick a field by the constant it holds. The integer first
 * arguments are distinct across all sixteen entries. The class is abstract and declares only these
 * static final fields, so it serves purely as a holder that every caller shares after class
 * initialization.
 */
package app.dodo;

// Shared composable lambdas for button labels and section headers, keyed by their group hashes.
public abstract class KeyTable {
    public static final L.a_2 headerKey;
    public static final L.a_2 titleKey;
    public static final L.a_2 bodyKey;
    public static final L.a_2 footerKey;
    public static final L.a_2 iconKey;
    public static final L.a_2 labelKey;
    public static final L.a_2 hintKey;
    public static final L.a_2 errorKey;
    public static final L.a_2 dividerKey;
    public static final L.a_2 badgeKey;
    public static final L.a_2 tintKey;
    public static final L.a_2 sizeKey;
    public static final L.a_2 shapeKey;
    public static final L.a_2 borderKey;
    public static final L.a_2 paddingKey;
    public static final L.a_2 offsetKey;

    static {
        headerKey = new L.a_2(1214642679, AuthButtonContent.AUTH_DONE, false);
        titleKey = new L.a_2(-798696898, SectionHeaderContent.ACCOUNT_TITLE, false);
        bodyKey = new L.a_2(1185061948, SectionHeaderContent.NEW_PASSWORD_LABEL, false);
        footerKey = new L.a_2(-292281710, AuthButtonContent.SET_NEW_PASSWORD, false);
        iconKey = new L.a_2(-109475196, AuthButtonContent.SYNC_WALLET, false);
        labelKey = new L.a_2(-1254081718, SectionHeaderContent.EMAIL_LABEL, false);
        hintKey = new L.a_2(746374373, SectionHeaderContent.PASSWORD_LABEL, false);
        errorKey = new L.a_2(-1641673285, AuthButtonContent.SIGN_IN, false);
        dividerKey = new L.a_2(1503005448, AuthButtonContent.CREATE_ACCOUNT, false);
        badgeKey = new L.a_2(-2047818753, AuthButtonContent.RECOVER_ACCOUNT, false);
        tintKey = new L.a_2(98747712, AuthButtonContent.CONFIRM_EMAIL_WITH_CODE, false);
        sizeKey = new L.a_2(79020, AuthButtonContent.SEND_RECOVERY_EMAIL, false);
        shapeKey = new L.a_2(538968814, SectionHeaderContent.EMAIL_CODE_LABEL, false);
        borderKey = new L.a_2(-938374844, AuthButtonContent.VERIFY_CODE, false);
        paddingKey = new L.a_2(504002001, AuthButtonContent.BACK_TO_SIGN_IN, false);
        offsetKey = new L.a_2(1145306821, AuthButtonContent.SIGN_OUT_USE_GUEST, false);
    }
}
