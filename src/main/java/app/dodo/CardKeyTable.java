/*
 * Holds four static L.a_2 wrappers, each built from a fixed integer, a content constant and false.
 * PurchaseScreen passes cardSubtitleKey to its restore button and cardIconKey to its final
 * full-width button.
 */
package app.dodo;

public abstract class CardKeyTable {
    public static final L.a_2 cardKey;
    public static final L.a_2 cardTitleKey;
    public static final L.a_2 cardSubtitleKey;
    public static final L.a_2 cardIconKey;

    static {
        cardKey = new L.a_2(-1074805652, AuthButtonContent.WALLET_DONE, false);
        cardTitleKey = new L.a_2(-1817293307, SectionHeaderContent.STORE_TITLE, false);
        cardSubtitleKey = new L.a_2(47393750, AuthButtonContent.ACCOUNT_AND_WALLET, false);
        cardIconKey = new L.a_2(-2067017666, AuthButtonContent.BUY_CREDITS, false);
    }
}
