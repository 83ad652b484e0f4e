// Stand-in for Compose's ProvidableCompositionLocal (minified D.Y0_2).
package D;

public class Y0_2 extends s0_2 {
    public Y0_2(kotlin.jvm.functions.Function0<?> factory) {
        super(factory);
    }
}
