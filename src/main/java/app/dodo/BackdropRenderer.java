/*
 * Draws the game's scenery layers onto a Canvas sized by GameConfig: the shape-built island world,
 * the drifting clouds, the pillar spans and a thin ground line. The constructor paints one small
 * colour sheet per non-island pattern into artMap. drawWorld then looks up the sheet of blend.to
 * and stretches parts of it over each pillar span through drawArt. Every draw method shares one
 * Paint and one RectF, and each resets the paint's alpha to 255 when it is done, so the next call
 * starts opaque.
 */
package app.dodo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;

import java.util.LinkedHashMap;

import game.GameConfig;
import game.GameSnapshot;
import game.Obstacle;
import game.PlaybackSnapshot;
import game.SeedPattern;
import game.StoneSpan;
import game.WorldBlend;

/**
 * The world behind and around the pillars. ISLAND is drawn from shapes; every other pattern has
 * an Art sheet (background, pillar shaft, pillar cap and ground strip) painted in its own colours
 * when the renderer is built. DodoView crossfades the backdrops through blend.
 */
public final class BackdropRenderer {
    public final GameConfig config;
    public final PlaybackSnapshot playback = new PlaybackSnapshot();
    /**
     * Starts as ISLAND to ISLAND at 1.0, so drawWorld finds no sheet and draws the grey pillar
     * shapes until blend is replaced.
     */
    public WorldBlend blend = new WorldBlend(SeedPattern.ISLAND, SeedPattern.ISLAND, 1.0);
    public SeedPattern loggedPattern;
    public boolean loggedRevenge;
    /**
     * Keyed by SeedPattern and holding every pattern except ISLAND, so a lookup for ISLAND returns
     * null.
     */
    public final LinkedHashMap artMap = new LinkedHashMap();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    public final Shader topShade = new LinearGradient(0f, 0f, 0f, 140f, Color.argb(150, 10, 18, 34), Color.argb(0, 10, 18, 34), Shader.TileMode.CLAMP);
    /**
     * Reused by every draw call instead of making a new rectangle each frame; its bounds only hold
     * until the next call sets them.
     */
    private final RectF target = new RectF();

    public BackdropRenderer(Context context, GameConfig config) {
        this.config = config;
        for (SeedPattern pattern : SeedPattern.values()) {
            if (pattern != SeedPattern.ISLAND) {
                artMap.put(pattern, paintArt(pattern.ordinal()));
            }
        }
    }

    /** One 64x64 sheet: background on top, then shaft, cap and ground strip in the lower half. */
    private static Art paintArt(int ordinal) {
        // The ordinal steps the hue 67 degrees at a time around the wheel: ordinal 1 gives 67, and
        // ordinal 6 gives 402 mod 360 = 42.
        float hue = (ordinal * 67f) % 360f;
        int sky = Color.HSVToColor(new float[]{hue, 0.35f, 0.85f});
        int stone = Color.HSVToColor(new float[]{hue, 0.30f, 0.55f});
        int edge = Color.HSVToColor(new float[]{hue, 0.40f, 0.30f});
        int ground = Color.HSVToColor(new float[]{(hue + 40f) % 360f, 0.50f, 0.45f});
        // Sheet layout: a 64x32 background fills the top half, and below it sit a 16x32 shaft at x
        // 0, a 16x8 cap at x 16 and a 32x16 ground strip at x 32.
        Rect background = new Rect(0, 0, 64, 32);
        Rect shaft = new Rect(0, 32, 16, 64);
        Rect cap = new Rect(16, 32, 32, 40);
        Rect foreground = new Rect(32, 32, 64, 48);
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        Canvas sheet = new Canvas(bitmap);
        Paint fill = new Paint();
        fill.setColor(sky);
        sheet.drawRect(background, fill);
        fill.setColor(stone);
        sheet.drawRect(shaft, fill);
        fill.setColor(edge);
        sheet.drawRect(cap, fill);
        fill.setColor(ground);
        sheet.drawRect(foreground, fill);
        // The last argument cycles through 0, 0.5 and 1.0 as the ordinal goes 0, 1, 2, 3 and
        // onward.
        return new Art(bitmap, background, shaft, cap, foreground, stone, edge, (ordinal % 3) / 2f);
    }

    /** The home world: sky, sea and a sandy island with a palm, all from shapes. */
    public final void drawIsland(Canvas canvas, int alpha) {
        float w = (float) config.width;
        float h = (float) config.height;
        // Sky over the whole view, then sea over the bottom 28 percent; fill scales each colour's
        // own alpha by the given alpha.
        fill(canvas, Color.rgb(126, 200, 235), alpha, 0f, 0f, w, h);
        fill(canvas, Color.rgb(38, 120, 170), alpha, 0f, h * 0.72f, w, h);
        paint.setColor(Color.rgb(232, 205, 140));
        paint.setAlpha(alpha);
        // The sand oval runs to 1.05 of the width, so it is cut off at the right edge of the view.
        target.set(w * 0.55f, h * 0.68f, w * 1.05f, h * 0.78f);
        canvas.drawOval(target, paint);
        fill(canvas, Color.rgb(110, 80, 50), alpha, w * 0.78f, h * 0.56f, w * 0.80f, h * 0.70f);
        paint.setColor(Color.rgb(60, 150, 70));
        paint.setAlpha(alpha);
        target.set(w * 0.72f, h * 0.53f, w * 0.86f, h * 0.58f);
        canvas.drawOval(target, paint);
        paint.setAlpha(255);
    }

    /** Draws the src part of the art's sheet into left/top/right/bottom at the given alpha. */
    public final void drawArt(Canvas canvas, Art art, Rect src, float left, float top, float right, float bottom, int alpha) {
        target.set(left, top, right, bottom);
        paint.setAlpha(alpha);
        canvas.drawBitmap(art.bitmap, src, target, paint);
        paint.setAlpha(255);
    }

    /** Two soft clouds drifting left at a pace set by the pattern. */
    public final void drawDecorations(Canvas canvas, SeedPattern pattern, float t, int alpha) {
        float w = (float) config.width;
        paint.setColor(Color.WHITE);
        // Clouds are drawn at three fifths of the requested alpha: 255 gives 153.
        paint.setAlpha(alpha * 3 / 5);
        for (int i = 0; i < 2; i++) {
            // Each cloud moves faster on later patterns, and the second cloud moves 5 faster than
            // the first; on ordinal 0 the speeds are 6 and 11 per unit of t.
            float speed = 6f + pattern.ordinal() * 2f + i * 5f;
            // The modulo wraps each cloud over a span of w + 160, so x runs from w + 80 down
            // toward -80 and then jumps back. With w 1000, t 0 and i 0, x is 1080, just off screen
            // to the right.
            float x = w + 80f - ((t * speed + i * 190f) % (w + 160f));
            float y = 70f + i * 90f;
            target.set(x - 40f, y - 12f, x + 40f, y + 12f);
            canvas.drawOval(target, paint);
        }
        paint.setAlpha(255);
    }

    /** The solid spans of every pillar, drawn with the target world's shaft and cap. */
    public final void drawWorld(Canvas canvas, GameSnapshot snapshot) {
        // Pillars always use the target world's sheet. ISLAND, which has no sheet, gets the grey
        // rectangles of the null branch.
        Art art = (Art) artMap.get(blend.to);
        for (Object item : (Iterable) snapshot.obstacles) {
            Obstacle obstacle = (Obstacle) item;
            // Open-sky obstacles have no stone and are skipped.
            if (obstacle.openSky) {
                continue;
            }
            float left = (float) obstacle.x;
            // An obstacle's own width wins; when it is null, the config's obstacle width is used.
            float right = (float) (obstacle.x + (obstacle.width != null ? obstacle.width : config.obstacleWidth));
            for (StoneSpan span : game.PillarSpans.of(obstacle, config)) {
                float top = (float) span.top();
                float bottom = (float) span.bottom();
                if (art == null) {
                    fill(canvas, Color.rgb(139, 134, 128), 255, left, top, right, bottom);
                    // Each span gets a cap 10 high at its bottom and another at its top, both 3
                    // wider than the shaft on each side.
                    fill(canvas, Color.rgb(92, 88, 84), 255, left - 3f, bottom - 10f, right + 3f, bottom);
                    fill(canvas, Color.rgb(92, 88, 84), 255, left - 3f, top, right + 3f, top + 10f);
                } else {
                    drawArt(canvas, art, art.shaft, left, top, right, bottom, 255);
                    drawArt(canvas, art, art.cap, left - 3f, bottom - 10f, right + 3f, bottom, 255);
                    drawArt(canvas, art, art.cap, left - 3f, top, right + 3f, top + 10f, 255);
                }
            }
        }
    }

    /** The ground line in front of everything, below the level's ground height. */
    public final void drawForeground(Canvas canvas) {
        // A 4-high line begins at groundY; its colour alpha of 120 is kept, since fill scales it
        // by 255/255.
        fill(canvas, Color.argb(120, 20, 30, 20), 255, 0f, (float) config.groundY, (float) config.width, (float) config.groundY + 4f);
    }

    private void fill(Canvas canvas, int color, int alpha, float left, float top, float right, float bottom) {
        paint.setColor(color);
        // Multiplies the two alphas: a colour alpha of 120 at a requested alpha of 128 gives 120 *
        // 128 / 255 = 60.
        paint.setAlpha(Color.alpha(color) * alpha / 255);
        canvas.drawRect(left, top, right, bottom, paint);
        paint.setAlpha(255);
    }
}
