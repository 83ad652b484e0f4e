// Stand-in for Compose's EditCommand describer used when an edit batch fails (kind 7): one command as text,
// the failing one marked.
package callbacks;

public final class ReplacementCallback implements kotlin.jvm.functions.Function1<Object, Object> {
    private final Object failed;

    public ReplacementCallback(Object failed, int kind, Object owner) {
        this.failed = failed;
    }

    @Override
    public Object invoke(Object command) {
        return (command == failed ? " > " : "   ") + command;
    }
}
