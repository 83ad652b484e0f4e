// Stand-in helper for Compose's calls of lambdas: every function value in this code is a kotlin FunctionN
// (L.a_2 included); anything else is called through its one method of that arity.
package stubui;

import java.lang.reflect.Method;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class Fn {
    private Fn() {
    }

    public static Object call0(Object f) {
        if (f == null) {
            return null;
        }
        if (f instanceof Function0) {
            return ((Function0<?>) f).invoke();
        }
        return reflect(f);
    }

    @SuppressWarnings("unchecked")
    public static Object call1(Object f, Object x) {
        if (f == null) {
            return null;
        }
        if (f instanceof Function1) {
            return ((Function1<Object, Object>) f).invoke(x);
        }
        return reflect(f, x);
    }

    /** Runs a composable content lambda (composer, changed). */
    @SuppressWarnings("unchecked")
    public static void content2(Object f, Object composer) {
        if (f == null) {
            return;
        }
        // Changed is always 0 here, where Compose callers pass computed change bits.
        if (f instanceof Function2) {
            ((Function2<Object, Object, Object>) f).invoke(composer, 0);
        } else {
            reflect(f, composer, 0);
        }
    }

    /** Runs a composable content lambda with a scope receiver (scope, composer, changed). */
    @SuppressWarnings("unchecked")
    public static void content3(Object f, Object scope, Object composer) {
        if (f == null) {
            return;
        }
        // A two-argument lambda is called without the scope.
        if (f instanceof Function3) {
            ((Function3<Object, Object, Object, Object>) f).invoke(scope, composer, 0);
        } else if (f instanceof Function2) {
            ((Function2<Object, Object, Object>) f).invoke(composer, 0);
        } else {
            reflect(f, scope, composer, 0);
        }
    }

    /**
     * Calls the first public non-Object method whose arity matches and whose first parameter, if
     * any, is Object; the order getMethods returns is unspecified.
     */
    private static Object reflect(Object f, Object... args) {
        for (Method m : f.getClass().getMethods()) {
            if (m.getParameterCount() == args.length && m.getDeclaringClass() != Object.class
                    && (m.getParameterCount() == 0 || m.getParameterTypes()[0] == Object.class)) {
                try {
                    return m.invoke(f, args);
                } catch (java.lang.reflect.InvocationTargetException e) {
                    Throwable c = e.getCause();
                    if (c instanceof RuntimeException) {
                        throw (RuntimeException) c;
                    }
                    throw new RuntimeException(c);
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        throw new IllegalArgumentException("not a function of " + args.length + " arguments: " + f.getClass());
    }
}
