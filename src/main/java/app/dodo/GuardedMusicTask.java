/*
 * Runs a music-thread task only while the controller's closed flag is still false, so work queued
 * before a close is dropped instead of touching a closed controller.
 */
package app.dodo;

/** Posted to the music thread (kind 3): runs the task unless the music controller has been closed. */
public final class GuardedMusicTask implements Runnable {
    public final MusicController controller;
    public final int kind;
    public final kotlin.jvm.functions.Function0 task;

    public GuardedMusicTask(MusicController controller, int kind, kotlin.jvm.functions.Function0 task) {
        this.controller = controller;
        this.kind = kind;
        this.task = task;
    }

    @Override
    public void run() {
        // The flag is read when the task runs, not when it was posted, so a close that lands in
        // between still stops the task.
        if (!controller.closed.get()) {
            task.invoke();
        }
    }
}
