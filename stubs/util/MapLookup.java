// Stand-in for kotlin.collections.MapsKt.getValue(map, key) under a renamed name.
package util;

import java.util.Map;

@SuppressWarnings("unchecked")
public final class MapLookup {
    private MapLookup() {
    }

    public static Object findOrThrow(Object key, Map map) {
        return kotlin.collections.MapsKt.getValue((Map<Object, Object>) map, key);
    }
}
