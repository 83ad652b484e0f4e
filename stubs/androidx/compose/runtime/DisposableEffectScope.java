// Stand-in for androidx.compose.runtime.DisposableEffectScope: the receiver handed to DisposableEffect bodies.
package androidx.compose.runtime;

public class DisposableEffectScope extends D.DisposableEffectScope {
    public static final DisposableEffectScope INSTANCE = new DisposableEffectScope();
}
