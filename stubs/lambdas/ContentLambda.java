// Stand-in for Compose's composable lambda type under a readable name: a (composer, changed) function.
package lambdas;

public interface ContentLambda extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
