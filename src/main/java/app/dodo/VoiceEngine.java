/*
 * Runs voice requests on a dedicated worker thread and uses a shared generation counter to cancel
 * work already queued. Each public call wraps a task in GuardedTask and posts it to the worker
 * handler. stop, submit, shutdown and close increment the generation first, so delivery and volume
 * tasks created earlier see a mismatch and do nothing. A second handler on the main looper carries
 * actions posted back to the UI thread.
 */
package app.dodo;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;

import com.fenledor.dodo.MainActivity;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.functions.Function0;
import game.CuePlayer;
import game.VoiceCue;
import game.VoiceCueQueue;
import game.VoiceSettings;
import tasks.CloseTask;

public final class VoiceEngine implements VoiceCueQueue {
    public final ClipEventHandler scheduler;
    public final HandlerThread workerThread;
    public final Handler workerHandler;
    public final Handler mainHandler;
    public final AtomicBoolean closing;
    /**
     * Read by CueDeliveryTask and VolumeUpdateTask when they run; any increment invalidates every
     * such task created before it.
     */
    public final AtomicLong generation;
    public final Context appContext;
    public CuePlayer router;
    public final StateValueSetter config;
    public final GameEventHandler primaryEngine;
    public final GameEventHandler secondaryEngine;
    public final LoginCallback audioRouter;
    public final CueHandler effects;

    public VoiceEngine(MainActivity activity, StateValueSetter config, GameEventHandler primaryEngine, GameEventHandler secondaryEngine, LoginCallback audioRouter, CueHandler effects, ClipEventHandler scheduler) {
        this.config = config;
        this.primaryEngine = primaryEngine;
        this.secondaryEngine = secondaryEngine;
        this.audioRouter = audioRouter;
        this.effects = effects;
        this.scheduler = scheduler;
        this.appContext = activity.getApplicationContext();
        HandlerThread thread = new HandlerThread("dodo-character-voice");

        // The thread must be started before getLooper is called, since getLooper returns null for
        // a thread that is not alive.
        thread.start();
        this.workerThread = thread;

        this.workerHandler = new Handler(workerThread.getLooper());
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.closing = new AtomicBoolean(false);
        this.generation = new AtomicLong();

        // Posted during construction, so this catalog task is the first item the worker handler
        // receives.
        postToWorker(new CatalogLoaderTask(this, 4));
    }

    public final void postToWorker(kotlin.jvm.functions.Function0 action) {
        GuardedTask task = new GuardedTask(this, action, 1);
        workerHandler.post(task);
    }

    public final void postToMain(kotlin.jvm.functions.Function0 action) {
        mainHandler.post(new GuardedTask(this, action, 0));
    }

    @Override
    public void close() {
    // compareAndSet makes close idempotent: only the first caller proceeds, and later calls return
    // at once.
    if (!closing.compareAndSet(false, true)) return ; 
    // Incrementing before posting the close task makes every cue still waiting on the worker drop
    // itself.
    generation . incrementAndGet();
    workerHandler . post(new CloseTask(11 , this));
    }

    @Override
    public void submit(VoiceSettings setting) {
        generation.incrementAndGet() ; 
        postToWorker(new DeferredAction(this , 0 , setting));
    }

    @Override
    public void enqueue(VoiceCue cue){
        // the cue is dropped if it has not been delivered within two seconds
        long deadline = SystemClock.uptimeMillis() + 2000 ; 
        // The generation is captured now, so a stop or submit issued later cancels this cue even
        // though it is already queued.
        postToWorker(new CueDeliveryTask(generation.get() , this , deadline , cue));
    }

    @Override
    public void start(){
        // Unlike stop, this leaves the generation unchanged, so queued cues survive.
        postToWorker(new CatalogLoaderTask(this, 5));
    }

    @Override
    public void stop(){
        generation.incrementAndGet();
        postToWorker(new CatalogLoaderTask(this, 3));
    }

    /** Runs on the worker when audio focus is lost: stops the voice at once and drops queued cues. */
    public void shutdown() {
        generation.incrementAndGet();
        if (router != null) router.stop();
    }

    @Override
    public void reset(){
        postToWorker(new CatalogLoaderTask(this, 0));
    }

}
