// Stand-in for Compose runtime's MutableVector as AppHelper names it (same class family as collection.MutableVector).
package app.face;

public final class MutableVector extends collection.MutableVector {
    public MutableVector(Object[] initial) {
        super(initial);
    }
}
