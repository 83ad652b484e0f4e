// Stand-in for material3 LocalTypography.
package A;

public final class g1_2 {
    private g1_2() {
    }

    public static final D.Y0_2 a = new D.Y0_2((kotlin.jvm.functions.Function0<Object>) f1_2::new);
}
