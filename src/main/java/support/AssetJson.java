/*
 * Reads one asset file into a string and parses it as a JSON object, closing the stream whether
 * parsing succeeds or fails.
 */
package support;

import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/** Reads the app's JSON assets. */
public final class AssetJson {
    private AssetJson() {
    }

    /** The asset at path, read whole as UTF-8 and parsed as one JSON object. */
    public static JSONObject loadJson(AssetManager assets, String path) throws IOException, JSONException {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(assets.open(path), StandardCharsets.UTF_8), 8192)) {
            StringBuilder text = new StringBuilder();
            char[] buffer = new char[8192];
            // read returns -1 at end of stream, which ends the loop; a count of 0 simply appends
            // nothing.
            for (int n; (n = reader.read(buffer)) >= 0; ) {
                text.append(buffer, 0, n);
            }
            // An empty file, or text that is not one JSON object, throws JSONException; the reader
            // is still closed.
            return new JSONObject(text.toString());
        }
    }

    /** Kotlin's closeFinally (kotlin.io.CloseableKt): closes, adding a close failure to the cause when there is one. */
    public static void closeSafely(Closeable closeable, Throwable cause) {
        // With a null cause, a close failure is thrown as it is instead of being attached.
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
