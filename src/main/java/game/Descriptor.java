/*
 * Immutable store pack with three display strings, plus a fixed two-entry catalog built when the
 * class loads.
 */
package game;

import java.util.Arrays;
import java.util.List;

/**
 * One coin pack of the store. Purchases are not configured, so the packs are shown with their
 * buy buttons disabled.
 */
public final class Descriptor {
    /**
     * Arrays.asList gives a fixed-size list: set works, but add or remove throw
     * UnsupportedOperationException.
     */
    public static final List<Descriptor> catalog = Arrays.asList(
            new Descriptor("Coin Pouch", "500", "not for sale yet"),
            new Descriptor("Coin Chest", "1500", "not for sale yet"));

    public final String title;
    public final String subtitle;
    public final String amount;

    public Descriptor(String title, String subtitle, String amount) {
        this.title = title;
        this.subtitle = subtitle;
        this.amount = amount;
    }
}
