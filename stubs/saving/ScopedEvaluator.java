// Stand-in for Compose's Saver (save(scope, value)).
package saving;

public interface ScopedEvaluator {
    Object evaluate(Scope scope, Object value);
}
