// Stand-in for Compose UI's ComposeUiNode companion: the node constructor and setters, as fields (b; c modifier,
// d locals, e policy, f key hash) and as methods (a(); b() key hash, c() policy, d() modifier, e() locals).
package o0;

public final class g_2 {
    private g_2() {
    }

    public static final l_2 b = new l_2();
    public static final f_2 c = new f_2(f_2.MODIFIER);
    public static final f_2 d = new f_2(f_2.LOCALS);
    public static final f_2 e = new f_2(f_2.POLICY);
    public static final f_2 f = new f_2(f_2.KEY_HASH);

    public static l_2 a() {
        return b;
    }

    public static f_2 b() {
        return f;
    }

    public static f_2 c() {
        return e;
    }

    public static f_2 d() {
        return c;
    }

    public static f_2 e() {
        return d;
    }
}
