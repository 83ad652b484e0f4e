// Stand-in for Compose foundation's gesture defaults (b = the default value held with a dispatcher).
package androidx.compose.foundation.gestures;

public final class a_2 {
    private a_2() {
    }

    public static final Object b = new Object();
}
