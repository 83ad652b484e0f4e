// Stand-in name for Compose's MutableState in the long-name dialect; one family with D.e0_2 / D.m0_2 (its cells go
// where androidx MutableState is expected, so it extends that name).
package runtime;

public interface StateCell<T> extends androidx.compose.runtime.MutableState<T> {
}
