// Stand-in for Compose UI's lazy default of a DepthSortedSet map (DEFAULT: a Function0 giving a new map).
package layout;

public final class LayoutNodeFactory implements kotlin.jvm.functions.Function0<Object> {
    public static final LayoutNodeFactory DEFAULT = new LayoutNodeFactory();

    @Override
    public Object invoke() {
        return new java.util.HashMap<Object, Object>();
    }
}
