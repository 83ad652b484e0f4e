// Stand-in for Compose's structuralEqualityPolicy() in the long-name dialect (same object as D.Y_2.i).
package runtime;

public final class DefaultStateFactory {
    public static final D.Y_2 policy = D.Y_2.i;
}
