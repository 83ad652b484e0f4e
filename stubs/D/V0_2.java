// Stand-in for AndroidX's ViewModelProvider (here under the minified name D.V0_2): m(class, key) = get(KClass, key),
// the view model kept in the store under key, else a new one from the factory, then kept.
package D;

public class V0_2 {
    private final androidx.lifecycle.S_2 store;
    private final androidx.lifecycle.P_2 factory;
    private final f1.b_2 extras;

    public V0_2(androidx.lifecycle.S_2 store, androidx.lifecycle.P_2 factory, f1.b_2 extras) {
        this.store = store;
        this.factory = factory;
        this.extras = extras;
    }

    @SuppressWarnings("unchecked")
    public Object m(D1.e_2 type, String key) {
        Object model = store.a.get(key);
        if (type.a.isInstance(model)) {
            return model;
        }
        // Extras are passed as they are, whereas the AndroidX provider hands the factory a copy of
        // the extras with the key added.
        model = factory.create(type.a, extras);
        store.a.put(key, model);
        return model;
    }
}
