// Stand-in for Compose's MutableFloatState implementation (minified D.h0_2) holding a double: e = its record (read
// through N.n_2.t), g = set. The one class of the double-state family (MutableFloatState, FloatCell, ListCell).
package D;

public class h0_2 implements androidx.compose.runtime.MutableFloatState, runtime.FloatCell {
    public final N0_2 e = new N0_2();

    public h0_2(double value) {
        e.c = value;
    }

    public void g(double v) {
        if (e.c != v) {
            e.c = v;
            q_2.stateWritten();
        }
    }
}
