// Stand-in for Compose's DisposableEffectResult (minified D.J_2): a() = dispose.
package D;

public interface J_2 {
    void a();
}
