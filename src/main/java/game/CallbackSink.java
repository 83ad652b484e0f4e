/*
 * Implements VoiceCueQueue without playing anything. enqueue reports each cue straight back
 * through the finished callback. submit only rejects null settings, and start, stop, reset and
 * close do nothing, so callers see every cue complete as soon as it is queued.
 */
package game;

import kotlin.jvm.internal.Intrinsics;

public final class CallbackSink implements VoiceCueQueue {
    public final PlaybackCallbacks callbacks;

    public CallbackSink(PlaybackCallbacks callbacks) {
        Intrinsics.checkNotNullParameter(callbacks, "callbacks");
        this.callbacks = callbacks;
    }

    @Override
    public final void close() {
    }

    @Override
    public final void submit(VoiceSettings settings) {
        Intrinsics.checkNotNullParameter(settings, "settings");
    }

    @Override
    public final void enqueue(VoiceCue cue) {
        Intrinsics.checkNotNullParameter(cue, "cue");
        this.callbacks.finished.invoke(cue);
    }

    @Override
    public final void start() {
    }

    @Override
    public final void stop() {
    }

    @Override
    public final void reset() {
    }
}
