// Stand-in for a minified library class that the code calls under this one name; it holds members of
// several libraries (each member says which). Only the members the code calls are here.
package a;

public final class a_2 {
    private a_2() {
    }

    // activity-compose defaultViewModelCreationExtras: extras holding the activity's application.
    public static f1.b_2 z(b.ComponentActivity activity) {
        return new f1.b_2(activity.getApplication());
    }

    // compose runtime-saveable rememberSaveable(inputs, saver, init): remembered while the inputs stay equal (there
    // is no saved-instance registry in the stand-in, so nothing is restored after recreation).
    public static Object M(Object[] inputs, Object saver, kotlin.jvm.functions.Function0 init, D.q_2 composer, int changed, int defaults) {
        // The saver is never used, whereas Compose's rememberSaveable passes the value through it
        // to save and restore it.
        composer.U(-1017286497);
        boolean changedInputs = composer.f(java.util.Arrays.asList(inputs));
        Object held = composer.L();
        if (changedInputs || held == D.l_2.a) {
            held = init.invoke();
            composer.d0(held);
        }
        composer.t();
        return held;
    }

    // kotlin.io.CloseableKt.closeFinally: closes; a close failure is added to cause when there is one.
    public static void s(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
