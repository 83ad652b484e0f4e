// Stand-in for material3 Shapes (c = medium); shapes are not drawn by the stand-in.
package A;

public final class l0 {
    public final Object c = new Object();
}
