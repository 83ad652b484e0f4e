// Stand-in for kotlin.jvm.functions.Function0 under its minified name (c = invoke).
package C1;

public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
    default Object c() {
        return invoke();
    }

    @Override
    default Object invoke() {
        return c();
    }
}
