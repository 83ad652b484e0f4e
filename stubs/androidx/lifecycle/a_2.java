// Stand-in for AndroidX's ViewModel (minified androidx.lifecycle.a_2): c(key) = getCloseable, a(key, closeable) =
// addCloseable; the closeables are closed when the store clears the view model.
package androidx.lifecycle;

import java.util.LinkedHashMap;

public class a_2 {
    private final LinkedHashMap<String, Object> closeables = new LinkedHashMap<>();

    public Object c(String key) {
        synchronized (closeables) {
            return closeables.get(key);
        }
    }

    public void a(String key, Object closeable) {
        synchronized (closeables) {
            closeables.put(key, closeable);
        }
    }

    /**
     * No onCleared() hook runs here. Closeables added through a(...) after clearing are only
     * stored, whereas AndroidX's ViewModel closes them at once.
     */
    final void clear() {
        for (Object c : closeables.values()) {
            if (c instanceof AutoCloseable) {
                try {
                    ((AutoCloseable) c).close();
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        }
        closeables.clear();
    }
}
