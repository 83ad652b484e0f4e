/*
 * Renders each frame of the flight game on an Android View and turns taps into flap callbacks.
 * updateWorld takes each new snapshot and pose, advances the backdrop cross-fade record held in
 * the backdrop's playback object, stores both and requests a redraw, and onDraw then reads the
 * stored state. onDraw takes one of three paths: a full-screen face overlay for some halloween
 * moods, a dark revenge scene when the snapshot's revenge has left pillars, or the normal blended
 * backdrop. The last two letterbox into level coordinates, then draw the trail, bird and effects
 * under a vertical camera offset. A held press yields one performClick, which forwards to the tap
 * listener.
 */
package app.dodo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;

import kotlin.ranges.RangesKt;
import kotlin.math.MathKt;
import auth.AuthClient;
import app.face.AppHelper;
import game.Mood;
import game.PillarSpans;
import game.DookieProjectile;
import game.FizzyGate;
import game.Flag;
import game.GameConfig;
import game.RevengeStage;
import game.GameSnapshot;
import game.Obstacle;
import game.Persona;
import game.PhaseState;
import game.PillarImpact;
import game.PlaybackSnapshot;
import game.RevengeSnapshot;
import game.SailorTarget;
import game.SailorType;
import game.SeedPattern;
import game.StoneSpan;
import game.VoiceCue;
import game.VoiceLine;
import game.WorldBlend;
import kotlin.jvm.internal.Intrinsics;
import ui.modifier.Collision;
import dodo.pose.DodoPose;
import dodo.pose.FartPose;
import kotlin.collections.CollectionsKt;

public final class DodoView extends View {
    public final GameConfig level;
    public final FlapScoreUpdater tapListener;
    public final BackdropRenderer backdrop;
    public final Painter skyRenderer;
    public final Painter shadowRenderer;
    public final SpriteRenderer scenery;
    public final Flag touchState;
    public final AuthClient particles;
    public final AppHelper overlayRenderer;
    /**
     * Null until the first updateWorld. Until then onDraw paints only the solid fill and the
     * foreground, because every world-dependent step checks for null.
     */
    public GameSnapshot world;
    public DodoPose pose;
    /**
     * Null means no overlay. When its phase is BLACKOUT, INNOCENT or ATTACK, onDraw draws only the
     * overlay and returns.
     */
    public PhaseState halloween;
    /**
     * Shared by setFillColor and several effects. Any step that switches it to STROKE sets FILL
     * again afterwards, so later fills are not drawn as outlines.
     */
    public final Paint paint;
    /**
     * sunRect and hillPath are reused on every frame and reset or re-set before each use.
     */
    public final RectF sunRect;
    public final Path hillPath;
    public final AppHelper poseRenderer;

    /**
     * The GameConfig argument supplies the level size, ground, sky top and player positions used
     * for letterboxing and camera work, and it also goes to the backdrop renderer. The
     * FlapScoreUpdater becomes tapListener.
     */
    public DodoView(Context context, GameConfig context2, FlapScoreUpdater level) {
        super(context);
        Painter slim = new Painter(context, 1);
        this.level = context2;
        this.skyRenderer = slim;
        this.tapListener = level;
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        this.paint = new Paint(1);
        this.sunRect = new RectF();
        this.hillPath = new Path();
        this.pose = new DodoPose();
        this.touchState = new Flag();
        this.particles = new AuthClient(27);
        this.poseRenderer = new AppHelper(11);
        this.scenery = new SpriteRenderer(context);
        this.shadowRenderer = new Painter(context, 0);
        this.backdrop = new BackdropRenderer(context, context2);
        this.overlayRenderer = new AppHelper(context);
        setContentDescription("DODO flight area. Tap to flap upward.");
        // Being clickable lets accessibility services call performClick, which reaches the same
        // tap listener as a touch.
        setClickable(true);
        setFocusable(true);
    }

    /**
     * Color.parseColor throws IllegalArgumentException on a malformed string. Every caller here
     * passes a literal #RRGGBB value. Setting FILL undoes any STROKE style left on the shared
     * paint.
     */
    public final void setFillColor(String colorHex) {
        this.paint.setColor(Color.parseColor(colorHex));
        this.paint.setStyle(Paint.Style.FILL);
    }

    /**
     * Keeps a cross-fade between the previous and current seed pattern. A pattern change records
     * switchTime, and the blend weight then rises from 0 to 1 over 0.9 seconds of flightSeconds.
     */
    public final void updateWorld(GameSnapshot world, DodoPose characterPose) {
        BackdropRenderer backdrop = this.backdrop;
        PlaybackSnapshot playback = backdrop.playback;
        SeedPattern current = Collision.currentPattern(world);
        long run = world.runId;
        RevengeSnapshot revenge = world.revenge;
        double progress = world.flightSeconds;
        // A new run, or any frame while revenge is active or just after it, resets both ends to
        // the current pattern. Setting switchTime 0.9 s in the past makes the weight exactly 1, so
        // no fade plays.
        if (run != playback.runId || revenge.hasLeftPillars() || playback.revengeActive) {
            playback.runId = run;
            playback.current = current;
            playback.previous = current;
            playback.switchTime = progress - 0.9;
        } else if (current != playback.current) {
            playback.previous = playback.current;
            playback.current = current;
            playback.switchTime = progress;
        }
        // Stored after the comparison above, so the first frame after revenge ends still takes the
        // reset branch and does not fade from a stale pattern.
        playback.revengeActive = revenge.hasLeftPillars();
        double p = RangesKt.coerceIn((progress - playback.switchTime) / 0.9, 0.0, 1.0);
        // The weight is smoothstep, 3p² − 2p³. For example, a switch at 10.0 s gives p = 0.5 at
        // 10.45 s and a weight of (3 − 1) × 0.25 = 0.5; at 10.9 s the weight is 1.
        backdrop.blend = new WorldBlend(playback.previous, playback.current, (3.0d - (p * 2.0d)) * (p * p));
        // Logs only when the pattern or revenge flag differs from the last logged pair, so each
        // change yields one line rather than one per frame. The visible field logs as null during
        // revenge.
        if (backdrop.loggedPattern != Collision.currentPattern(world) || backdrop.loggedRevenge != revenge.hasLeftPillars()) {
            backdrop.loggedPattern = Collision.currentPattern(world);
            backdrop.loggedRevenge = revenge.hasLeftPillars();
            SeedPattern regular = Collision.currentPattern(world);
            SeedPattern afterRevenge = revenge.hasLeftPillars() ? null : Collision.currentPattern(world);
            Log.i("DodoWorlds", "pillars=" + world.pillarPasses + " regular=" + regular + " visible=" + afterRevenge + " revenge=" + revenge.phase);
        }
        this.world = world;
        this.pose = characterPose;
        // Schedules onDraw, which reads the two fields set just above.
        invalidate();
    }

    public final PhaseState getHalloween() {
        return this.halloween;
    }

    /**
     * Does not invalidate, so the overlay shows on the next draw.
     */
    public final void setHalloween(PhaseState halloween) {
        this.halloween = halloween;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        GameSnapshot snapshot;
        super.onDraw(canvas);
        PhaseState phase = this.halloween;
        if (phase != null) {
            AppHelper jumpscare = this.overlayRenderer;
            // Any other mood, like a null phase, falls through to normal world drawing.
            if (CollectionsKt.listOf(new Mood[]{Mood.BLACKOUT, Mood.INNOCENT, Mood.ATTACK}).contains(phase.phase)) {
                // Fills the raw, unscaled canvas before the face frames, so no letterboxing
                // applies here.
                canvas.drawColor(-16777216);
                if (phase.phase != Mood.BLACKOUT) {
                    double f = 0.0d;
                    if (phase.phase == Mood.ATTACK) {
                        // f ramps from 0 to 1 over the first 0.9 s of ATTACK. INNOCENT keeps f at
                        // 0 and shows frame 0 at its base size.
                        f = RangesKt.coerceIn(phase.elapsed / 0.9d, 0.0d, 1.0d);
                    }
                    double clipAmount = 13.5d * f;
                    // The frame index is 13.5 × f capped at 9. For example, f = 0.5 gives 6.75, so
                    // frame 6 draws opaque and frame 7 is layered at alpha (0.75 × 255) = 191.
                    // From f = 2/3 on, frame 9 shows alone.
                    double g = (clipAmount > 9.0d ? 9.0d : clipAmount);
                    int i2 = (int) g;
                    // The base size is min(0.96 × width, 0.72 × height) and grows by up to 2.25×
                    // at f = 1. On a 1080 × 1920 canvas it starts at 1036.8 and reaches 2332.8.
                    double stutter = ((1.0d + (f * f * 1.25d)) * Math.min(canvas.getWidth() * 0.96d, canvas.getHeight() * 0.72d));
                    AppHelper.drawFaceFrame(jumpscare, stutter, canvas, i2, 255);
                    if (i2 < 9) {
                        AppHelper.drawFaceFrame(jumpscare, stutter, canvas, i2 + 1, (int) ((g - i2) * 255));
                    }
                }
                return;
            }
        }
        // Fills the letterbox bars around the level area.
        canvas.drawColor(Color.parseColor("#101B2D"));
        // Uniform fit-inside scale, centred on both axes. A 360 × 640 level on a 1080 × 2400 view
        // gives scale 3, x = 0 and y = 240. Everything after this works in level units until the
        // matching restore at the end.
        float scale = Math.min(getWidth() / (float) this.level.width, getHeight() / (float) this.level.height);
        float x = (getWidth() - ((float) this.level.width * scale)) / 2;
        float y = (getHeight() - ((float) this.level.height * scale)) / 2;
        canvas.save();
        canvas.translate(x, y);
        canvas.scale(scale, scale);
        canvas.clipRect(0.0f, 0.0f, (float) this.level.width, (float) this.level.height);
        GameSnapshot snapshot2 = this.world;
        boolean dark = snapshot2 != null && snapshot2.revenge.hasLeftPillars();
        if (dark) {
            // A flat base under the dark scene. The dark blocks below draw the ground and the
            // faded revenge layer over it.
            setFillColor("#182C43");
            canvas.drawRect(0.0f, 0.0f, 360.0f, 640.0f, this.paint);
        } else {
            GameSnapshot currentWorld = this.world;
            if (currentWorld != null) {
                BackdropRenderer backdrop = this.backdrop;
                float t = (float) currentWorld.flightSeconds;
                WorldBlend blend = backdrop.blend;
                SeedPattern island = blend.from;
                LinkedHashMap artMap = backdrop.artMap;
                GameConfig game = backdrop.config;
                SeedPattern world = SeedPattern.ISLAND;
                SeedPattern world2 = blend.to;
                float f4 = (float) game.height;
                float f2 = (float) game.width;
                // While from and to differ and the blend is unfinished, the old pattern draws
                // opaque and the new one draws over it at alpha progress × 255. Otherwise only the
                // target pattern draws.
                if (island != world2 && !(blend.progress >= 1.0d)) {
                    // ISLAND has its own drawIsland routine; every other pattern is looked up in
                    // artMap.
                    if (island == world) {
                        backdrop.drawIsland(canvas, 255);
                    } else {
                        // Kotlin's getValue throws NoSuchElementException if the pattern has no
                        // art entry.
                        Art art2 = (Art) kotlin.collections.MapsKt.getValue(artMap, island);
                        // Cover scaling uses the larger ratio so the image fills the whole level,
                        // plus 4% slack for sway. A 720 × 1280 image on a 360 × 640 level scales
                        // by 0.52 to 374.4 × 665.6.
                        float scale3 = Math.max(f2 / art2.background.width(), f4 / art2.background.height()) * 1.04f;
                        float f7 = -1;
                        // Shifts left by focus × overflow, which is 14.4 units at focus 1 in the
                        // example above. It adds a ±4 unit sine drift with a period of about 90 s.
                        float sway2 = (((art2.background.width() * scale3) - f2) * f7 * art2.focus) + (((float) Math.sin(t * 0.07f)) * 4.0f);
                        // Centres vertically. In the example, −0.5 × (665.6 − 640) = −12.8.
                        float y3 = (f7 * 0.5f) * ((art2.background.height() * scale3) - f4);
                        backdrop.drawArt(canvas, art2, art2.background, sway2, y3, (art2.background.width() * scale3) + sway2, (art2.background.height() * scale3) + y3, 255);
                        backdrop.drawDecorations(canvas, island, t, 255);
                        // The ground strip is drawn 460 wide, keeping its aspect ratio, with its
                        // bottom at 640.
                        float groundH2 = (art2.foreground.height() * 460.0f) / art2.foreground.width();
                        // Scrolls 12 units per second and wraps every 460. Two copies side by side
                        // always cover the 360-wide level: at offset 459 they span −459 to 1 and 1
                        // to 461.
                        float offset2 = (t * 12.0f) % 460.0f;
                        for (int i5 = 0; i5 < 2; i5++) {
                            float f9 = (i5 * 460.0f) - offset2;
                            backdrop.drawArt(canvas, art2, art2.foreground, f9, 640.0f - groundH2, f9 + 460.0f, 640.0f, 255);
                        }
                    }
                    WorldBlend blend2 = backdrop.blend;
                    SeedPattern world3 = blend2.to;
                    // roundToInt rounds halves up, so progress 0.5 gives alpha 128.
                    int alpha = MathKt.roundToInt((blend2.progress * 255));
                    if (world3 == world) {
                        backdrop.drawIsland(canvas, alpha);
                    } else {
                        Art art3 = (Art) kotlin.collections.MapsKt.getValue(artMap, world3);
                        float scale4 = Math.max(f2 / art3.background.width(), f4 / art3.background.height()) * 1.04f;
                        float f10 = -1;
                        float sway3 = (((art3.background.width() * scale4) - f2) * f10 * art3.focus) + (((float) Math.sin(t * 0.07f)) * 4.0f);
                        float y4 = f10 * 0.5f * ((art3.background.height() * scale4) - f4);
                        backdrop.drawArt(canvas, art3, art3.background, sway3, y4, (art3.background.width() * scale4) + sway3, (art3.background.height() * scale4) + y4, alpha);
                        backdrop.drawDecorations(canvas, world3, t, alpha);
                        float groundH3 = (art3.foreground.height() * 460.0f) / art3.foreground.width();
                        float offset3 = (t * 12.0f) % 460.0f;
                        for (int i6 = 0; i6 < 2; i6++) {
                            float f11 = (i6 * 460.0f) - offset3;
                            backdrop.drawArt(canvas, art3, art3.foreground, f11, 640.0f - groundH3, f11 + 460.0f, 640.0f, alpha);
                        }
                    }
                } else if (world2 == world) {
                    backdrop.drawIsland(canvas, 255);
                } else {
                    Art art = (Art) kotlin.collections.MapsKt.getValue(artMap, world2);
                    float scale2 = Math.max(f2 / art.background.width(), f4 / art.background.height()) * 1.04f;
                    float f3 = -1;
                    float sway = (((art.background.width() * scale2) - f2) * f3 * art.focus) + (((float) Math.sin(t * 0.07f)) * 4.0f);
                    float y2 = f3 * 0.5f * ((art.background.height() * scale2) - f4);
                    backdrop.drawArt(canvas, art, art.background, sway, y2, (art.background.width() * scale2) + sway, (art.background.height() * scale2) + y2, 255);
                    backdrop.drawDecorations(canvas, world2, t, 255);
                    float groundH = (art.foreground.height() * 460.0f) / art.foreground.width();
                    float offset = (t * 12.0f) % 460.0f;
                    int i3 = 0;
                    while (i3 < 2) {
                        int i4 = i3 + 1;
                        float f6 = (i3 * 460.0f) - offset;
                        backdrop.drawArt(canvas, art, art.foreground, f6, 640.0f - groundH, f6 + 460.0f, 640.0f, 255);
                        i3 = i4;
                    }
                }
                Paint paint = backdrop.paint;
                paint.setShader(backdrop.topShade);
                WorldBlend blend3 = backdrop.blend;
                // ISLAND counts as 0 and any other pattern as 1, and the shade alpha is
                // interpolated between them. Going from ISLAND to another pattern at progress 0.25
                // gives round(63.75) = 64.
                double d2 = blend3.from == world ? 0.0d : 1.0d;
                double d3 = blend3.to == world ? 0.0d : 1.0d;
                double d4 = blend3.progress;
                paint.setAlpha(MathKt.roundToInt((d3 * d4 + (1.0d - d4) * d2) * 255));
                canvas.drawRect(0.0f, 0.0f, 360.0f, 140.0f, paint);
                // Restores the alpha and clears the shader so later uses of this paint start
                // without the shade.
                paint.setAlpha(255);
                paint.setShader(null);
            }
        }
        if (dark) {
            setFillColor("#547589");
            for (int y5 = 0; y5 < 16; y5++) {
                // Sixteen dots scattered by modular arithmetic. For example, index 5 lands at (395
                // % 350) + 5 = 50, (235 % 420) + 30 = 265.
                canvas.drawCircle((float) ((y5 * 79) % 350) + 5.0f, (float) ((y5 * 47) % 420) + 30.0f, 1.3f, this.paint);
            }
            setFillColor("#D8D9B2");
            // A fixed 42 × 42 disc.
            this.sunRect.set(265.0f, 90.0f, 307.0f, 132.0f);
            canvas.drawOval(this.sunRect, this.paint);
            setFillColor("#213E50");
            int y6 = 0;
            while (y6 < 5) {
                this.hillPath.reset();
                float float1 = y6 * 95.0f;
                this.hillPath.moveTo(float1 - 40, 594.0f);
                // Five triangles, 95 units apart, with bases on y 594. Peaks alternate between 420
                // and 470 by index parity.
                this.hillPath.lineTo(float1 + 10, 420.0f + ((float) ((y6 % 2) * 50)));
                this.hillPath.lineTo(float1 + 90, 594.0f);
                this.hillPath.close();
                canvas.drawPath(this.hillPath, this.paint);
                y6++;
            }
        }
        if (dark) {
            setFillColor("#BE9368");
            canvas.drawRect(0.0f, (float) this.level.groundY, 360.0f, 640.0f, this.paint);
            setFillColor("#E9BB7C");
            float ground = (float) this.level.groundY;
            // A lighter band 7 units tall along the top edge of the ground.
            canvas.drawRect(0.0f, ground, 360.0f, ground + 7, this.paint);
            snapshot = this.world;
            if (snapshot == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            RevengeSnapshot day = snapshot.revenge;
            // phase ordinals 1 and 3 fade the scene in and out
            int ordinal = day.phase.ordinal();
            // Ordinal 1 reaches full opacity at age 0.7, so age 0.35 gives 0.5 and alpha 127.
            // Ordinal 3 stays opaque until age 1.2 and reaches zero at 1.8. Every other ordinal
            // stays fully opaque.
            double fade = ordinal != 1 ? (ordinal != 3 ? 1.0d : RangesKt.coerceIn((1.8d - day.age) / 0.6d, 0.0d, 1.0d)) : RangesKt.coerceIn(day.age / 0.7d, 0.0d, 1.0d);
            int alpha2 = (int) (fade * 255);
            float restart = 360.0f;
            // Everything until the restore at the end of this block is composited at alpha2 over
            // the flat base and ground.
            canvas.saveLayerAlpha(0.0f, 0.0f, restart, 640.0f, alpha2);
            GameSnapshot world4 = this.world;
            if (world4 == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            SpriteRenderer scenery = this.scenery;
            float t2 = (float) world4.flightSeconds;
            scenery.paint.setShader(scenery.skyGradient);
            canvas.drawRect(0.0f, 0.0f, restart, 640.0f, scenery.paint);
            // The shader is cleared because the next step sets a plain color on the same paint.
            scenery.paint.setShader(null);
            scenery.paint.setColor(Color.argb(95, 255, 255, 240));
            int i7 = 0;
            while (i7 < 6) {
                // Clouds drift left 4 units per second on a 470-unit cycle. The double modulo
                // keeps the value non-negative, since Java's % keeps the dividend's sign. With i =
                // 0 and t = 10, −40 becomes 430 and then 370; x always stays between −60 and 410.
                float o2 = (((i7 * 91.0f) - (4 * t2)) % 470 + 470) % 470 - 60;
                // Index modulo 3 puts the clouds in rows at 125, 150 and 175.
                float variation = (i7 % 3) * 25;
                canvas.drawOval(o2, 125 + variation, o2 + 70, variation + 144, scenery.paint);
                i7++;
            }
            scenery.paint.setShader(scenery.seaGradient);
            canvas.drawRect(0.0f, 525.0f, 360.0f, 640.0f, scenery.paint);
            scenery.paint.setShader(null);
            scenery.drawWaves(canvas, t2, 528.0f, 95);
            // Only the OCEAN phase draws the ship, sailors, gates, projectiles and fizz ring.
            if (day.phase == RevengeStage.OCEAN) {
                float shipCenter = (float) day.shipX;
                canvas.save();
                // The ship is drawn twice. The part above y 480 rocks and breathes, scaled about x
                // = shipX + 390 (half its 780 width). The part below 480 draws without the sway,
                // translate or scale.
                canvas.clipRect(-500.0f, 0.0f, 950.0f, 480.0f);
                canvas.translate((float) Math.sin(t2 * 2) * 1.5f, 0.0f);
                canvas.scale((1 + (((float) Math.sin(1.7f * t2)) * 0.006f)), 1.0f, shipCenter + 390, 480.0f);
                scenery.drawSprite(canvas, "ship", shipCenter, 180.06f, 780.0f, 431.87918f, 255);
                canvas.restore();
                canvas.save();
                canvas.clipRect(-500.0f, 480.0f, 950.0f, 640.0f);
                scenery.drawSprite(canvas, "ship", shipCenter, 180.06f, 780.0f, 431.87918f, 255);
                canvas.restore();
                Iterator<SailorTarget> iterator = day.sailors.iterator();
                while (true) {
                    float sx = 0.0f;
                    if (!iterator.hasNext()) {
                        break;
                    }
                    SailorTarget actionMasked = iterator.next();
                    float vx = (float) actionMasked.x;
                    float size = (float) actionMasked.getSize();
                    float tall = 72.0f;
                    // A hit wobble lasts 1.2 s. For example, its amplitude is 12 × (1 − 0.6 / 1.2)
                    // = 6 degrees at hitAge 0.6. A negative hitAge skips both the wobble and the
                    // splash.
                    boolean drop = actionMasked.hitAge >= sx && actionMasked.hitAge <= 1.2d;
                    double lift = drop ? 12.0d * ((1.0d - (actionMasked.hitAge / 1.2d)) * Math.sin(actionMasked.hitAge * 16.0d)) : 0.0d;
                    VoiceCue voiceCue1 = scenery.cue;
                    VoiceLine line;
                    Persona speaker;
                    String speakerName;
                    // A null cue, line or speaker yields null, which matches no sailor type.
                    if (voiceCue1 != null && (line = voiceCue1.line) != null && (speaker = line.speaker) != null) {
                        speakerName = speaker.name();
                    } else {
                        speakerName = null;
                    }
                    // The sailor whose type name equals the speaking persona's name tilts an extra
                    // 5 × scenery.scale degrees.
                    boolean current2 = Intrinsics.areEqual(speakerName, actionMasked.type.name());
                    canvas.save();
                    // An idle rock of ±1.8 degrees. The type ordinal offsets the phase so sailors
                    // don't move in step.
                    double iH = Math.sin(t2 * 2.8d + actionMasked.type.ordinal()) * 1.8d + lift;
                    float f8;
                    if (current2) {
                        f8 = 5 * scenery.scale;
                    } else {
                        f8 = 0;
                    }
                    // Rotates about the sailor's feet at y 510, where the sprite's bottom edge
                    // sits.
                    canvas.rotate((float) (iH + f8), vx, 510.0f);
                    String name = actionMasked.type.name();
                    Locale locale = Locale.ROOT;
                    // Locale.ROOT keeps the sprite key independent of the device locale; a Turkish
                    // locale, for example, would change how 'I' lowercases.
                    String lowerCase = name.toLowerCase(locale);
                    scenery.drawSprite(canvas, lowerCase, vx - (size / 2), 510 - tall, size, tall, 255);
                    if (0.0d <= actionMasked.hitAge && actionMasked.hitAge <= 2.2d) {
                        // The splash stays at full strength until hitAge 1.0 and fades out by 2.2.
                        // At 1.6 its alpha is 110.
                        double finalAmount = RangesKt.coerceIn((2.2d - actionMasked.hitAge) / 1.2d, 0.0d, 1.0d);
                        scenery.drawSprite(canvas, "splash", vx - (0.65f * size), 460.0f, size * 1.3f, 44.0f, (int) (220 * finalAmount));
                        // THEATRICAL sailors add three two-lobed shapes, 20 units apart, that rise
                        // 24 units per second. The middle one sits 10 units higher.
                        if (actionMasked.type == SailorType.THEATRICAL) {
                            scenery.paint.setColor(Color.argb((int) (255 * finalAmount), 255, 87, 147));
                            for (int i10 = 0; i10 < 3; i10++) {
                                float p = (vx - 22) + (i10 * 20);
                                float f12 = 438.0f - ((float) actionMasked.hitAge * 24.0f);
                                boolean b4 = i10 % 2 != 0;
                                float f13 = b4 ? 10.0f : 0.0f;
                                scenery.path.reset();
                                scenery.path.moveTo(p, (f12 - f13) + 6.0f);
                                scenery.path.cubicTo(p - 13.0f, (f12 - f13) - 2.0f, p - 8.0f, (f12 - f13) - 13.0f, p, (f12 - f13) - 5.0f);
                                scenery.path.cubicTo(p + 8.0f, (f12 - f13) - 13.0f, p + 13.0f, (f12 - f13) - 2.0f, p, (f12 - f13) + 6.0f);
                                canvas.drawPath(scenery.path, scenery.paint);
                            }
                        }
                    }
                    canvas.restore();
                }
                for (FizzyGate fizzyGate : day.gates) {
                    // Each gate draws one orb at each edge of its gap, at center ± halfGap.
                    for (Object center : CollectionsKt.listOf(new Double[]{Double.valueOf(fizzyGate.center - fizzyGate.halfGap), Double.valueOf(fizzyGate.center + fizzyGate.halfGap)})) {
                        double doubleValue = ((Number) center).doubleValue();
                        float f14 = (float) fizzyGate.x;
                        float f15 = (float) doubleValue;
                        scenery.paint.setColor(Color.rgb(249, 253, 255));
                        canvas.drawCircle(f14, f15, 22.0f, scenery.paint);
                        canvas.save();
                        scenery.path.reset();
                        scenery.path.addCircle(f14, f15, 22.0f, Path.Direction.CW);
                        // Clips the tablet sprite to the 22-radius disc just drawn.
                        canvas.clipPath(scenery.path);
                        scenery.drawSprite(canvas, "tablet", f14 - 36, f15 - 28, 72.0f, 56.0f, 255);
                        canvas.restore();
                        scenery.paint.setStyle(Paint.Style.STROKE);
                        scenery.paint.setStrokeWidth(1.0f);
                        scenery.paint.setColor(Color.argb(185, 202, 255, 255));
                        // Five dots, 1.256 rad apart, orbit each orb on a 29 × 28 ellipse at 2 rad
                        // per second.
                        for (int i3 = 0; i3 < 5; i3++) {
                            double d = (i3 * 1.256f) + (t2 * 2);
                            canvas.drawCircle(((float) Math.cos(d) * 29) + f14, ((float) Math.sin(d) * 28) + f15, (i3 % 2) + 2.0f, scenery.paint);
                        }
                        scenery.paint.setStyle(Paint.Style.FILL);
                    }
                    // The pickup bobs ±2 units and tilts ±7 degrees at the gap centre.
                    if (fizzyGate.pickup) {
                        float center2 = (float) fizzyGate.center;
                        float pickupY = ((float) Math.sin(t2 * 5) * 2) + center2;
                        canvas.save();
                        float angle = (float) Math.sin(t2 * 2) * 7;
                        float gateX = (float) fizzyGate.x;
                        canvas.rotate(angle, gateX, pickupY);
                        scenery.drawPickup(canvas, gateX, pickupY, 38.0f);
                        canvas.restore();
                    }
                }
                for (DookieProjectile dookieProjectile : day.projectiles) {
                    canvas.save();
                    // Spins 180 degrees per second about the projectile's own centre.
                    canvas.rotate(180 * t2, (float) dookieProjectile.x, (float) dookieProjectile.y);
                    scenery.drawPickup(canvas, (float) dookieProjectile.x, (float) dookieProjectile.y, 18.0f);
                    canvas.restore();
                }
                if (day.fizzAge >= 0.0d) {
                    scenery.paint.setStyle(Paint.Style.STROKE);
                    scenery.paint.setStrokeWidth(1.5f);
                    // At fizzAge 0.55 the alpha is 95 and the ring radius is 18 + 45 × 0.55 =
                    // 42.75. The ring's horizontal centre works out to 100, and it rises 20 units
                    // per second from playerY.
                    scenery.paint.setColor(Color.argb((int) (190 * (1.0d - (day.fizzAge / 1.1d))), 229, 255, 228));
                    for (int i12 = 0; i12 < 12; i12++) {
                        double d3 = i12 * 0.55d;
                        double playerY = world4.playerY * 0;
                        double d4 = (45 * day.fizzAge) + 18;
                        canvas.drawCircle((float) (playerY + 100 + (Math.cos(d3) * d4)), (float) (Math.sin(d3) * d4 + world4.playerY - 20 * day.fizzAge), (i12 % 4) + 3.0f, scenery.paint);
                    }
                    scenery.paint.setStyle(Paint.Style.FILL);
                }
            }
            if (day.phase == RevengeStage.ANNOUNCEMENT || day.phase == RevengeStage.COMPLETION) {
                // ANNOUNCEMENT fades the sprite in over 0.5 s to alpha 220; COMPLETION holds it at
                // 190.
                scenery.drawSprite(canvas, "ancestors", 56 + (((float) Math.sin(t2 * 2)) * 4), 85, 248, 130, (day.phase == RevengeStage.ANNOUNCEMENT ? (int) (220 * Math.min(1.0, day.age * 2)) : 190));
            }
            // A faster second wave row, drawn after the sailors so it sits in front of them.
            scenery.drawWaves(canvas, t2 * 1.35f, 564.0f, 235);
            // Pairs with saveLayerAlpha above and composites the whole revenge layer at the fade
            // alpha.
            canvas.restore();
        }
        GameSnapshot world5 = this.world;
        // The camera follows the bird only upward. playerY − 200 is clamped to [skyTop − 120, 0],
        // so playerY 100 with skyTop −300 shifts the scene down by 100. Kotlin's coerceIn throws
        // if skyTop − 120 exceeds 0. The dark scene never moves.
        double cameraY = world5 != null ? dark ? 0.0d : RangesKt.coerceIn(world5.playerY - 200.0d, this.level.skyTop - 120.0d, 0.0d) : 0.0d;
        canvas.save();
        canvas.translate(0.0f, -((float) cameraY));
        GameSnapshot world6 = this.world;
        if (world6 != null) {
            float playerX = (float) this.level.playerX;
            FartPose fartPose = this.pose.fart;
            AuthClient trail = this.particles;
            double tailAge = fartPose.age;
            // The trail draws only while the fart age is non-negative. life stays full until age
            // 1.2 and reaches zero at 2.6; burst ramps from 0 to 1 over 0.28 s.
            if (!(tailAge < 0.0d)) {
                float age = (float) tailAge;
                float life = (float) RangesKt.coerceIn((2.6d - tailAge) / 1.4d, 0.0d, 1.0d);
                float burst = RangesKt.coerceIn(age / 0.28f, 0.0f, 1.0f);
                float birdLeft = playerX - 23.0f;
                Paint trailPaint = (Paint) trail.value;
                int i14 = 0;
                while (i14 < 10) {
                    double cloudY = fartPose.originY;
                    // Ten puffs are placed 2.399 rad apart around a centre that drifts left 20 and
                    // up 9 units per second. Vertical spread is squashed to 0.65.
                    float particleSpread = (7.0f * age) + ((9.0f + (i14 * 2.4f)) * burst);
                    double particle = i14 * 2.399f;
                    float particleX = (birdLeft - 8.0f) - (20.0f * age);
                    float particleY = ((float) cloudY) + 9.0f;
                    float growth2 = particleSpread * ((float) Math.cos(particle)) + particleX;
                    float growth3 = (((particleSpread * ((float) Math.sin(particle))) * 0.65f) + particleY) - (9.0f * age);
                    float radius = (age * 4.0f) + (((burst * 0.7f) + 0.3f) * (12.0f + ((i14 % 4) * 3.0f)));
                    trailPaint.setColor(i14 % 2 == 0 ? Color.rgb(104, 190, 46) : Color.rgb(158, 220, 65));
                    trailPaint.setAlpha((int) (110 * life));
                    canvas.drawCircle(growth2, growth3, radius, trailPaint);
                    trailPaint.setColor(Color.rgb(204, 241, 122));
                    trailPaint.setAlpha((int) (42 * life));
                    // A smaller, fainter highlight offset up and left of each puff.
                    canvas.drawCircle(growth2 - (radius * 0.25f), growth3 - (radius * 0.25f), radius * 0.55f, trailPaint);
                    i14++;
                }
                int i15 = 0;
                while (i15 < 12) {
                    int i16 = i15;
                    float f15 = i15;
                    // Each of the twelve specks starts 0.035 s after the previous one. Clamping
                    // the age at 0 holds late specks at birdLeft until their turn.
                    float age2 = age - (0.035f * f15);
                    if (age2 < 0.0f) {
                        age2 = 0.0f;
                    }
                    float leafX = birdLeft - ((f15 * 2.0f) + 40.0f) * age2;
                    float leafY2 = ((float) Math.sin(f15 * 1.7f) * age2 * 22 + ((float) fartPose.originY + 8)) - age2 * 8;
                    trailPaint.setColor(Color.rgb(141, 215, 51));
                    trailPaint.setAlpha((int) (RangesKt.coerceIn(1.0f - (age2 / 2.7f), 0.0f, 1.0f) * (145 * life)));
                    canvas.drawCircle(leafX, leafY2, (1.0f + (age2 * 0.5f)) * (2.0f + (i16 % 3)), trailPaint);
                    i15 = i16 + 1;
                }
            }
            // Only the normal path draws these, before the bird so it appears on top of them.
            if (!dark) {
                this.backdrop.drawWorld(canvas, world6);
            }
            if (!dark) {
                this.shadowRenderer.drawScene(canvas, world6);
            }
            float playerX2 = (float) this.level.playerX;
            float playerY = (float) world6.playerY;
            // Clips and crash transforms apply from here to the matching restore, which comes
            // before the impact spark.
            canvas.save();
            // while an upper impact is active, keep the bird out of the solid pillar spans
            if (this.pose.upperImpact.isActive()) {
                ArrayList<Obstacle> obstacles = new ArrayList<Obstacle>();
                for (Obstacle obstacle : (java.util.List<Obstacle>) world6.obstacles) {
                    if (!obstacle.openSky) {
                        obstacles.add(obstacle);
                    }
                }
                Iterator<Obstacle> obstacleIterator = obstacles.iterator();
                while (true) {
                    if (!obstacleIterator.hasNext()) {
                        break;
                    }
                    Obstacle obstacle2 = obstacleIterator.next();
                    for (StoneSpan stoneSpan : PillarSpans.of(obstacle2, this.level)) {
                        // When obstacle.width is null, level.obstacleWidth is used. Each solid
                        // span is cut out of the drawable area.
                        canvas.clipOutRect((float) obstacle2.x, (float) stoneSpan.top(), (float) (obstacle2.x + (obstacle2.width != null ? obstacle2.width : this.level.obstacleWidth)), (float) stoneSpan.bottom());
                    }
                }
            }
            // tumble and sink after an ocean crash
            if (this.pose.oceanDeath && this.pose.crashAge >= 0.0d) {
                // At crashAge 0.35 the bird shifts 6.3 − 30 = −23.7 units, a hop upward, and
                // rotates 49 degrees. From 0.7 s the hop term is zero. At the 2 s cap it rests 36
                // units lower at 280 degrees.
                float dropAmount = (float) this.pose.crashAge;
                if (dropAmount > 2.0f) {
                    dropAmount = 2.0f;
                }
                float f11 = dropAmount / 0.7f;
                canvas.translate(0.0f, (dropAmount * 18) - (30 * ((float) Math.sin(3.141592653589793d * (f11 > 1.0f ? 1.0f : f11)))));
                canvas.rotate(140 * dropAmount, playerX2, playerY);
            }
            canvas.save();
            // Scaling about the player point keeps the bird anchored as playerScale changes.
            canvas.scale((float) world6.playerScale, (float) world6.playerScale, playerX2, playerY);
            // The shield disc is drawn before the bird, so it sits behind it.
            if (world6.protectionSeconds > 0.0d) {
                this.paint.setColor(Color.argb(80, 70, 220, 255));
                canvas.drawCircle(playerX2, playerY - 14, 58.0f, this.paint);
            }
            this.poseRenderer.drawBird(canvas, playerX2, playerY, this.pose, this.skyRenderer, new AncestorsPainter(this, canvas, playerX2, playerY));
            canvas.restore();
            // Unwinds both the scale and the clip and crash transforms, so the spark below is
            // unclipped and does not tumble.
            canvas.restore();
            PillarImpact impact = this.pose.upperImpact.impact;
            // Eight rays at 45-degree steps for 0.16 s. At age 0.08, clear is 0.5, so rays run
            // from radius 3 to 13 at stroke 1.25 and alpha 127.
            if (this.pose.upperImpact.isActive() && impact != null && this.pose.upperImpact.age < 0.16d) {
                float clear = (float) (1.0d - (this.pose.upperImpact.age / 0.16d));
                this.paint.setStyle(Paint.Style.STROKE);
                this.paint.setStrokeWidth(2.5f * clear);
                this.paint.setColor(Color.argb((int) (255 * clear), 255, 229, 131));
                for (int i17 = 0; i17 < 8; i17++) {
                    double angle2 = (i17 * 3.141592653589793d) / 4;
                    float impactX = (float) impact.x;
                    float impactY = (float) impact.y;
                    float f18 = 8 + ((1 - clear) * 10);
                    canvas.drawLine(impactX + (3 * ((float) Math.cos(angle2))), impactY + (3 * ((float) Math.sin(angle2))), impactX + (f18 * ((float) Math.cos(angle2))), impactY + (f18 * ((float) Math.sin(angle2))), this.paint);
                }
                this.paint.setStyle(Paint.Style.FILL);
            }
            // Sparkles draw whenever oceanDeath is set, outside the crash transform.
            if (this.pose.oceanDeath) {
                this.poseRenderer.drawSparkles(canvas, playerX2, this.pose.crashAge);
            }
        }
        // The foreground is drawn after the bird and still under the camera offset.
        if (!dark) {
            this.backdrop.drawForeground(canvas);
        }
        // The first restore ends the camera translate; the second ends the letterbox save.
        canvas.restore();
        canvas.restore();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Action codes 0, 1 and 3 are ACTION_DOWN, ACTION_UP and ACTION_CANCEL. Moves and extra
        // pointers are ignored.
        switch (event.getActionMasked()) {
            case 0:
                // The latch means a press flaps once, and the next flap needs an up or cancel
                // first.
                if (!this.touchState.on) {
                    this.touchState.on = true;
                    performClick();
                    break;
                }
                break;
            case 1:
            case 3:
                this.touchState.on = false;
                break;
        }
        // Always claims the event so the view keeps getting the rest of the gesture.
        return true;
    }

    @Override
    public final boolean performClick() {
        super.performClick();
        // Runs after the base click handling, so touches and accessibility clicks both reach the
        // tap listener.
        this.tapListener.invoke();
        return true;
    }
}
