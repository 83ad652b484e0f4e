// Stand-in for kotlin.NoWhenBranchMatchedException under its minified name.
package M1;

public final class o_2 extends kotlin.NoWhenBranchMatchedException {
}
