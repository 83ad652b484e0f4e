/*
 * Plays each voice cue as a recorded clip variation, or through the speech narrator when no clip
 * fits, and reports progress through one PlaybackCallbacks set. The constructor builds both
 * narrators, each with callbacks from createCallbacks bound to its own VoiceMode. Those callbacks
 * act only while the reported cue is currentCue and mode matches. So currentCue, mode and
 * currentLine are the state shared with CueHandler and CueListener. Only one cue plays at a time:
 * enqueue accepts a cue only while currentCue is null, and stop, finish or failure clear it.
 */
package game;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.dodo.ClipActions;
import app.dodo.SessionAction;
import app.dodo.TokenAction;
import app.dodo.VoicePlayer;
import kotlin.collections.ArrayDeque;
import kotlin.collections.EmptyList;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

public final class CuePlayer implements VoiceCueQueue {
    public final androidx.lifecycle.S_2 clipIndex;
    public final PlaybackCallbacks callbacks;
    /**
     * Seeded with the constructor's int, so the same seed gives the same sequence of variation
     * picks.
     */
    public final kotlin.random.Random random;
    public final VoiceCueQueue ttsNarrator;
    public final VoicePlayer clipNarrator;
    public VoiceSettings settings;
    public boolean enabled;
    public boolean closed;
    public VoiceCue currentCue;
    public VoiceMode mode;
    public VoiceClip currentLine;
    /**
     * Highest runId accepted so far. Starting at -1 lets a first cue with runId 0 through; cues
     * with a smaller runId are ignored.
     */
    public long lastStartTime;
    /**
     * Asset paths skipped when picking a variation; CueHandler kind 2 adds the path of a clip that
     * failed.
     */
    public final LinkedHashSet playedClips;
    /**
     * Maps a line id to an ArrayDeque of recently chosen variation ids, newest last.
     */
    public final LinkedHashMap recentLines;

    public CuePlayer(androidx.lifecycle.S_2 clipIndex, SessionAction sessionAction, ClipActions clipActions, PlaybackCallbacks callbacks, int i) {
        this.clipIndex = clipIndex;
        this.callbacks = callbacks;
        this.random = kotlin.random.RandomKt.Random(i);
        this.settings = new VoiceSettings();
        this.enabled = true;
        this.lastStartTime = -1L;
        this.mode = VoiceMode.TTS;
        this.playedClips = new LinkedHashSet<>();
        this.recentLines = new LinkedHashMap<>();
        this.ttsNarrator = (VoiceCueQueue) sessionAction.invoke(this.createCallbacks(VoiceMode.TTS));
        this.clipNarrator = (VoicePlayer) clipActions.invoke(this.createCallbacks(VoiceMode.CLIP));
    }

    public final PlaybackCallbacks createCallbacks(VoiceMode mode) {
        return new PlaybackCallbacks(new CueHandler(this, 0, mode), new CueHandler(this, 1, mode), new CueHandler(this, 2, mode), new CueListener(this, mode), new CueListener(mode, this));
    }

    /**
     * The closed flag makes a second call do nothing. stop() runs first, so finished fires for a
     * current cue before the narrators are closed.
     */
    @Override
    public void close() {
        try {
            if (!this.closed) {
                this.stop();
                this.closed = true;
                this.ttsNarrator.close();
                this.clipNarrator.close();
            }
        } catch (Throwable thrown) {
            // the narrators may throw checked exceptions on close; pass them on unchecked
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void submit(VoiceSettings settings) {
        Intrinsics.checkNotNullParameter(settings, "settings");
        if (!this.closed) {
            // Settings that differ by equals end the current cue; equal settings are passed on
            // without interrupting it.
            if (!Intrinsics.areEqual(this.settings, settings)) {
                this.stop();
            }
            this.settings = settings;
            this.ttsNarrator.submit(this.settings);
            this.clipNarrator.submit(this.settings);
        }
    }

    @Override
    public void enqueue(VoiceCue cue) {
        Intrinsics.checkNotNullParameter(cue, "cue");
        // A cue is dropped with no callback in any of these cases: the player is closed, disabled
        // by start(), or muted; the line is adult-only without adultHumor; the id or asset is the
        // excluded one; the runId is older; or another cue is current.
        if (!this.closed && this.enabled && !(this.settings.getEffectiveVolume() <= 0.0F)) {
            if (this.settings.adultHumor || !cue.line.adultOnly) {
                String id = cue.line.id;
                Intrinsics.checkNotNullParameter(id, "id");
                if (!id.equals("human-p2-16") && !Intrinsics.areEqual(cue.line.assetPath, "voice/dodo/en-US/clips/human-p2-16.wav")) {
                    if (cue.runId >= this.lastStartTime && this.currentCue == null) {
                        // currentCue is null at this point, so stop() only halts both narrators
                        // and fires no finished.
                        this.stop();
                        this.lastStartTime = cue.runId;
                        this.currentCue = cue;

                        List clips = (List) this.clipIndex.a.get(id);
                        List emptyList = EmptyList.INSTANCE;
                        Iterable variations = clips == null ? emptyList : clips;

                        // get the unplayed ones
                        ArrayList unplayed = new ArrayList();
                        for (Object element : variations) {
                            VoiceClip clip = (VoiceClip) element;
                            if (!this.playedClips.contains(clip.assetPath)) {
                                unplayed.add(element);
                            }
                        }

                        List recent = (List) this.recentLines.get(id);
                        List recentIds = recent == null ? emptyList : recent;

                        // Candidates skip every variation in the recent history. If none are left,
                        // only the newest history entry is skipped; if still none, any unplayed
                        // variation is allowed. Example: unplayed A and B with history [A, B]
                        // gives no candidates, then [A].
                        ArrayList candidates = new ArrayList();
                        for (Object element : unplayed) {
                            if (!recentIds.contains(((VoiceClip) element).variationId)) {
                                candidates.add(element);
                            }
                        }

                        if (candidates.isEmpty()) {
                            candidates = new ArrayList();
                            for (Object element : unplayed) {
                                if (!((VoiceClip) element).variationId.equals(kotlin.collections.CollectionsKt.lastOrNull(recentIds))) {
                                    candidates.add(element);
                                }
                            }
                        }

                        if (candidates.isEmpty()) {
                            candidates = unplayed;
                        }
                        kotlin.random.Random random = this.random;
                        // An empty list means no unplayed clip exists for this id, so line is null
                        // and the cue goes to speech.
                        VoiceClip line = (VoiceClip) (candidates.isEmpty() ? null : candidates.get(random.nextInt(candidates.size())));

                        this.currentLine = line;
                        if (line == null) {
                            this.mode = VoiceMode.TTS;
                            // Only DODO lines fall back to speech. Any other speaker ends at once:
                            // currentCue is cleared, then finished fires.
                            if (cue.line.speaker == Persona.DODO) {
                                this.ttsNarrator.enqueue(cue);
                            } else {
                                this.currentCue = null;
                                this.callbacks.finished.invoke(cue);
                            }
                        } else {
                            Object recentEntry = this.recentLines.get(id);
                            if (recentEntry == null) {
                                recentEntry = new ArrayDeque();
                                this.recentLines.put(id, recentEntry);
                            }
                            ArrayDeque history = (ArrayDeque) recentEntry;
                            // For n unplayed variations, history is trimmed to max(min(2, n - 1),
                            // 1) entries. So n = 3 keeps 2, n = 2 keeps 1 and n = 1 keeps 1.
                            history.addLast(line.variationId);

                            // remember up to two recent variations, fewer than the available clips, but at least one
                            while (history.size() > Math.max(Math.min(2, unplayed.size() - 1), 1)) {
                                history.removeFirst();
                            }

                            // Setting CLIP before the clip starts means only callbacks from the
                            // clip narrator pass the guard.
                            this.mode = VoiceMode.CLIP;
                            VoicePlayer clipPlayer = this.clipNarrator;
                            // The clip is requested only when clipPlayer is open, active and its
                            // effective volume isn't zero.
                            if (clipPlayer.closed || !clipPlayer.active) {
                                return;
                            } else if (clipPlayer.settings.getEffectiveVolume() == 0.0F) {
                                return;
                            } else {
                                Intrinsics.checkNotNullParameter(id, "id");
                                if (id.equals("human-p2-16") || line.assetPath.equals("voice/dodo/en-US/clips/human-p2-16.wav")) {
                                    clipPlayer.callbacks.finished.invoke(cue);
                                    return;
                                } else {
                                    // The request reaches gagSource as a TokenAction. It holds
                                    // clipPlayer's generation, read after stop(), along with the
                                    // cue and the chosen clip.
                                    clipPlayer.stop();
                                    long generation = clipPlayer.generation;
                                    TokenAction token = new TokenAction(clipPlayer, generation, cue, line);
                                    kotlin.jvm.functions.Function1 gagSource = clipPlayer.gagSource;
                                    gagSource.invoke(token);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void start() {
        // Clearing enabled makes enqueue ignore new cues until reset() sets it again.
        this.enabled = false;
        this.ttsNarrator.start();
        this.clipNarrator.start();
    }

    @Override
    public void stop() {
        // currentCue is cleared before the narrators stop, so any callback they raise for it while
        // stopping fails the guard. finished then fires once here, and not at all when nothing was
        // current.
        VoiceCue k = this.currentCue;
        this.currentCue = null;
        this.currentLine = null;
        this.ttsNarrator.stop();
        this.clipNarrator.stop();
        if (k != null) {
            PlaybackCallbacks callbacks = this.callbacks;
            callbacks.finished.invoke(k);
        }
    }

    @Override
    public void reset() {
        if (!this.closed) {
            this.enabled = true;
            this.ttsNarrator.reset();
            this.clipNarrator.reset();
        }
    }

    /**
     * The cast to T is unchecked and erased, so the original Throwable is thrown as it is. The
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
