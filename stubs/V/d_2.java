// Stand-in for Compose's Rect: i(offset) = translated rect.
package V;

public class d_2 {
    public d_2 i(long offset) {
        // Returns this rect unmoved, unlike Compose's translate, which returns a rect shifted by
        // the offset.
        return this;
    }
}
