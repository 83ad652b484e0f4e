// Stand-in for androidx.compose.runtime.MutableIntState; one family with D.j0_2 (the only class).
package androidx.compose.runtime;

public interface MutableIntState {
    int getIntValue();

    void setIntValue(int value);
}
