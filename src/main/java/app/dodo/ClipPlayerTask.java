/*
 * Plays one scheduled clip on a VoicePlayer: if the player is still open, active, audible and on
 * the same generation as when the task was made, it loads the clip's level data, creates a
 * MediaPlayer and starts async preparation. Level data is cached per asset path on the player, and
 * recorded visual cues for this line and asset become countdowns handed to the prepared listener.
 * The new MediaPlayer is stored on the player before any listener fires, so listeners can tell
 * when their player has been replaced. A failure stops the player and reports the cue as failed.
 */
package app.dodo;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.util.Log;
import kotlin.collections.CollectionsKt;
import collections.CueLevels;
import game.Countdown;
import game.LevelMeter;
import game.VoiceClip;
import game.VoiceCue;
import kotlin.Pair;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;

public final class ClipPlayerTask implements Runnable {
    public final VoicePlayer controller;
    /**
     * Generation captured when the task was created; if the player's generation has moved on by
     * the time run executes, the task is stale and does nothing.
     */
    public final long generation;
    public final VoiceCue cue;
    public final VoiceClip clip;

    public ClipPlayerTask(VoicePlayer voicePlayer, long generation, VoiceCue voiceCue, VoiceClip voiceClip) {
        this.controller = voicePlayer;
        this.generation = generation;
        this.cue = voiceCue;
        this.clip = voiceClip;
    }

    @Override
    public void run() {
        String assetPath = this.clip.assetPath;
        VoicePlayer voicePlayer = this.controller;
        // All four conditions must hold; otherwise run returns without touching the player and
        // without reporting the cue.
        if (!voicePlayer.closed && voicePlayer.active && voicePlayer.settings.getEffectiveVolume() > 0.0F && this.generation == voicePlayer.generation) {
            VoiceCue voiceCue = this.cue;
            voicePlayer.currentCue = voiceCue;
            try {
                // Keyed by asset path: the first play of an asset reads its levels from the asset
                // stream and stores them, and later plays reuse the cached LevelMeter.
                Object obj = voicePlayer.pendingByLine.get(assetPath);
                Context applicationContext = voicePlayer.appContext;
                if (obj == null) {
                    InputStream stream = applicationContext.getAssets().open(assetPath);
                    LevelMeter readLevels;
                    try {
                        Intrinsics.checkNotNull(stream);
                        readLevels = CueLevels.readLevels(stream);
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(stream, th);
                        throw th;
                    }
                    stream.close();
                    voicePlayer.pendingByLine.put(assetPath, readLevels);
                    obj = readLevels;
                }
                LevelMeter levels = (LevelMeter) obj;
                MediaPlayer mediaPlayer = new MediaPlayer();
                // Set before the listeners are attached so onPrepared can compare against it and
                // ignore a player that has since been replaced.
                voicePlayer.player = mediaPlayer;
                // One flag object shared by the prepared, error and delayed-start handlers, so a
                // change made by one is seen by the others.
                kotlin.jvm.internal.Ref.BooleanRef gain = new kotlin.jvm.internal.Ref.BooleanRef();
                Countdown gChannelStartMarker = null;
                RecordedVisualCue recordedVisualCue = voicePlayer.visualCue;
                if (recordedVisualCue != null) {
                    // Only a stored visual cue matching this cue's line and this clip's line and
                    // asset yields a start marker; otherwise the marker stays null.
                    RecordedVisualCue recordedVisualCue2 = recordedVisualCue.matchesCue(voiceCue, this.clip) ? recordedVisualCue : null;
                    if (recordedVisualCue2 != null) {
                        long offsetMs = recordedVisualCue2.offsetMs;
                        gChannelStartMarker = new Countdown(offsetMs);
                    }
                }
                // Each gag entry pairs a recorded cue with a value; matching entries keep their
                // value and swap the cue for a countdown from its offset, so a matching entry with
                // offset 250 becomes Countdown(250) paired with the same value.
                Iterable iterable = (Iterable) voicePlayer.gags;
                ArrayList arrayList = new ArrayList();
                for (Object next : iterable) {
                    if (((RecordedVisualCue) ((kotlin.Pair) next).getFirst()).matchesCue(voiceCue, this.clip)) {
                        arrayList.add(next);
                    }
                }
                Iterable iterable2 = arrayList;
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                Iterator it = iterable2.iterator();
                while (it.hasNext()) {
                    kotlin.Pair pair = (kotlin.Pair) it.next();
                    long cueOffsetMs = ((RecordedVisualCue) pair.getFirst()).offsetMs;
                    arrayList2.add(new kotlin.Pair(new Countdown(cueOffsetMs), pair.getSecond()));
                }
                mediaPlayer.setAudioAttributes(voicePlayer.audioAttributes);
                mediaPlayer.setVolume(voicePlayer.settings.getEffectiveVolume(), voicePlayer.settings.getEffectiveVolume());
                mediaPlayer.setOnPreparedListener(new PlayerPreparedListener(voicePlayer, mediaPlayer, voiceCue, gain, this.clip, levels, gChannelStartMarker, arrayList2));
                mediaPlayer.setOnCompletionListener(new CompletionListener(voicePlayer, mediaPlayer, voiceCue));
                mediaPlayer.setOnErrorListener(new ErrorListener(this.clip, gain, voicePlayer, mediaPlayer, voiceCue));
                AssetFileDescriptor descriptor = applicationContext.getAssets().openFd(assetPath);
                try {
                    // The asset lies inside the app package, so the data source is given the
                    // descriptor's start offset and length rather than the whole file.
                    mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
                } catch (Throwable th) {
                    CloseableKt.closeFinally(descriptor, th);
                    throw th;
                }
                descriptor.close();
                mediaPlayer.prepareAsync();
                // ClipStartTask is posted one second after preparation begins, whether or not
                // onPrepared has fired by then.
                voicePlayer.handler.postDelayed(new ClipStartTask(voicePlayer, mediaPlayer, voiceCue, gain), 1000L);
            } catch (Exception e) {
                // Covers failures to open the asset, read its levels or set the data source; the
                // player is stopped before the cue is reported through callbacks.failed.
                Log.w("DodoClips", "Cannot open clip ".concat(assetPath), e);
                voicePlayer.stop();
                voicePlayer.callbacks.failed.invoke(voiceCue);
            }
        }
    }
}
