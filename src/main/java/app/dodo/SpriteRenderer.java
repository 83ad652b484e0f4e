/*
 * Loads two sprite-sheet bitmaps and a JSON atlas from assets, then draws named sprites and a
 * scrolling wave strip onto a Canvas. The constructor decodes crew-props.png and ship-ocean.png,
 * builds a tinting paint and two vertical gradients, and fills spriteRects with source rectangles
 * read from sprites.json under the keys crew-props and ship-ocean. drawSprite picks the sheet by
 * sprite name and blits the matching rectangle, and drawWaves and drawPickup lay out sprites
 * through it. An asset or parse failure escapes the constructor unchanged.
 */
package app.dodo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import game.VoiceCue;
import kotlin.ranges.RangesKt;
import support.AssetJson;
import kotlin.io.TextStreamsKt;
import kotlin.collections.MapsKt;

public final class SpriteRenderer {
    public VoiceCue cue;
    public float scale;
    public final Bitmap propsBitmap;
    public final Bitmap oceanBitmap;
    /**
     * Keyed by sprite name across both sheets. If a name appears in both sheets, the ship-ocean
     * rectangle wins because that sheet is read second.
     */
    public final LinkedHashMap<String , Rect> spriteRects = new LinkedHashMap<>();
    /**
     * Flag 3 is ANTI_ALIAS_FLAG | FILTER_BITMAP_FLAG, so scaled bitmaps are smoothed.
     */
    public final Paint paint = new Paint(3);
    public final Paint tintPaint = new Paint(3);
    public final RectF destRect = new RectF();
    public final Path path = new Path();
    public final LinearGradient skyGradient ; 
    public final LinearGradient seaGradient;

    public SpriteRenderer(Context context) {
        try {
            InputStream inputStream = context . getAssets() . open("revenge/crew-props.png");
            Bitmap bitmap;
            try {
                bitmap = BitmapFactory.decodeStream(inputStream);
                // decodeStream returns null instead of throwing for undecodable data, so a null
                // result is turned into an exception here.
                if(bitmap==null){
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
            }
            catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    AssetJson.closeSafely(inputStream, th);
                }
            }
            // On the success path the stream is closed with no pending failure.
            AssetJson.closeSafely(inputStream, null);
            propsBitmap = bitmap;
            InputStream inputStream2 = context.getAssets().open("revenge/ship-ocean.png");
            Bitmap bitmap3;
            try {
                if ((bitmap3 = BitmapFactory.decodeStream(inputStream2)) == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
            }
            catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    AssetJson.closeSafely(inputStream2, th);
                }
            }
            AssetJson.closeSafely(inputStream2, null);
            oceanBitmap = bitmap3;
            // Leaves red, green and blue unchanged and maps alpha to 1.25 × alpha − 40. For
            // example, alpha 32 becomes 0, so faint edges vanish, and alpha 255 becomes 278.75,
            // which clamps to 255.
            ColorMatrix colorMatrix = new ColorMatrix(new float[]{1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.25f, -40.0f});
            tintPaint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
            // The sky fades over y 0 to 640 and the sea over y 500 to 640, in canvas units. CLAMP
            // holds the end colours beyond those ranges.
            skyGradient = new LinearGradient(0.0f, 0.0f, 0.0f, 640.0f, new int[]{Color.rgb(44, 157, 222), Color.rgb(148, 235, 245)}, null, Shader.TileMode.CLAMP);
            seaGradient = new LinearGradient(0.0f, 500.0f, 0.0f, 640.0f, new int[]{Color.rgb(23, 174, 198), Color.rgb(4, 67, 123)}, null, Shader.TileMode.CLAMP);
            InputStream inputStream3 = context.getAssets().open("revenge/sprites.json");
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream3, StandardCharsets.UTF_8);
            BufferedReader bufferedReader2 = new BufferedReader(inputStreamReader, 8192);
            JSONObject sheetMap;
            try {
                String readText = TextStreamsKt.readText(bufferedReader2);
                sheetMap = new JSONObject(readText);
            }
            catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    AssetJson.closeSafely(bufferedReader2, th);
                }
            }
            // Closing the buffered reader also closes the wrapped asset stream.
            bufferedReader2.close();
            Iterator<String> onto = Arrays.asList(new String[]{"crew-props", "ship-ocean"}).iterator();

            while (onto.hasNext()) {
                String sheet = onto.next();
                // getJSONObject throws if a sheet key is missing, which fails the whole
                // constructor.
                JSONObject jSONObject3 = sheetMap.getJSONObject(sheet);
                Iterator<String> keys = jSONObject3.keys();
                while (keys.hasNext()) {
                    String nameString = keys.next();
                    JSONArray rect = jSONObject3.getJSONArray(nameString);
                    // Each entry is a four-number array, read in Rect's constructor order: left,
                    // top, right, bottom.
                    Rect rect2 = new Rect(rect.getInt(0), rect.getInt(1), rect.getInt(2), rect.getInt(3));
                    spriteRects.put(nameString, rect2);
                }
            }
        } catch (Throwable undeclared) {
            // Lets checked exceptions such as IOException leave a constructor that declares none.
            throw rethrow(undeclared);
        }
    }

    public final void drawSprite(Canvas canvas, String name, float left , float top , float right , float bottom, int alpha){
        // The third and fourth arguments act as width and height, not edges. For example, left 10
        // and right 365 give a destination spanning x 10 to 375.
        destRect . set(left , top , left + right , top + bottom);
        Paint p = tintPaint;
        // Alpha is clamped to 0–255 and reset to 255 afterwards, because every draw call reuses
        // the shared tintPaint.
        p.setAlpha(RangesKt.coerceIn(alpha , 0 , 255));
        // Only "ship" and "wave" come from the ocean sheet; every other name uses the props sheet.
        Bitmap bitmap = !name.equals("ship") && !name.equals("wave") ? propsBitmap : oceanBitmap;
        // MapsKt.getValue throws NoSuchElementException for an unknown name rather than skipping
        // the draw.
        Rect source = (Rect) MapsKt.getValue(spriteRects, name);
        canvas.drawBitmap(bitmap , source , destRect , p);
        p.setAlpha(255);
    }

    public final void drawWaves(Canvas canvas , float phase , float top , int alpha){
        // The scroll offset wraps every 360 units. For example, phase 20 gives 460 % 360 = 100, so
        // the tiles start at x −100, 260 and 620.
        float offset = 23 * phase % 360;
        for(int i = 0 ; i < 3 ; i++){
            // Three 365-wide tiles spaced 360 apart overlap by 5 units. Each tile bobs vertically
            // by up to 2 units with its own sine phase.
            drawSprite(canvas , "wave" , 360 * i - offset , top + (float) Math.sin(i + phase) * 2 , 365 , 66 , alpha);
        }
    }

    public final void drawPickup(Canvas canvas , float x , float y , float r){
        // Centres an r-by-r pickup sprite on (x, y) at full opacity.
        drawSprite(canvas , "pickup" , x - r /2 , y - r/2 , r , r , 255);
    }

    // Rethrows checked I/O failures without declaring them on the constructor.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable pass without a throws clause. The
        // method never returns normally, so the caller's throw statement only satisfies the
        // compiler's flow rules.
        throw (T) thrown;
    }
}
