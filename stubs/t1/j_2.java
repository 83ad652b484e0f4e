// Stand-in for kotlin.coroutines.EmptyCoroutineContext under its minified name: d is the instance; it holds no element.
package t1;

public final class j_2 implements i_2 {
    public static final j_2 d = new j_2();

    private j_2() {
    }

    @Override
    public Object t(Object key) {
        return null;
    }
}
