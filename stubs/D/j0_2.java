// Stand-in for Compose's MutableIntState under its minified name (g = get, h = set); the one class of the int-state
// family (androidx MutableIntState, runtime.IntCell).
package D;

public class j0_2 implements androidx.compose.runtime.MutableIntState, runtime.IntCell {
    /**
     * A plain volatile field: unlike Compose's MutableIntState, it has no snapshot isolation, so
     * any reader sees a write at once.
     */
    private volatile int value;

    public j0_2(int value) {
        this.value = value;
    }

    public int g() {
        return value;
    }

    public void h(int v) {
        if (value != v) {
            value = v;
            q_2.stateWritten();
        }
    }

    @Override
    public int getIntValue() {
        return value;
    }

    @Override
    public void setIntValue(int v) {
        h(v);
    }
}
