// Stand-in for Compose's PersistentCompositionLocalMap (minified L.d_2); what y()/m()/currentLocals() return.
package L;

public class d_2 extends runtime.LocalsMap {
    public d_2(java.util.Map<Object, Object> values) {
        super(values);
    }
}
