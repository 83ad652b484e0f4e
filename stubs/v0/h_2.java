// Stand-in for Compose's SemanticsPropertyReceiver (set(key, value)).
package v0;

public final class h_2 {
    String description;

    public void c(Object key, Object value) {
        // Ignores every key but a content-description list.
        if (key == n_2.a && value instanceof java.util.List) {
            StringBuilder sb = new StringBuilder();
            for (Object o : (java.util.List<?>) value) {
                sb.append(sb.length() > 0 ? " " : "").append(o);
            }
            description = sb.toString();
        }
    }
}
