// Stand-in for Compose's CompositionLocal (minified D.s0_2): a key whose value is the provided one, else the
// default factory's value (invoked on each read).
package D;

public class s0_2 {
    private final kotlin.jvm.functions.Function0<?> factory;

    public s0_2(kotlin.jvm.functions.Function0<?> factory) {
        this.factory = factory;
    }

    public Object defaultValue() {
        // Each call runs the factory again, unlike Compose, which computes a local's default once
        // and keeps it.
        return factory.invoke();
    }
}
