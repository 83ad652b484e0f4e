// Stand-in for material3 LocalColorScheme: defaults to the scheme set by MaterialTheme.
package A;

public final class z_2 {
    private z_2() {
    }

    public static final D.Y0_2 a = new D.Y0_2((kotlin.jvm.functions.Function0<Object>) () -> stubui.Theme.scheme());
}
