// Stand-in for Compose's CompositionLocalMap (minified D.q0): the values provided where it was taken.
package D;

public class q0 {
    public final java.util.Map<Object, Object> values;

    public q0(java.util.Map<Object, Object> values) {
        this.values = values;
    }
}
