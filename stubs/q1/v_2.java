// Stand-in for a minified library class that the code calls under this one name; it holds members of
// several libraries (each member says which). Only the members the code calls are here.
package q1;

public final class v_2 {
    private v_2() {
    }

    // kotlin.ResultKt.createFailure: wraps the throwable as a failed kotlin.Result value.
    public static Object k(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    // kotlin.ResultKt.throwOnFailure: rethrows when the value is a failed kotlin.Result.
    public static void y(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    // kotlin.collections.MapsKt.getValue(map, key): the value, or NoSuchElementException when the key is missing.
    @SuppressWarnings("unchecked")
    public static Object q(Object key, java.util.Map map) {
        return kotlin.collections.MapsKt.getValue((java.util.Map<Object, Object>) map, key);
    }
}
