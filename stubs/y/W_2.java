// Stand-in for Compose's SelectionContainer: runs its content.
package y;

public final class W_2 {
    private W_2() {
    }

    public static void b(P.o_2 modifier, Object content, Object composer, int changed) {
        stubui.Fn.content2(content, composer);
    }
}
