package app.dodo;

/**
 * Same pattern as KeyTable. PurchaseScreen uses cardSubtitleKey for its restore button and
 * cardIconKey for its final button.
 */
public abstract class CardKeyTable {
    public static final L.a_2 cardKey;
    public static final L.a_2 cardTitleKey;
    public static final L.a_2 cardSubtitleKey;
    public static final L.a_2 cardIconKey;

    static {
        cardKey = new L.a_2(-1074805652, AuthButtonContent.closeButton, false);
        cardTitleKey = new L.a_2(-1817293307, SectionHeaderContent.dodoStoreHeader, false);
        cardSubtitleKey = new L.a_2(47393750, AuthButtonContent.accountWalletButton, false);
        cardIconKey = new L.a_2(-2067017666, AuthButtonContent.buyCreditsButton, false);
    }
}
