// Stand-in for Compose's paragraph intrinsics (text, style, span styles, placeholders, font resolver, density).
package F0;

public class d_2 {
    public final String text;

    public d_2(String text, x0.I_2 style, java.util.List<?> spanStyles, java.util.List<?> placeholders,
            C0.e_2 resolver, J0.b_2 density) {
        // Only the text is kept. Compose's paragraph intrinsics use the style, spans,
        // placeholders, font resolver and density to measure the text's widths.
        this.text = text;
    }
}
