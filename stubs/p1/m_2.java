// Stand-in for kotlin.Unit under its minified name: a is the one real kotlin.Unit.INSTANCE.
package p1;

public final class m_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private m_2() {
    }
}
