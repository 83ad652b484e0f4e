/*
 * Plays recorded voice cues through MediaPlayer under audio focus. At construction it validates
 * two JSON asset configs that tie character effects to specific recorded lines. stop resets the
 * generation, the current player and the pending start together. start pauses and abandons focus
 * but keeps that state, reset reactivates and reruns the pending start, and close stops for good.
 * loadVisualCue and loadCharacterGags cross-check their config against the voice manifest, and a
 * failed check disables the feature with a logged warning instead of failing construction.
 */
package app.dodo;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.Pair;
import game.PlaybackCallbacks;
import game.ReactionKind;
import game.VoiceCue;
import game.VoiceSettings;
import support.AssetJson;

public final class VoicePlayer implements game.VoicePlayer {
    public final Handler handler;
    public final PlaybackCallbacks callbacks;
    public final CatalogLoaderTask cueSource;
    public final SessionAction gagSource;
    public final Context appContext;
    public final AudioManager audioManager;
    public final AudioAttributes audioAttributes;
    public final AudioFocusRequest focusRequest;
    public final RecordedVisualCue visualCue;
    public final Object gags;
    public MediaPlayer player;
    public VoiceCue currentCue;
    public VoiceSettings settings;
    /**
     * Incremented by each stop call.
     */
    public long generation;
    public boolean active;
    public boolean closed;
    public PlayStartAction pendingPlayback;
    public final LinkedHashMap pendingByLine = new LinkedHashMap<>();

    public VoicePlayer(Context context , Handler handler , PlaybackCallbacks callbacks , CatalogLoaderTask cueSource , SessionAction gagSource) { 
    this.handler = handler ; 
    this.callbacks = callbacks ; 
    this.cueSource = cueSource ; 
    this.gagSource = gagSource ; 
    this.settings = new VoiceSettings(); 
    appContext = context.getApplicationContext(); 
    active = true ; 
    audioManager =  appContext.getSystemService(AudioManager.class) ; 
    // Usage 14 is USAGE_GAME and content type 1 is CONTENT_TYPE_SPEECH.
    audioAttributes = new AudioAttributes.Builder().setUsage(14).setContentType(1).build() ; 
    // Focus gain 3 is AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK, and focus changes are delivered on the
    // given handler.
    focusRequest =  new AudioFocusRequest.Builder(3).setAudioAttributes(audioAttributes).setOnAudioFocusChangeListener(new AudioFocusListener(this , 1), handler).build() ; 
    // Both loaders read assets through appContext, so they must run after it is assigned. Each
    // catches its own exceptions, so a broken config yields null or an empty list rather than a
    // failed constructor.
    visualCue = loadVisualCue(); 
    gags = loadCharacterGags(); }

    @Override
    public void submit(VoiceSettings settings ) {
          // Changed settings cut off whatever is playing, while equal settings leave playback
          // alone.
          if (!Objects.equals(this.settings , settings)) stop(); 
          this.settings = settings ; }

    @Override
    public void stop() { 
    // The player, cue and pending start are cleared before release, so no field still refers to a
    // released MediaPlayer.
    generation =  generation + 1; 
    MediaPlayer current = player ; 
    player = null; 
    currentCue = null; 
    pendingPlayback = null; 
    if (current != null) current.release() ; 
    // Focus is abandoned even when nothing was playing.
    audioManager.abandonAudioFocusRequest(focusRequest) ; }

    @Override
    public void start() {
        // The player and pendingPlayback are kept, so reset can run the pending start again.
        active = false;
        try {
            MediaPlayer current = player;
            // isPlaying and pause throw IllegalStateException on a player in an invalid state.
            // That exception is swallowed so that focus is still abandoned.
            if (current != null && current.isPlaying()) current.pause();
        } catch (IllegalStateException ignored) { }
        audioManager.abandonAudioFocusRequest(focusRequest);
    }

    @Override
    public void reset() {
        // After close, reset never reactivates playback.
        if (closed) return;
        active = true ; 
        PlayStartAction pending = pendingPlayback ; 
        // Runs the stored start only if one is pending. stop sets it to null, so a reset after
        // stop only sets active.
        if (pending != null) pending.invoke(); }

    @Override
    public void close() {
        stop();
        closed = true;
    }

    /**
     * Builds an immutable list that pairs each enabled effect's recorded cue with its reaction
     * kind. A single invalid entry makes the whole method return an empty list, not just skip that
     * entry.
     */
    private List<Pair> loadCharacterGags() {
        try {
            JSONObject modelJsonObject = AssetJson.loadJson(appContext.getAssets(), "voice/dodo/en-US/character-gags.json");
            JSONArray jSONArray = modelJsonObject.getJSONArray("effects");
            JSONObject linesDataObject = AssetJson.loadJson(appContext.getAssets(), "voice/dodo/en-US/manifest.json");
            JSONArray jSONArray2 = linesDataObject.getJSONArray("lines");
            List<Pair> list = new ArrayList<>(10);
            int n = jSONArray.length();
            for (int i2 = 0; i2 < n; ++i2) {
                JSONObject json = jSONArray.getJSONObject(i2);
                // Entries with no enabled field are skipped, because optBoolean defaults to false.
                if (!json.optBoolean("enabled", false)) continue;
                int lineCount = jSONArray2.length();
                List<JSONObject> entries = new ArrayList<>(lineCount);
                for (int n2 = 0; n2 < lineCount; n2++) {
                    JSONObject jSONObject = jSONArray2.getJSONObject(n2);
                    entries.add(jSONObject);
                }
                // exactly one manifest line must carry the gag's lineId
                JSONObject asset = null;
                boolean lineFound = false;
                for (JSONObject candidate : entries) {
                    if (Objects.equals(candidate.getString("lineId"), json.getString("lineId"))) {
                        if (lineFound) throw new IllegalArgumentException("Collection contains more than one matching element.");
                        asset = candidate;
                        lineFound = true;
                    }
                }
                if (!lineFound) throw new NoSuchElementException("Collection contains no element matching the predicate.");
                // The manifest line's text must equal the gag's expectedText exactly.
                if (!Objects.equals(asset.getString("text") , json.getString("expectedText"))) throw new IllegalArgumentException("Failed requirement.".toString());
                JSONArray jSONArray4 = asset.getJSONArray("variations");
                int variationCount = jSONArray4.length();
                List<JSONObject> list2 = new ArrayList<>(variationCount);
                for (int n3 = 0; n3 < variationCount; n3++) {
                    JSONObject jSONObject2 = jSONArray4.getJSONObject(n3);
                    list2.add(jSONObject2);
                }
                // exactly one variation must carry the gag's asset
                JSONObject jSONObject3 = null;
                boolean variationFound = false;
                for (JSONObject candidate : list2) {
                    if (Objects.equals(candidate.getString("asset"), json.getString("asset"))) {
                        if (variationFound) throw new IllegalArgumentException("Collection contains more than one matching element.");
                        jSONObject3 = candidate;
                        variationFound = true;
                    }
                }
                if (!variationFound) throw new NoSuchElementException("Collection contains no element matching the predicate.");
                // The variation must be approved, and its sha256 must equal the gag's.
                if (!jSONObject3.getBoolean("approved")) throw new IllegalArgumentException("Failed requirement.".toString());
                if (!Objects.equals(jSONObject3.getString("sha256"), json.getString("sha256"))) throw new IllegalArgumentException("Failed requirement.".toString());
                long l = json.getLong("offsetMs");
                // offsetMs must lie in [0, durationMs). For example, with durationMs 1800, offsets
                // 0 to 1799 pass and 1800 fails.
                if (!(0L <= l ? l < jSONObject3.getLong("durationMs") : false)) throw new IllegalArgumentException("Failed requirement.".toString());
                String lineId = asset.getString("lineId");
                RecordedVisualCue recordedCue = new RecordedVisualCue(lineId, jSONObject3.getString("asset"), l);
                // valueOf throws IllegalArgumentException for an unknown effect name, which also
                // empties the whole list.
                list.add(new Pair(recordedCue, ReactionKind.valueOf(json.getString("effect"))));
            }
            return Collections.unmodifiableList(list);
        }
        catch(Exception e){
            // Missing assets, absent keys and failed checks all end here.
            Log.w("DodoEffects", "Character gag config unavailable", e);
            return Collections.emptyList();
        }
        
    }

    /**
     * Returns the single FART_BURST cue described by visual-cues.json, or null when any check
     * fails, so visualCue may be null.
     */
    private RecordedVisualCue loadVisualCue() {
        try {
            JSONObject modelJsonObject = AssetJson.loadJson(appContext.getAssets(), "voice/dodo/en-US/visual-cues.json");
            // Only schema version 1 is accepted, and the file must also name the FART_BURST effect
            // and the exact expected sentence.
            boolean bl = modelJsonObject.getInt("schemaVersion") == 1;
            if (!bl) throw new IllegalArgumentException("Failed requirement.".toString());
            if (!Objects.equals(modelJsonObject.getString("effect"), "FART_BURST")) throw new IllegalArgumentException("Failed requirement.".toString());
            String string = modelJsonObject.getString("expectedText");
            String expected = "I just farted so hard I changed directions!";
            if (!Objects.equals(string, expected)) throw new IllegalArgumentException("Failed requirement.".toString());
            JSONObject modelJsonObject2 = AssetJson.loadJson(appContext.getAssets(), "voice/dodo/en-US/manifest.json");
            JSONArray jSONArray = modelJsonObject2.getJSONArray("lines");
            int lineCount = jSONArray.length();
            List<JSONObject> list = new ArrayList<>(lineCount);
            for (int n = 0; n < lineCount; n++) {
                JSONObject jSONObject = jSONArray.getJSONObject(n);
                list.add(jSONObject);
            }
            // exactly one manifest line must carry the cue's lineId
            JSONObject jSONObject2 = null;
            boolean lineFound = false;
            for (JSONObject candidate : list) {
                if (Objects.equals(candidate.getString("lineId"), modelJsonObject.getString("lineId"))) {
                    if (lineFound) throw new IllegalArgumentException("Collection contains more than one matching element.");
                    jSONObject2 = candidate;
                    lineFound = true;
                }
            }
            if (!lineFound) throw new NoSuchElementException("Collection contains no element matching the predicate.");
            if (!Objects.equals(jSONObject2.getString("text"), modelJsonObject.getString("expectedText"))) throw new IllegalArgumentException("Failed requirement.".toString());
            JSONArray jSONArray3 = jSONObject2.getJSONArray("variations");
            int variationCount = jSONArray3.length();
            List<JSONObject> list2 = new ArrayList<>(variationCount);
            for (int n3 = 0; n3 < variationCount; n3++) {
                JSONObject jSONObject3 = jSONArray3.getJSONObject(n3);
                list2.add(jSONObject3);
            }
            // exactly one variation must carry the cue's asset
            JSONObject jSONObject4 = null;
            boolean variationFound = false;
            for (JSONObject candidate : list2) {
                if (Objects.equals(candidate.getString("asset"), modelJsonObject.getString("asset"))) {
                    if (variationFound) throw new IllegalArgumentException("Collection contains more than one matching element.");
                    jSONObject4 = candidate;
                    variationFound = true;
                }
            }
            if (!variationFound) throw new NoSuchElementException("Collection contains no element matching the predicate.");
            // As with the gags, the variation must be approved and carry the same sha256 as the
            // config.
            if (!jSONObject4.getBoolean("approved")) throw new IllegalArgumentException("Failed requirement.".toString());
            if (!Objects.equals(jSONObject4.getString("sha256"), modelJsonObject.getString("sha256"))) throw new IllegalArgumentException("Failed requirement.".toString());
            long l = modelJsonObject.getLong("offsetMs");
            // This uses the same half-open range test as the gags; a negative offset fails at 0L
            // <= l before durationMs is read.
            if (!(0L <= l ? l < jSONObject4.getLong("durationMs") : false)) throw new IllegalArgumentException("Failed requirement.".toString());
            // lineId and asset come from the matched manifest entries, which equal the config's
            // values once the checks above pass.
            String string2 = jSONObject2.getString("lineId");
            String string4 = jSONObject4.getString("asset");
            return new RecordedVisualCue(string2, string4, l);
        } catch (Exception exception) {
            Log.w("DodoEffects", "Visual cue disabled; speech unaffected", exception);
            return null;
        }
    }

    public final void onPlaybackComplete(MediaPlayer mp, VoiceCue voiceCue) {
        // Ignores completion from a player that has been replaced or released, since stop nulls
        // player before releasing it.
        if (player != mp) return;
        stop(); 
        // Passes the cue to callbacks.failed once stop has reset the player state.
        callbacks.failed. invoke(voiceCue) ; }
    
}
