// Stand-in for AndroidX's MutableCreationExtras (minified f1.b_2): what a view-model factory may read (the app).
package f1;

public class b_2 {
    /**
     * Only the application is held. AndroidX's MutableCreationExtras is a map read through
     * CreationExtras.Key entries.
     */
    public final android.app.Application application;

    public b_2(android.app.Application application) {
        this.application = application;
    }
}
