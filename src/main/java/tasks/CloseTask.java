/*
 * Shutdown step for the voice worker: releases the router if one was built, then asks the worker
 * thread to quit.
 */
package tasks;

import app.dodo.VoiceEngine;
import game.CuePlayer;

/** Runs on the voice worker when the engine closes (kind 11): closes the router, then ends the worker thread. */
public final class CloseTask implements Runnable {
    public final int kind;
    public final VoiceEngine engine;

    public CloseTask(int kind, VoiceEngine engine) {
        this.kind = kind;
        this.engine = engine;
    }

    @Override
    public void run() {
        CuePlayer router = engine.router;
        // The router exists only once the catalog task has run.
        if (router != null) {
            router.close();
        }
        // Called after the router closes, so the router is released while the worker is still
        // running.
        engine.workerThread.quitSafely();
    }
}
