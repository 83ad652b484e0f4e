// Stand-in for androidx.compose.runtime.MutableLongState; one family with D.k0_2 (the only class).
package androidx.compose.runtime;

public interface MutableLongState {
    long getLongValue();

    void setLongValue(long value);
}
