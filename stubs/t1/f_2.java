// Stand-in for kotlin.coroutines.ContinuationInterceptor under its minified name (a type only).
package t1;

/**
 * No members are declared; kotlin's ContinuationInterceptor declares interceptContinuation and
 * releaseInterceptedContinuation.
 */
public interface f_2 {
}
