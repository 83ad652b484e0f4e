// Stand-in for kotlin.Pair (built with `to`) under a renamed name; one family with p1.g_2.
package common;

public final class CueGag extends p1.g_2 {
    public CueGag(Object first, Object second) {
        super(first, second);
    }
}
