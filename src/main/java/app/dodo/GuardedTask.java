/*
 * Runnable that invokes the wrapped task only if the engine's closing flag is false at the moment
 * it runs, so work posted before shutdown is skipped.
 */
package app.dodo;

/* Runs the task only while the engine is not closing. */
public final class GuardedTask implements Runnable {
    public final int kind;
    public final VoiceEngine engine;
    public final kotlin.jvm.functions.Function0 task;

    public GuardedTask(VoiceEngine engine, kotlin.jvm.functions.Function0 task, int kind) {
        this.kind = kind;
        this.engine = engine;
        this.task = task;
    }

    @Override public void run() {
        switch (kind) {
            case 0: {
                if (!engine.closing.get()) task.invoke();
                return;
            }
            default: {
                if (!engine.closing.get()) task.invoke();
                return;
            }
        }
    }

}
