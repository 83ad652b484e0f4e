// Stand-in for a minified Compose class merged from the empty-slot marker type (Composer.Empty, see D.l_2.a and
// runtime.Sentinel) and the mutation policy i (structural equality, the only one the states use).
package D;

public class Y_2 {
    public static final Y_2 i = new Y_2();
}
