// Stand-in for Compose's Modifier companion: the empty modifier.
package P;

public final class l_2 extends stubui.Mod {
    public static final l_2 a = new l_2();

    private l_2() {
    }
}
