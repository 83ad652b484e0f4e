// Stand-in for a minified class merged by R8 from several libraries: e/k are Compose runtime helpers (e = end the
// previous remember group, start the next and read its slot; k = store a node's key hash and apply it), a/b/d are
// Kotlin data-class hash steps, f is a string concatenation helper.
package D;

public final class m_2 {
    private m_2() {
    }

    public static Object e(int key, q_2 composer) {
        composer.t();
        composer.U(key);
        return composer.L();
    }

    public static void k(int value, q_2 composer, int value2, Object setter) {
        composer.d0(value);
        ((kotlin.jvm.functions.Function2) setter).invoke(stubui.ViewTree.cur().node(), value2);
    }

    public static int a(double v, int hash, int multiplier) {
        return (Double.hashCode(v) + hash) * multiplier;
    }

    public static int b(float v, int hash, int multiplier) {
        return (Float.hashCode(v) + hash) * multiplier;
    }

    public static int d(int hash, int multiplier, boolean v) {
        return (hash + Boolean.hashCode(v)) * multiplier;
    }

    public static String f(String a, int x, String b, int y) {
        return a + x + b + y;
    }
}
