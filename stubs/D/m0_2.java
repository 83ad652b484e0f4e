// Stand-in for Compose's SnapshotMutableStateImpl (minified D.m0_2), the one class of the object-state family.
// A write of a value that is not equal (structural policy) schedules a recomposition of every composition.
package D;

public class m0_2<T> implements e0_2<T> {
    private volatile T value;

    public m0_2(T value) {
        this.value = value;
    }

    @Override
    public T getValue() {
        return value;
    }

    @Override
    public void setValue(T value) {
        if (!java.util.Objects.equals(this.value, value)) {
            this.value = value;
            q_2.stateWritten();
        }
    }
}
