package app.dodo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.collections.MapsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.io.TextStreamsKt;
import kotlin.ranges.RangesKt;
import game.GameSnapshot;
import game.PickupBurst;
import game.PickupKind;
import game.FlightPickup;
import dodo.pose.DodoPose;
import dodo.pose.FartPose;
import dodo.pose.WingMotion;
import dodo.pose.HeadTransform;
import dodo.pose.GagPose;

/** Paints either the dodo from its sprite atlas (mode 1) or the pickups from the powerup images (any other mode).
 * The fields hold different objects depending on the mode. */
public final class Painter {
    /** Mode 1: the sprite map by name; otherwise the context used to load powerup images */
    public final Object spritesOrContext;
    /** Mode 1: the dodo atlas; otherwise the coin front */
    public final Bitmap atlas;
    /** Mode 1: the paint for the procedurally drawn eyes; otherwise the coin back */
    public final Object inkOrCoinBack;
    /** Mode 1: the eyelid path; otherwise the feather pickup image */
    public final Object pathOrFeather;
    /** Mode 1: the additive blend for the face cells; otherwise the sparkle image */
    public final Object blendOrSparkles;
    /**
     * Shared by every bitmap draw, which changes its alpha, colour or transfer mode and sets the
     * alpha back to 255 afterwards.
     */
    public final Paint paint;
    /**
     * Scratch rectangle reused by every draw call, so its contents only hold until the next draw.
     */
    public final RectF bounds;

    /**
     * Mode 1 needs the atlas image and its JSON description in the assets, and any other mode
     * needs the four powerup images; a missing or unreadable asset ends construction with the
     * original exception.
     */
    public Painter(Context context, int mode) {
        try {
            switch (mode) {
                case 1:
                    {
                        Bitmap bitmap;
                        try (InputStream stream = context.getAssets().open("characters/dodo_atlas.png")) {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            // Without density scaling the decoded size equals the file's pixel
                            // size, which the width and height check and the pixel source
                            // rectangles below rely on.
                            options.inScaled = false;
                            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                            bitmap = BitmapFactory.decodeStream(stream, null, options);
                            if (bitmap == null) {
                                throw new IllegalArgumentException("DODO character atlas could not be decoded");
                            }
                        }
                        atlas = bitmap;
                        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
                        // Only alpha changes, as 1.125 * a - 16 clamped to 0..255: alpha 255 stays
                        // 255, 128 stays 128, and anything below about 14 becomes fully
                        // transparent, which drops faint edge pixels.
                        p.setColorFilter(new ColorMatrixColorFilter(new ColorMatrix(new float[]{
                                1f, 0f, 0f, 0f, 0f,
                                0f, 1f, 0f, 0f, 0f,
                                0f, 0f, 1f, 0f, 0f,
                                0f, 0f, 0f, 1.125f, -16f})));
                        paint = p;
                        bounds = new RectF();
                        this.inkOrCoinBack = new Paint(Paint.ANTI_ALIAS_FLAG);
                        this.pathOrFeather = new Path();
                        blendOrSparkles = new PorterDuffXfermode(PorterDuff.Mode.ADD);
                        JSONObject meta;
                        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                                context.getAssets().open("characters/dodo_atlas.json"), StandardCharsets.UTF_8), 8192)) {
                            meta = new JSONObject(TextStreamsKt.readText(reader));
                        }
                        // The JSON must describe exactly this image, so that its source rectangles
                        // are in the same pixel space.
                        if (bitmap.getWidth() != meta.getInt("width") || bitmap.getHeight() != meta.getInt("height")) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        JSONObject spriteDefs = meta.getJSONObject("sprites");
                        Iterator<String> keys = spriteDefs.keys();
                        Map<String, Sprite> sprites = new LinkedHashMap<>();
                        while (keys.hasNext()) {
                            String name = keys.next();
                            JSONObject def = spriteDefs.getJSONObject(name);
                            JSONArray source = def.getJSONArray("source");
                            // Source is read as [left, top, right, bottom] in atlas pixels.
                            Rect rect = new Rect(source.getInt(0), source.getInt(1), source.getInt(2), source.getInt(3));
                            // Rejects rectangles outside the atlas and empty ones, so drawSprite
                            // never divides by a zero source width.
                            if (rect.left < 0 || rect.top < 0 || rect.right > atlas.getWidth()
                                    || rect.bottom > atlas.getHeight() || rect.isEmpty()) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            // The anchor defaults to the sprite's center
                            JSONArray anchor = def.optJSONArray("anchor");
                            // The anchor is a fraction of the drawn size, so (0, 1) pins the
                            // bottom-left corner to the draw position.
                            float anchorX = anchor != null ? (float) anchor.getDouble(0) : 0.5f;
                            float anchorY = anchor != null ? (float) anchor.getDouble(1) : 0.5f;
                            sprites.put(name, new Sprite(rect, anchorX, anchorY));
                        }
                        spritesOrContext = sprites;
                        return;
                    }
                default:
                    // Assigned before the loads below because loadBitmap reads this field as the
                    // Context.
                    spritesOrContext = context;
                    atlas = loadBitmap("coin-front");
                    this.inkOrCoinBack = loadBitmap("coin-back");
                    this.pathOrFeather = loadBitmap("tiny-feather");
                    blendOrSparkles = loadBitmap("sparkles");
                    paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
                    bounds = new RectF();
                    return;
            }
        } catch (Throwable thrown) {
            // IOException and JSON errors pass through unchanged and undeclared.
            throw sneakyThrow(thrown);
        }
    }

    /** Draws one face cell at the head position; skipped when practically invisible. */
    public static void drawLabel(Painter painter, Canvas canvas, String name, float opacity) {
        if (opacity <= 0.001f) {
            return;
        }
        // getValue throws NoSuchElementException for a name missing from the atlas JSON.
        Sprite sprite = (Sprite) MapsKt.getValue((LinkedHashMap) painter.spritesOrContext, name);
        // The width is chosen so the drawn height comes out at 45: a 90 by 60 cell gets width 67.5
        // and drawSprite turns that back into height 45, placed at the head pivot (8, -12).
        painter.drawSprite(canvas, name, 8f, -12f, sprite.source.width() * 45f / sprite.source.height(),
                (int) (opacity * 255));
    }

    public static void drawDot(Painter painter, float opacity, Canvas canvas, float left, float top, float right,
            float bottom, int color) {
        ((Paint) painter.inkOrCoinBack).setStyle(Paint.Style.FILL);
        // The style is set on every call because drawPose switches this paint to STROKE for the
        // eyelids.
        Paint ink = (Paint) painter.inkOrCoinBack;
        ink.setColor(color);
        // Alpha must follow setColor, which replaces the alpha along with the colour.
        ink.setAlpha((int) (opacity * 255));
        RectF oval = painter.bounds;
        oval.set(left, top, right, bottom);
        canvas.drawOval(oval, ink);
    }

    /** Draws a wing cell rotated by the wing position, offset by the cell's own rest angle. */
    public static void drawSpinningLabel(Canvas canvas, float wing, Painter painter, String name, float angle,
            float opacity) {
        if (opacity <= 0f) {
            return;
        }
        canvas.save();
        // The cell's rest angle is taken off the wing rotation, so wing_up (rest 64) lies at 0
        // degrees when wing is 1 and at -32 when wing is 0.5.
        canvas.rotate(wing * 64f - angle);
        painter.drawSprite(canvas, name, 0f, 0f, 43f, (int) (255 * opacity));
        canvas.restore();
    }

    public void drawPose(Canvas canvas, float x, float y, DodoPose pose) {
        // Outer save for the body transform, matched by the restore just before the feather burst.
        canvas.save();
        FartPose f = pose.fart;
        // Transform order is propulsion offset, wobble, horizontal squash, then tilt, so tilt acts
        // inside the squashed frame.
        canvas.translate(x + (float) f.propulsionX, y);
        canvas.rotate((float) f.wobble);
        canvas.scale((float) f.scaleX, 1f);
        float tilt = (float) pose.tiltDegrees;
        canvas.rotate(tilt);
        // The far wing is drawn before the body and the near wing after it, so the body covers one
        // and is covered by the other.
        drawWings(canvas, pose.farWingLift, true);
        drawSprite(canvas, "body", -3f, 3f, 43f, 255);
        drawWings(canvas, pose.wingLift, false);
        // Ordinals 4 and 5 both show the crashed face.
        String rig = switch (pose.expression.ordinal()) {
            case 0 -> "normal";
            case 1 -> "focused";
            case 2 -> "struggling";
            case 3 -> "near_miss";
            case 4, 5 -> "crashed";
            default -> throw new NoWhenBranchMatchedException();
        };
        WingMotion sp = pose.speech;
        float energy = RangesKt.coerceIn((float) sp.flap, 0f, 1f);
        // Head transform, matched by the restore after the eye loop.
        canvas.save();
        HeadTransform hf = pose.upperImpact;
        canvas.translate((float) hf.offsetX, (float) hf.offsetY);
        canvas.rotate((float) hf.tilt, 8f, -12f);
        // Translating to the pivot, rotating and scaling, then translating back makes the head
        // turn and squash about (8, -12).
        canvas.translate(8f, -12f);
        double bob = sp.bob;
        // Part of the body tilt is taken back as energy rises, so at energy 1 the head counters 70
        // percent of it.
        canvas.rotate((float) bob * 2f + -tilt * energy * 0.7f);
        // At energy 1 the head narrows to 0.8 and stretches to 1.035 in height.
        canvas.scale(1f - 0.2f * energy, energy * 0.035f + 1f);
        canvas.translate(-8f, 12f - (float) bob * 0.4f);
        // The face cells are blended additively in their own layer
        canvas.saveLayer(-15f, -65f, 55f, 8f, null);
        // The face labels draw through the shared paint, so they add onto each other inside the
        // layer; the mode is cleared right after so later sprites draw normally.
        paint.setXfermode((PorterDuffXfermode) blendOrSparkles);
        // The three face weights always sum to 1: with energy 0.4 and tuck 0.25 the rig face gets
        // 0.6, focused 0.3 and normal 0.1.
        float rest = 1f - energy;
        drawLabel(this, canvas, rig, rest);
        double tease = sp.tuck;
        drawLabel(this, canvas, "focused", (1f - (float) tease) * energy);
        drawLabel(this, canvas, "normal", (float) tease * energy);
        paint.setXfermode(null);
        canvas.restore();
        // Eyes are drawn procedurally on top of the face
        GagPose gag = pose.gag;
        double blink = pose.blink;
        // Eyes are painted only while the face is active, blinking or bulging.
        if (energy > 0.01f || blink > 0.0 || gag.computeEggPose().eyeBulge > 0.0) {
            float eggCover = (float) gag.computeEggPose().eyeBulge;
            float lidCover = (float) blink;
            // Eye opacity follows the strongest of energy, blink and bulge.
            float inkCover = RangesKt.coerceIn(Math.max(energy, Math.max(lidCover, eggCover)), 0f, 1f);
            // Bulge reduces how far the blink closes: bulge 0.5 with blink 1 leaves the aperture
            // at 0.5.
            float openAperture = RangesKt.coerceIn((1f - eggCover) * lidCover, 0f, 1f);
            for (int side = 0; side < 2; side++) {
                float baseX = side == 0 ? 15.3f : 22.1f;
                float baseY = side == 0 ? -34.5f : -35f;
                // Side 0 is the larger eye, and bulge enlarges both: at bulge 1 its half-width
                // grows from 4.5 to 7.65.
                float halfW = (eggCover * 0.7f + 1f) * (side == 0 ? 4.5f : 3.1f);
                float halfH = (eggCover * 0.85f + 1f) * (side == 0 ? 6.0f : 5.0f);
                float left = baseX - halfW;
                float top = baseY - halfH;
                float right = baseX + halfW;
                float bottom = baseY + halfH;
                drawDot(this, inkCover, canvas, left, top, right, bottom, Color.rgb(235, 172, 79));
                float openScale = 1f - openAperture;
                // The white never fully collapses: fully closed, the left eye keeps a half-height
                // of 6 * 0.035 = 0.21.
                if (openScale < 0.035f) {
                    openScale = 0.035f;
                }
                float openH = halfH * openScale;
                float openTop = baseY - openH;
                float openBottom = baseY + openH;
                drawDot(this, inkCover, canvas, left + 0.5f, openTop, right - 0.5f, openBottom, Color.rgb(255, 249, 225));
                // Pupils are skipped once the eye is nearly shut.
                if (openAperture < 0.85f) {
                    canvas.save();
                    // Pupils are clipped to the white so the lid hides them.
                    canvas.clipRect(left, openTop, right, openBottom);
                    // The pupils look 1.2 to the right when the face is at rest and centre as
                    // energy rises.
                    float pupilX = rest * 1.2f + baseX;
                    drawDot(this, inkCover, canvas, pupilX - 2f, baseY - 3.1f, pupilX + 2f, baseY + 3.1f,
                            Color.rgb(29, 55, 75));
                    drawDot(this, inkCover, canvas, pupilX - 1.2f, baseY - 2.4f, pupilX + 1.2f, baseY + 2.4f,
                            Color.rgb(12, 20, 29));
                    // A colour of -1 is opaque white, used as the highlight.
                    drawDot(this, inkCover, canvas, pupilX - 0.8f, baseY - 1.9f, pupilX + 0.1f, baseY - 0.8f, -1);
                    canvas.restore();
                }
                Paint ink = (Paint) this.inkOrCoinBack;
                ink.setColor(Color.rgb(48, 36, 35));
                ink.setAlpha((int) (inkCover * 255));
                ink.setStyle(Paint.Style.STROKE);
                ink.setStrokeWidth(1.5f);
                ink.setStrokeCap(Paint.Cap.ROUND);
                // The brows move in opposite directions: sway 1 raises the left lid line by 2 and
                // lowers the right by 1.
                float browLift = (float) sp.sway * (side == 0 ? 2f : -1f);
                Path lid = (Path) this.pathOrFeather;
                // The same Path object is reused for every lid.
                lid.reset();
                lid.moveTo(left, top - 1.8f - browLift);
                lid.quadTo(baseX, top - 4f - browLift, right, top - 1f - browLift);
                canvas.drawPath(lid, ink);
                // Sets the style back to FILL for the next eye's dots.
                ink.setStyle(Paint.Style.FILL);
            }
        }
        canvas.restore();
        canvas.restore();
        // Feathers burst out during the first 1.5 time units after a crash
        double crash = pose.crashAge;
        // The feathers are drawn after both restores, so they use the unrotated outer frame at (x,
        // y).
        if (0.0 <= crash && crash <= 1.5) {
            float t = (float) crash;
            for (int i = 0; i < 6; i++) {
                float index = i;
                // Index minus 2.5 spreads the six feathers symmetrically from -2.5 to 2.5, and the
                // spread widens with time.
                float fx = (24f * t + 7f) * (index - 2.5f) + x;
                // Each feather rises at 45 + 8 * index and then falls back under the 100 * t * t
                // term.
                float fy = y - (index * 8f + 45f) * t + 100f * t * t;
                canvas.save();
                canvas.rotate((index * 25f + 85f) * t + 37f * index, fx, fy);
                // Widths cycle 9, 10, 11, and alpha fades linearly to zero at 1.5: at 0.75 it is
                // 127.
                drawSprite(canvas, "feather", fx, fy, 9f + i % 3, (int) (255 * (1.0 - crash / 1.5)));
                canvas.restore();
            }
        }
    }

    /**
     * Only valid for a painter built in a mode other than 1, since it reads the fields as powerup
     * bitmaps.
     */
    public void drawScene(Canvas canvas, GameSnapshot s) {
        Iterator iterator = s.pickups.iterator();
        Bitmap feather = (Bitmap) this.pathOrFeather;
        while (iterator.hasNext()) {
            FlightPickup pickup = (FlightPickup) iterator.next();
            double time = s.flightSeconds;
            double y = pickup.y;
            // One full coin turn for every 1.2 units of flightSeconds.
            double rotation = 2 * time * Math.PI / 1.2;
            double x = pickup.x;
            if (pickup.kind == PickupKind.COIN) {
                // The coin spins by narrowing its width and swapping to the back face
                Bitmap face = Math.cos(rotation) >= 0.0 ? atlas : (Bitmap) inkOrCoinBack;
                // The width never drops below 0.13 * 28 = 3.64, so an edge-on coin stays visible.
                float width = (float) (Math.max(0.13, Math.abs(Math.cos(rotation))) * 28);
                float half = width / 2f;
                float halfH = 28f / 2f;
                bounds.set((float) x - half, (float) y - halfH, (float) x + half, (float) y + halfH);
                canvas.drawBitmap(face, null, bounds, paint);
                // A small sparkle circles the coin
                paint.setColor(Color.rgb(255, 232, 127));
                // The phase depends on x, so neighbouring coins do not twinkle in step.
                double twinkle = 0.01 * x + time * 3;
                float sx = (float) Math.cos(twinkle) * 17f + (float) x;
                float sy = (float) Math.sin(twinkle) * 17f + (float) y;
                // Two crossed 4 by 1.4 bars form the sparkle.
                canvas.drawRect(sx - 2f, sy - 0.7f, sx + 2f, sy + 0.7f, paint);
                canvas.drawRect(sx - 0.7f, sy - 2f, sx + 0.7f, sy + 2f, paint);
                continue;
            }
            // Non-coin pickups bob 3 units up and down and are drawn 40 units square.
            float centerY = (float) (Math.sin(time * 4) * 3 + y);
            float half = 40f / 2;
            bounds.set((float) x - half, centerY - half, (float) x + half, centerY + half);
            canvas.drawBitmap(feather, null, bounds, paint);
        }
        for (PickupBurst b : (List<PickupBurst>) s.bursts) {
            // Bursts fade over 0.7: age 0.35 gives alpha 127, and older bursts clamp to 0.
            paint.setAlpha(RangesKt.coerceIn((int) ((1 - b.age / 0.7) * 255), 0, 255));
            // Coin bursts use the sparkle image, and every other kind uses the feather.
            Bitmap burst = b.kind == PickupKind.COIN ? (Bitmap) this.blendOrSparkles : feather;
            // Bursts start 24 units wide and grow by 80 per unit of age.
            float dim = (float) (b.age * 80 + 24);
            float bx = (float) b.x;
            float half = dim / 2;
            float by = (float) b.y;
            bounds.set(bx - half, by - half, bx + half, by + half);
            canvas.drawBitmap(burst, null, bounds, paint);
            paint.setAlpha(255);
        }
    }

    public Bitmap loadBitmap(String name) {
        try {
            // Requires a painter built in a mode other than 1, where this field holds the Context.
            try (InputStream source = ((Context) spritesOrContext).getAssets().open("powerups/" + name + ".png")) {
                Bitmap bitmap = BitmapFactory.decodeStream(source);
                if (bitmap == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                return bitmap;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Draws a named atlas sprite at the given width, keeping its aspect ratio and placing its anchor at (x, y). */
    public void drawSprite(Canvas canvas, String name, float x, float y, float width, int alpha) {
        Sprite sprite = (Sprite) MapsKt.getValue((LinkedHashMap) spritesOrContext, name);
        // The height keeps the source aspect ratio: a 60 by 40 cell drawn at width 43 gets height
        // 28.67.
        float scaled = sprite.source.height() * width;
        Rect source = sprite.source;
        float height = scaled / source.width();
        float anchorX = sprite.anchorX;
        float anchorY = sprite.anchorY;
        // With anchor (0.5, 0.5) and width 43, the sprite spans x - 21.5 to x + 21.5.
        bounds.set(x - anchorX * width, y - anchorY * height, (1f - anchorX) * width + x, (1f - anchorY) * height + y);
        paint.setAlpha(RangesKt.coerceIn(alpha, 0, 255));
        canvas.drawBitmap(atlas, source, bounds, paint);
        // Restored because the paint is shared with every other draw.
        paint.setAlpha(255);
    }

    public void drawWings(Canvas canvas, double lift, boolean farSide) {
        // Lift is clamped to -1..1, the range the crossfade below expects.
        float wing = (float) RangesKt.coerceIn(lift, -1.0, 1.0);
        float steady = Math.abs(wing);
        canvas.save();
        // The far wing sits at (6, -4) and the near wing at (-8, -4).
        canvas.translate(farSide ? 6f : -8f, -4f);
        if (farSide) {
            // The far wing is mirrored horizontally and shrunk to 76 percent.
            canvas.scale(-0.76f, 0.76f);
        }
        // The middle cell fades out as the wing moves toward either extreme
        drawSpinningLabel(canvas, wing, this, "wing_middle", 0f, 1f - steady);
        drawSpinningLabel(canvas, wing, this, wing >= 0f ? "wing_up" : "wing_down", wing >= 0f ? 64f : -64f, steady);
        canvas.restore();
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable propagates as is; the return
        // type only lets callers write throw.
        throw (T) thrown;
    }
}
