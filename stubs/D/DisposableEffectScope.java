// Stand-in for Compose's DisposableEffectScope under package D (the instance is the androidx one).
package D;

public class DisposableEffectScope {
}
