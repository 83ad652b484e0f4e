// Stand-in for kotlin.enums.EnumEntries under its minified name (a = size).
package w1;

import java.util.List;

public interface a_2<E> extends List<E> {
    default int a() {
        return size();
    }
}
