// Stand-in for Compose's CompositionLocalMap in the long-name dialect (same object as D.q0; L.d_2 extends it).
package runtime;

public class LocalsMap extends D.q0 {
    public LocalsMap(java.util.Map<Object, Object> values) {
        super(values);
    }
}
