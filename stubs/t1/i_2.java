// Stand-in for kotlin.coroutines.CoroutineContext under its minified name (t = get).
package t1;

public interface i_2 {
    /**
     * Only get is declared; kotlin's CoroutineContext also has fold, plus and minusKey.
     */
    Object t(Object key);
}
