// Stand-in for kotlin.NoWhenBranchMatchedException under a renamed name.
package app.dodo.error;

public final class UnreachableError extends kotlin.NoWhenBranchMatchedException {
}
