// Stand-in for AndroidX's ViewModelProvider.Factory (minified androidx.lifecycle.P_2), here the activity's default
// factory: a view model is built through its (Application) constructor, else its no-argument one.
package androidx.lifecycle;

public class P_2 {
    private final android.app.Application application;

    public P_2(android.app.Application application) {
        this.application = application;
    }

    /**
     * The extras are ignored, and the Application constructor is tried on any type; AndroidX's
     * factory tries it only for AndroidViewModel subclasses.
     */
    public Object create(Class<?> type, f1.b_2 extras) {
        try {
            try {
                return type.getConstructor(android.app.Application.class).newInstance(application);
            } catch (NoSuchMethodException e) {
                return type.getConstructor().newInstance();
            }
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw new RuntimeException("Cannot create an instance of " + type, e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + type, e);
        }
    }
}
