// Stand-in for androidx.compose.runtime.MutableFloatState; one family with D.h0_2 (the only class, holding a double).
package androidx.compose.runtime;

public interface MutableFloatState {
}
