// Stand-in for material3 LocalShapes.
package A;

public final class m0_2 {
    private m0_2() {
    }

    public static final D.Y0_2 a = new D.Y0_2((kotlin.jvm.functions.Function0<Object>) l0::new);
}
