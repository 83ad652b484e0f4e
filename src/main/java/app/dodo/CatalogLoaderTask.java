/*
 * Runs one of several engine jobs chosen by an integer task id, acting on the shared VoiceEngine
 * it is given. Ids 0, 3 and 5 reset, stop or start the engine's CuePlayer, which must already have
 * been assigned by id 4. Id 4 reads and validates two asset manifests, narrator clips and sailor
 * clips, and builds a new CuePlayer from the combined list. Id 1 shuts the engine down and queues
 * id 2 through postToMain, and any other id, such as 6, sends a status to the engine's config
 * callback.
 */
package app.dodo;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.os.SystemClock;
import android.util.Log;
import androidx.lifecycle.ClipCatalog;
import kotlin.collections.builders.ListBuilder;
import kotlin.collections.CollectionsKt;
import collections.CueLevels;
import kotlin.collections.EmptyList;
import game.Commentary;
import game.CuePlayer;
import game.LineCatalog;
import game.PlaybackCallbacks;
import game.SailorLine;
import game.SailorLines;
import game.VoiceClip;
import game.VoiceLine;
import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements the Kotlin no-argument function type so the same object can be handed to postToMain;
 * every branch returns Unit or throws.
 */
public final class CatalogLoaderTask implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the branch in invoke; any value other than 0 to 5 falls through to the default
     * branch.
     */
    public final int taskId;
    /**
     * Engine whose router, assets and callbacks the branches read or write.
     */
    public final VoiceEngine host;

    public CatalogLoaderTask(VoiceEngine voiceEngine, int taskId) {
        this.taskId = taskId;
        host = voiceEngine;
    }

    @Override
    public Object invoke() {
        switch (taskId) {
            case 0: {
                // router stays null until case 4 has finished, so running this branch first ends
                // in the uninitialized-property exception below rather than a silent no-op.
                CuePlayer cuePlayer = host.router;
                if (cuePlayer != null) {
                    cuePlayer.reset();
                    return Unit.INSTANCE;
                }
                // Always throws, so the throw null after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("router");
                throw null;
            }
            case 1: {
                VoiceEngine voiceEngine = host;
                // Shutdown runs on the calling thread first, and audioRouter is then invoked by
                // task 2 through postToMain, after shutdown has returned.
                voiceEngine.shutdown();
                voiceEngine.postToMain(new CatalogLoaderTask(voiceEngine, 2));
                return Unit.INSTANCE;
            }
            case 2: {
                host.audioRouter.invoke();
                return Unit.INSTANCE;
            }
            case 3: {
                CuePlayer cuePlayer2 = host.router;
                if (cuePlayer2 != null) {
                    cuePlayer2.stop();
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("router");
                throw null;
            }
            case 4: {
                // Fallback used for either catalog when its load fails, so a bad manifest yields
                // no clips from that source instead of aborting the whole task.
                EmptyList emptyList = EmptyList.INSTANCE;
                VoiceEngine voiceEngine = this.host;
                // Queued before any asset is read, so the default branch's status update is posted
                // ahead of the slow manifest loading.
                voiceEngine.postToMain(new CatalogLoaderTask(voiceEngine, 6));
                AssetManager assets = voiceEngine.appContext.getAssets();
                Intrinsics.checkNotNullExpressionValue(assets, "getAssets(...)");
                Collection collection;
                // Any exception in this block, from a missing file, malformed JSON, a failed check
                // or an unopenable asset, discards every narrator clip collected so far and leaves
                // collection empty.
                try {
                    InputStream manifestStream = assets.open("voice/dodo/en-US/manifest.json");
                    Intrinsics.checkNotNullExpressionValue(manifestStream, "open(...)");
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(manifestStream, Charsets.UTF_8), 8192);
                    JSONObject manifest;
                    // Reads the whole manifest as one UTF-8 string; the catch closes the reader
                    // while rethrowing the original exception, and the normal path closes it right
                    // after.
                    try {
                        manifest = new JSONObject(TextStreamsKt.readText(bufferedReader));
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(bufferedReader, th);
                        throw th;
                    }
                    bufferedReader.close();
                    // Only schema version 1 and the en-US locale are accepted; anything else
                    // throws into the catch below and the narrator catalog ends up empty.
                    if (manifest.getInt("schemaVersion") != 1) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    if (!Intrinsics.areEqual(manifest.getString("locale"), "en-US")) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // Index of every known voice line by id, taken from the commentary messages
                    // followed by the line catalog; if both hold the same id, the line catalog's
                    // entry wins because put replaces. The capacity is never below 16, so for
                    // example 5 lines still get a 16-slot map.
                    List arrayListPlus = CollectionsKt.plus(Commentary.messages, LineCatalog.lines);
                    int capacity = CueLevels.mapCapacity(CollectionsKt.collectionSizeOrDefault(arrayListPlus, 10));
                    LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                    Iterator it = arrayListPlus.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        linkedHashMap.put(((VoiceLine) next).id, next);
                    }
                    JSONArray lines = manifest.getJSONArray("lines");
                    // Holds every lineId seen so far, including skipped ones, so a repeated lineId
                    // anywhere in the manifest reaches the else branch and fails the whole
                    // catalog.
                    LinkedHashSet linkedHashSet = new LinkedHashSet();
                    // Collects approved clips in manifest order, line by line and variation by
                    // variation within each line.
                    ListBuilder subject = new ListBuilder(10);
                    int length = lines.length();
                    for (int i = 0; i < length; i++) {
                        JSONObject lineJson = lines.getJSONObject(i);
                        String lineId = lineJson.getString("lineId");
                        Intrinsics.checkNotNull(lineId);
                        if (linkedHashSet.add(lineId)) {
                            // This line and lines with playback disabled are skipped.
                            if (!lineId.equals("human-p2-16") && lineJson.optBoolean("playbackEnabled", true)) {
                                // A manifest line with no matching VoiceLine in code fails the
                                // catalog, and so does any mismatch in text, trigger name or
                                // adultOnly flag, which keeps manifest and code in step.
                                Object found = linkedHashMap.get(lineId);
                                if (found == null) {
                                    throw new IllegalArgumentException("Required value was null.");
                                }
                                VoiceLine voiceLine = (VoiceLine) found;
                                if (!Intrinsics.areEqual(lineJson.getString("text"), voiceLine.text) || !Intrinsics.areEqual(lineJson.getString("trigger"), voiceLine.trigger.name()) || lineJson.getBoolean("adultOnly") != voiceLine.adultOnly) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                JSONArray variations = lineJson.getJSONArray("variations");
                                int variationCount = variations.length();
                                for (int j = 0; j < variationCount; j++) {
                                    JSONObject variation = variations.getJSONObject(j);
                                    // Variations with no approved flag count as unapproved and are
                                    // left out without error; only approved ones are checked and
                                    // added.
                                    if (variation.optBoolean("approved", false)) {
                                        String variationId = variation.getString("id");
                                        Intrinsics.checkNotNullExpressionValue(variationId, "getString(...)");
                                        String asset = variation.getString("asset");
                                        Intrinsics.checkNotNullExpressionValue(asset, "getString(...)");
                                        VoiceClip voiceClip = new VoiceClip(lineId, variationId, asset, variation.getLong("durationMs"));
                                        String rights = variation.getString("rights");
                                        Intrinsics.checkNotNullExpressionValue(rights, "getString(...)");
                                        // The checks run after the clip object is built but before
                                        // it is added, so a failing variation never reaches the
                                        // list and still fails everything.
                                        if (StringsKt.isBlank(rights)) {
                                            throw new IllegalArgumentException("Failed requirement.");
                                        }
                                        String sha256 = variation.getString("sha256");
                                        Intrinsics.checkNotNullExpressionValue(sha256, "getString(...)");
                                        // Checks only the form of the digest, exactly 64 lowercase
                                        // hex characters; the asset's bytes are not hashed here,
                                        // and uppercase hex fails.
                                        if (!Pattern.compile("[0-9a-f]{64}").matcher(sha256).matches()) {
                                            throw new IllegalArgumentException("Failed requirement.");
                                        }
                                        // Opening a descriptor proves the asset exists and can be
                                        // opened by openFd, and a zero-length asset fails; the
                                        // descriptor is closed at once, since playback opens its
                                        // own.
                                        AssetFileDescriptor descriptor = assets.openFd(asset);
                                        try {
                                            if (descriptor.getLength() <= 0L) {
                                                throw new IllegalArgumentException("Failed requirement.");
                                            }
                                        } catch (Throwable th) {
                                            CloseableKt.closeFinally(descriptor, th);
                                            throw th;
                                        }
                                        descriptor.close();
                                        subject.add(voiceClip);
                                    }
                                }
                            }
                        } else {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                    }
                    // Turns the builder into the final list; the logged count is of approved
                    // variations, not of lines.
                    List catalog = CollectionsKt.build(subject);
                    Log.i("DodoClips", "Catalog ready: " + catalog.size() + " approved clips");
                    collection = catalog;
                } catch (Exception e) {
                    Log.w("DodoClips", "Catalog unavailable; synthetic fallback disabled", e);
                    collection = emptyList;
                }
                List list;
                try {
                    // The sailor manifest is read the same way, but it gets no schema version,
                    // locale or duplicate-lineId check.
                    InputStream sailorStream = assets.open("voice/sailors/en-US/manifest.json");
                    Intrinsics.checkNotNullExpressionValue(sailorStream, "open(...)");
                    BufferedReader bufferedReader2 = new BufferedReader(new InputStreamReader(sailorStream, Charsets.UTF_8), 8192);
                    JSONObject sailorManifest;
                    try {
                        sailorManifest = new JSONObject(TextStreamsKt.readText(bufferedReader2));
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(bufferedReader2, th);
                        throw th;
                    }
                    bufferedReader2.close();
                    JSONArray sailorLines = sailorManifest.getJSONArray("lines");
                    // Sailor lines are indexed by the id of their inner VoiceLine, again with at
                    // least 16 slots.
                    Iterable iterable = SailorLines.lines;
                    int sailorCapacity = CueLevels.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    LinkedHashMap linkedHashMap2 = new LinkedHashMap(sailorCapacity < 16 ? 16 : sailorCapacity);
                    Iterator it2 = iterable.iterator();
                    while (it2.hasNext()) {
                        Object next2 = it2.next();
                        linkedHashMap2.put(((SailorLine) next2).line.id, next2);
                    }
                    ListBuilder sailorClips = new ListBuilder(10);
                    int sailorCount = sailorLines.length();
                    for (int i = 0; i < sailorCount; i++) {
                        JSONObject sailorJson = sailorLines.getJSONObject(i);
                        // Unlike the narrator manifest, every sailor entry must be known in code
                        // and approved; an unknown or unapproved entry, or a missing approved key
                        // since getBoolean throws, fails the whole sailor catalog rather than
                        // being skipped.
                        Object found = linkedHashMap2.get(sailorJson.getString("lineId"));
                        if (found == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        SailorLine sailorLine = (SailorLine) found;
                        VoiceLine voiceLine2 = sailorLine.line;
                        // Character is compared by enum constant name and text by exact string
                        // equality.
                        if (!sailorJson.getBoolean("approved") || !Intrinsics.areEqual(sailorJson.getString("character"), sailorLine.character.name()) || !Intrinsics.areEqual(sailorJson.getString("text"), voiceLine2.text)) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        String rights = sailorJson.getString("rights");
                        Intrinsics.checkNotNullExpressionValue(rights, "getString(...)");
                        if (StringsKt.isBlank(rights)) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        String sha256 = sailorJson.getString("sha256");
                        Intrinsics.checkNotNullExpressionValue(sha256, "getString(...)");
                        if (!Pattern.compile("[0-9a-f]{64}").matcher(sha256).matches()) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        String lineId = voiceLine2.id;
                        String asset = sailorJson.getString("asset");
                        Intrinsics.checkNotNullExpressionValue(asset, "getString(...)");
                        // Each sailor entry is one recording, so every clip gets the same fixed
                        // variation id, and the line id comes from the matched line in code.
                        VoiceClip voiceClip2 = new VoiceClip(lineId, "creator-original", asset, sailorJson.getLong("durationMs"));
                        AssetFileDescriptor descriptor = assets.openFd(asset);
                        try {
                            if (descriptor.getLength() <= 0L) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                        } catch (Throwable th) {
                            CloseableKt.closeFinally(descriptor, th);
                            throw th;
                        }
                        descriptor.close();
                        sailorClips.add(voiceClip2);
                    }
                    List sailorCatalog = CollectionsKt.build(sailorClips);
                    Log.i("DodoSailors", "Catalog ready: " + sailorCatalog.size() + " approved actor clips");
                    list = sailorCatalog;
                } catch (Exception e2) {
                    Log.e("DodoSailors", "Sailor catalog unavailable; no synthesized replacement", e2);
                    list = emptyList;
                }
                // Narrator clips come first, then sailor clips; either part may be empty, and the
                // catalog itself is empty if both loads failed.
                List arrayListPlus2 = CollectionsKt.plus(collection, list);
                ClipCatalog clipCatalog = new ClipCatalog(arrayListPlus2);
                SessionAction sessionAction = new SessionAction(8);
                ClipActions clipAction = new ClipActions(voiceEngine, 1);
                ClipActions clipAction2 = new ClipActions(voiceEngine, 2);
                ClipActions clipAction3 = new ClipActions(voiceEngine, 0);
                SessionAction sessionAction2 = new SessionAction(6);
                ClipEventHandler eventHandler = new ClipEventHandler(0, voiceEngine);
                ClipEventHandler eventHandler2 = new ClipEventHandler(1, voiceEngine);
                // Five handlers are grouped into PlaybackCallbacks in this order, while
                // sessionAction and clipAction go straight to the CuePlayer constructor.
                PlaybackCallbacks playbackCallbacks = new PlaybackCallbacks(clipAction2, clipAction3, sessionAction2, eventHandler, eventHandler2);
                // Assigning router here is what makes cases 0, 3 and 5 usable. The last argument
                // is boot-relative uptime in milliseconds cast to int, which keeps only the low 32
                // bits, so it turns negative after 2^31 ms, about 24.8 days of uptime.
                voiceEngine.router = new CuePlayer(clipCatalog, sessionAction, clipAction, playbackCallbacks, (int) SystemClock.elapsedRealtime());
                return Unit.INSTANCE;
            }
            case 5: {
                CuePlayer cuePlayer3 = host.router;
                if (cuePlayer3 != null) {
                    cuePlayer3.start();
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("router");
                throw null;
            }
            default: {
                // Reached for task id 6, queued at the start of case 4, and for any other unlisted
                // id.
                host.config.invoke(new SpeechStatus(4));
                return Unit.INSTANCE;
            }
        }
    }
}
