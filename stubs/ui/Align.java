// Stand-in for Compose's Alignment.Start under its readable name.
package ui;

public final class Align {
    private Align() {
    }

    public static final P.e_2 HORIZONTAL = P.b_2.o;
}
