// Stand-in for kotlin.Unit under a renamed name: INSTANCE is the one real kotlin.Unit.INSTANCE.
package common;

public final class NoResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private NoResult() {
    }
}
