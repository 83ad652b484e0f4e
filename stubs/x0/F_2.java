// Stand-in for Compose's TextLayoutResult line queries (a single-line layout with one word class per offset).
package x0;

/**
 * Every query ignores its argument and returns 0.
 */
public class F_2 {
    public int f(int offset) {
        return 0;
    }

    public int i(int line) {
        return 0;
    }

    public int e(int line, boolean visibleEnd) {
        return 0;
    }

    public int j(int offset) {
        return 0;
    }

    public int a(int offset) {
        return 0;
    }
}
