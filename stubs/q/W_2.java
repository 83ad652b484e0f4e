// Stand-in for a Compose modifier element made from an int (window insets kind); ignored by the stand-in.
package q;

public final class W_2 {
    public final int a;

    public W_2(int a) {
        this.a = a;
    }
}
