// Stand-in for kotlin.Unit under a renamed name: INSTANCE is the one real kotlin.Unit.INSTANCE.
package base;

public final class Done {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Done() {
    }
}
