// Stand-in for kotlin.jvm.functions.Function1 under its minified name (j = invoke; accept = invoke, result dropped).
package C1;

public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object> {
    default Object j(Object p1) {
        return invoke(p1);
    }

    @Override
    default Object invoke(Object p1) {
        return j(p1);
    }

    default void accept(Object p1) {
        invoke(p1);
    }
}
