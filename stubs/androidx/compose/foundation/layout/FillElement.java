// Stand-in for Compose's FillElement (fillMaxWidth / fillMaxSize).
package androidx.compose.foundation.layout;

public final class FillElement extends stubui.Mod {
    public FillElement(boolean width, boolean height) {
        fillW = width;
        fillH = height;
    }
}
