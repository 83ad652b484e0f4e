// Stand-in for Compose's SemanticsPropertiesKt delegated-property table.
package v0;

public final class p_2 {
    private p_2() {
    }

    public static final J1.d_2[] a = new J1.d_2[0];
}
