// Stand-in for Compose's LayoutCoordinates: t(offset) = localToRoot.
package m0;

public class n_2 {
    public long t(long offset) {
        // The offset comes back unchanged. Compose's localToRoot adds the layout's position within
        // the root.
        return offset;
    }
}
