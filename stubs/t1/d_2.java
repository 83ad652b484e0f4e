// Stand-in for kotlin.coroutines.Continuation under its minified name (n = getContext). Only
// game.LayoutUtils' in-tree copies of stdlib coroutine helpers use it.
package t1;

/**
 * Only the context getter is declared; kotlin's Continuation also declares resumeWith.
 */
public interface d_2 {
    i_2 n();
}
