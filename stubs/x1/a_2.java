// Stand-in for kotlin.internal.PlatformImplementations.ReflectThrowable under its minified name:
// a is Throwable.addSuppressed looked up by reflection (null where missing).
package x1;

import java.lang.reflect.Method;

public final class a_2 {
    public static final Method a = find();

    private a_2() {
    }

    private static Method find() {
        try {
            return Throwable.class.getMethod("addSuppressed", Throwable.class);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
