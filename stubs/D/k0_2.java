// Stand-in for Compose's MutableLongState under its minified name (g = get, h = set); the one class of the
// long-state family (androidx MutableLongState, runtime.LongCell).
package D;

public class k0_2 implements androidx.compose.runtime.MutableLongState, runtime.LongCell {
    /**
     * There are no per-snapshot records, so a write made inside a Compose snapshot is not held
     * back until that snapshot is applied.
     */
    private volatile long value;

    public k0_2(long value) {
        this.value = value;
    }

    public long g() {
        return value;
    }

    public void h(long v) {
        if (value != v) {
            value = v;
            q_2.stateWritten();
        }
    }

    @Override
    public long getLongValue() {
        return value;
    }

    @Override
    public void setLongValue(long v) {
        h(v);
    }
}
