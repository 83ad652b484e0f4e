// Stand-in for material3 LocalTypography under its readable name.
package widgets;

public final class TypeScaleLocals {
    private TypeScaleLocals() {
    }

    public static final D.Y0_2 LOCAL = new D.Y0_2((kotlin.jvm.functions.Function0<Object>) TypeScale::new);
}
