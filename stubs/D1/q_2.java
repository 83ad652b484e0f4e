// Stand-in for kotlin.jvm.internal.Ref.BooleanRef under its minified name (d = element). The real
// class is final, so this is its own box.
package D1;

public final class q_2 {
    public boolean d;
}
