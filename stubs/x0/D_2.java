// Stand-in for Compose's TextInclusionStrategy constants (b = ContainsCenter).
package x0;

public final class D_2 {
    private D_2() {
    }

    public static final D0.I_2 b = new D0.I_2();
}
