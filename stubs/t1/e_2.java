// Stand-in for kotlin.coroutines.ContinuationInterceptor.Key under its minified name: d is the key.
package t1;

public final class e_2 {
    public static final e_2 d = new e_2();

    private e_2() {
    }
}
