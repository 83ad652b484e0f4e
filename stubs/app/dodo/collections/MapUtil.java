// Stand-in for kotlin.collections.MapsKt.getValue(map, key) under a renamed name.
package app.dodo.collections;

import java.util.Map;

@SuppressWarnings("unchecked")
public final class MapUtil {
    private MapUtil() {
    }

    public static Object valueFor(Object key, Map map) {
        return kotlin.collections.MapsKt.getValue((Map<Object, Object>) map, key);
    }
}
