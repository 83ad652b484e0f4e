// Stand-in for AndroidX's ViewModelStore (androidx.lifecycle) under its minified name: `a` is the store's map.
// The app's clip index (ClipCatalog) extends it and keeps its lineId -> clips map there.
package androidx.lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;

public class S_2 {
    public final Map a = new LinkedHashMap();

    // ViewModelStore.clear: clears every view model kept here (b.ComponentActivity, on a final destroy).
    public final void clear() {
        for (Object v : a.values()) {
            if (v instanceof a_2) {
                ((a_2) v).clear();
            }
        }
        a.clear();
    }
}
