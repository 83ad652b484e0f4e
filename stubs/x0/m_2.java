// Stand-in for Compose's MultiParagraph (line geometry); an empty layout of one line.
package x0;

/**
 * Every query ignores its arguments and returns zero.
 */
public class m_2 {
    /** width */
    public float d;

    public int c(float y) {
        return 0;
    }

    public float d(int line) {
        return 0f;
    }

    public float b(int line) {
        return 0f;
    }

    public long f(V.d_2 rect, int granularity, D0.I_2 strategy) {
        return H_2.b;
    }
}
