/*
 * Turns each frame's game snapshot and run events into an immutable DodoPose covering wing
 * strokes, tilt, expression, blink, crash timing and the voice, fart and gag tracks. update runs
 * once per frame: it resets per-run state on a new run id, advances timers, applies events, drains
 * queued flaps, eases the tilt and picks a FlightState before computePose rebuilds the pose. The
 * other public methods change the same fields between frames. A negative flapAge or crashAge means
 * that timer is idle.
 */
package dodo.pose;

import track.GagTrack;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import game.Crashed;
import game.GameConfig;
import game.GameSnapshot;
import game.GameState;
import game.NearMiss;
import game.Obstacle;
import game.ObstacleType;
import game.PillarImpact;
import game.ReactionKind;
import game.RunEvent;
import game.VoiceCue;
import ui.modifier.Collision;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class DodoController {
    public final GameConfig camera;
    public final VoiceState voice = new VoiceState();
    public final FartTrack fartTrack = new FartTrack();
    public final GagTrack gagTrack = new GagTrack();
    /**
     * Run id the per-run state belongs to; -1 makes the first snapshot with another id trigger the
     * reset in update.
     */
    public long frameId = -1;
    public double time;
    /**
     * Progress in the current flap stroke, which ends at 0.22; -1 means none. It advances at
     * double speed while flaps are queued.
     */
    public double flapAge = -1.0;
    public int pendingFlaps;
    /**
     * Set to 0.5 s by a NearMiss and counted down to 0; while positive the expression stays
     * NEAR_MISS.
     */
    public double bounceTimer;
    public double crashAge = -1.0;
    /**
     * Upper impact from the Crashed event; while set, the expression and pose crash clocks run
     * 0.24 s behind crashAge.
     */
    public PillarImpact hazard;
    public boolean oceanDeath;
    /**
     * wingLift is the eased tilt; prevWingLift is a copy taken at the crash and held while the
     * head impact plays.
     */
    public double wingLift;
    public double prevWingLift;
    public double frameTilt;
    public GameState state = GameState.READY;
    public DodoPose pose;
    /** Tracks playing now: the voice cue, a fart and a gag, counted after each pose update. */
    public int activeCount;
    /** Seconds the beak has been closing since its cue ended; -1 once it is shut or while a cue plays. */
    public double fadeTime = -1.0;

    /**
     * sinceVolume 1.0 is already past the 0.16 s volume window, so no target applies until
     * setCueVolume; fart age -1 marks that track idle.
     */
    public DodoController() {
        this.camera = new GameConfig(null, 65535);
        this.voice.sinceVolume = 1.0;
        this.voice.motion = new WingMotion();
        this.fartTrack.frameId = -1L;
        this.fartTrack.age = -1.0;
        this.fartTrack.fart = new FartPose();
        this.gagTrack.pose = new GagPose(null, 3);
        this.pose = new DodoPose();
    }

    /**
     * Clamps t to [0, 1] as p and returns from + (to - from)·p²·(3 - 2p); from 1, to 0, t 0.5
     * gives 0.5.
     */
    public static double smoothStep(double from, double to, double t) {
        double progress = RangesKt.coerceIn(t, 0.0, 1.0);
        return (3.0 - progress * 2.0) * ((to - from) * progress * progress) + from;
    }

    /**
     * Near-wing curve over stroke age: 1 until 0.018, eases to 0 by 0.07, to -1 by 0.135 and back
     * to 0 by 0.22, where it stays because smoothStep clamps. At x = 0.1 it is about -0.44.
     */
    public static double bell(double x) {
        if (x <= 0.018) {
            return 1.0;
        }
        if (x <= 0.07) {
            return smoothStep(1.0, 0.0, (x - 0.018) / 0.052);
        }
        if (x <= 0.135) {
            return smoothStep(0.0, -1.0, (x - 0.07) / 0.065);
        }
        return smoothStep(-1.0, 0.0, (x - 0.135) / 0.08499999999999999);
    }

    /**
     * Every use of dt clamps it to [0, 0.1] and treats NaN or infinity as 0, so a long hitch
     * cannot jump the animations forward. events must hold RunEvent instances.
     */
    public final void update(double dt, GameSnapshot snapshot, List events) {
        double flapRate;
        this.frameTilt = snapshot.playerY;
        long previousFrameId = this.frameId;
        long runId = snapshot.runId;
        GameState playing = GameState.PLAYING;
        FartTrack fart = this.fartTrack;
        GagTrack gag = this.gagTrack;
        GameState nextState = snapshot.state;
        // state is set before flap() because flap only acts while PLAYING, so a run that arrives
        // already playing starts with a stroke.
        if (runId != previousFrameId) {
            fart.frameId = runId;
            fart.currentCue = null;
            fart.lastCue = null;
            fart.age = -1.0;
            fart.fart = new FartPose();
            gag.reset();
            this.oceanDeath = false;
            this.hazard = null;
            this.frameId = runId;
            this.time = 0.0;
            this.flapAge = -1.0;
            this.pendingFlaps = 0;
            this.bounceTimer = 0.0;
            this.crashAge = -1.0;
            this.wingLift = 0.0;
            this.state = nextState;
            if (nextState == playing) {
                flap();
            }
        }
        GameState previousState = this.state;
        GameState gameOver = GameState.GAME_OVER;
        if (previousState == gameOver && nextState == playing) {
            this.crashAge = -1.0;
            this.hazard = null;
            this.oceanDeath = false;
            this.wingLift = 0.0;
            this.pendingFlaps = 0;
            this.flapAge = -1.0;
            gag.reset();
        }
        this.state = nextState;
        VoiceState voice = this.voice;
        double step;
        if (!Double.isInfinite(dt) && !Double.isNaN(dt)) {
            step = RangesKt.coerceIn(dt, 0.0, 0.1);
        } else {
            step = 0.0;
        }
        voice.elapsed += step;
        // The target volume applies only within 0.16 s of the last setCueVolume; after that,
        // volume eases back toward 0.
        double voiceTime = voice.sinceVolume += step;
        int on;
        if (voice.cue != null) {
            on = 1;
        } else {
            on = 0;
        }
        double target = on != 0 && voiceTime < 0.16 ? voice.targetVolume : 0.0;
        double volume;
        if (on == 0) {
            volume = 0.0;
        } else {
            double oldVolume = voice.motion.amplitude;
            // Each step closes 1 - e^(-32·step) of the gap to the target, about 41% per frame at
            // 1/60 s.
            volume = (1 - Math.exp(-32 * step)) * (target - oldVolume) + oldVolume;
        }
        double oldLevel = voice.motion.level;
        double levelDelta = (on != 0 ? 1.0 : 0.0) - oldLevel;
        double level = (1 - Math.exp(-14 * step)) * levelDelta + oldLevel;
        voice.motion = new WingMotion(level, volume, on != 0 ? Math.sin(voice.elapsed * 7.0) * 0.8 + 1.3 * volume : 0.0,
                on != 0 ? 0.8 * volume + Math.sin(voice.elapsed * 3.1) * 0.2 : 0.0);
        this.fadeTime = on == 0 && level > 0.01 ? Math.max(this.fadeTime, 0.0) + step : -1.0;
        // While paused, only the voice animates; the other timers freeze and the pose keeps its
        // last expression.
        if (this.state == GameState.PAUSED) {
            computePose(this.pose.expression);
            return;
        }
        double fartAge = fart.age;
        // The fart track ages only while its age is non-negative and returns to idle at 2.6 s.
        if (!(fartAge < 0.0)) {
            if ((fart.age = fartAge + (!Double.isInfinite(dt) && !Double.isNaN(dt) ? RangesKt.coerceIn(dt, 0.0, 0.1) : 0.0)) >= 2.6) {
                fart.age = -1.0;
                fart.fart = new FartPose();
            } else {
                fart.updateFart();
            }
        }
        GagPose gagPose = (GagPose) gag.pose;
        // A gag ages only while it has an effect and is emptied at 2.5 s.
        if (gagPose.effect != null) {
            double gagAge = gagPose.age + (!Double.isInfinite(dt) && !Double.isNaN(dt) ? RangesKt.coerceIn(dt, 0.0, 0.1) : 0.0);
            GagPose nextGag;
            if (gagAge >= 2.5) {
                nextGag = new GagPose(null, 3);
            } else {
                ReactionKind effect = ((GagPose) gag.pose).effect;
                nextGag = new GagPose(effect, gagAge);
            }
            gag.pose = nextGag;
        }
        double remainingDt;
        if (!Double.isInfinite(dt) && !Double.isNaN(dt)) {
            remainingDt = RangesKt.coerceIn(dt, 0.0, 0.1);
        } else {
            remainingDt = 0.0;
        }
        this.time += remainingDt;
        double remaining = this.bounceTimer - remainingDt;
        this.bounceTimer = remaining < 0.0 ? 0.0 : remaining;
        double crash = this.crashAge;
        if (crash >= 0.0) {
            this.crashAge = crash + remainingDt;
        }
        for (RunEvent event : (List<RunEvent>) events) {
            if (event.getRunId() == this.frameId) {
                if (event instanceof NearMiss) {
                    this.bounceTimer = 0.5;
                    continue;
                }
                // Only the first Crashed of the run counts, since crashAge is then non-negative;
                // it freezes the current tilt into prevWingLift and flags an OCEAN cause.
                if (event instanceof Crashed && this.crashAge < 0.0) {
                    this.crashAge = 0.0;
                    Crashed crashed = (Crashed) event;
                    this.hazard = crashed.upperImpact();
                    this.prevWingLift = this.wingLift;
                    ObstacleType oceanType = ObstacleType.OCEAN;
                    this.oceanDeath = crashed.cause() == oceanType;
                }
            }
        }
        if (this.state == gameOver && this.crashAge < 0.0) {
            this.crashAge = 0.0;
        }
        if (this.crashAge >= 0.0) {
            this.pendingFlaps = 0;
            this.flapAge = -1.0;
        }
        // Spends this frame's time across every stroke ending it covers. Example: flapAge 0.2, one
        // flap queued, 0.016 s to spend: flapLeft = 0.02/2 = 0.01, so the queued stroke starts
        // with 0.006 s left and the loop ends at flapAge 0.006. The 1e-10 slack ends a stroke that
        // finishes within rounding of the frame's end.
        while (true) {
            double flapNow = this.flapAge;
            if (!(flapNow >= 0.0) || !(remainingDt > 0.0)) {
                break;
            }
            int pending = this.pendingFlaps;
            if (pending > 0) {
                flapRate = 2.0;
            } else {
                flapRate = 1.0;
            }
            double flapLeft = (0.22 - flapNow) / flapRate;
            if (1.0E-10 + remainingDt >= flapLeft) {
                remainingDt -= flapLeft;
                if (remainingDt < 0.0) {
                    remainingDt = 0.0;
                }
                if (pending > 0) {
                    pending--;
                    this.pendingFlaps = pending;
                    this.flapAge = 0.0;
                    continue;
                }
                this.flapAge = -1.0;
                continue;
            }
            this.flapAge = remainingDt * flapRate + flapNow;
            remainingDt = 0.0;
        }
        double clampedDt = !Double.isInfinite(dt) && !Double.isNaN(dt) ? RangesKt.coerceIn(dt, 0.0, 0.1) : 0.0;
        double crashNow = this.crashAge;
        double velocityY = snapshot.velocityY;
        // During a crash the target is 30; otherwise velocityY 280 gives 20, and 700 clamps to 38.
        double wingTarget = crashNow >= 0.0 ? 30.0 : RangesKt.coerceIn(velocityY / 14.0, -24.0, 38.0);
        HeadTransform headTransform = Collision.upperImpact(this.hazard, this.crashAge);
        double newWingLift;
        // While the head impact plays, the tilt holds its crash value; otherwise it eases about
        // 18% of the gap per frame at 1/60 s.
        if (headTransform.isImpacting()) {
            newWingLift = this.prevWingLift;
        } else {
            double currentWingLift = this.wingLift;
            newWingLift = (1.0 - Math.exp(clampedDt * -12.0)) * (wingTarget - currentWingLift) + currentWingLift;
        }
        this.wingLift = newWingLift;
        // With no crash this is -1 or -1.24, so neither crash branch fires.
        PillarImpact pillar = this.hazard;
        double distance = this.crashAge;
        if (pillar != null) {
            distance -= 0.24;
        }
        boolean headOn = headTransform.isImpacting();
        // Priority order: NEAR_MISS while the head impact plays, GAME_OVER from 0.55, CRASHING
        // from 0, NEAR_MISS while bounceTimer runs, STRUGGLING above velocityY 300, FOCUSED near
        // an obstacle while playing, otherwise FLYING.
        FlightState flightState = FlightState.NEAR_MISS;
        if (!headOn) {
            if (distance >= 0.55) {
                flightState = FlightState.GAME_OVER;
            } else if (distance >= 0.0) {
                flightState = FlightState.CRASHING;
            } else if (!(this.bounceTimer > 0.0)) {
                if (velocityY > 300.0) {
                    flightState = FlightState.STRUGGLING;
                } else {
                    if (this.state == playing) {
                        Object obstacles = snapshot.obstacles;
                        if (!((Collection) obstacles).isEmpty()) {
                            for (Iterator iterator = ((Iterable) obstacles).iterator(); iterator.hasNext();) {
                                Obstacle obstacle = (Obstacle) iterator.next();
                                if (!obstacle.scored) {
                                    GameConfig config = this.camera;
                                    double obstacleWidth = config.obstacleWidth;
                                    double obstacleX = obstacle.x;
                                    double playerX = config.playerX;
                                    // With playerX 100, radius 20 and width 60, an unscored
                                    // obstacle with x from 20 up to under 200 qualifies; the first
                                    // such obstacle settles FOCUSED.
                                    if (obstacleWidth + obstacleX >= playerX - config.radius && obstacleX < playerX + 100.0) {
                                        flightState = FlightState.FOCUSED;
                                        computePose(flightState);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                    flightState = FlightState.FLYING;
                }
            }
        }
        computePose(flightState);
    }

    /**
     * Clears only the voice, fart and gag tracks; run, flap, tilt and crash state stay as they
     * are, and so do the fart track's run id and last cue.
     */
    public final void reset() {
        this.voice.clear();
        FartTrack fart = this.fartTrack;
        fart.currentCue = null;
        fart.age = -1.0;
        fart.fart = new FartPose();
        this.gagTrack.reset();
        computePose(this.pose.expression);
    }

    /**
     * A tap during a stroke is queued rather than restarting the stroke.
     */
    public final void flap() {
        if (this.state != GameState.PLAYING) {
            return;
        }
        if (this.flapAge < 0.0) {
            this.flapAge = 0.0;
        } else {
            this.pendingFlaps++;
        }
        computePose(this.pose.expression);
    }

    /** The ritual's possessed phase: plays the exorcist gag (GameLoop calls it only while nothing else plays). */
    public final void startPossessed() {
        this.gagTrack.pose = new GagPose(ReactionKind.EXORCIST, 0.0);
        computePose(this.pose.expression);
    }

    public final DodoPose getPose() {
        return this.pose;
    }

    /**
     * True while a crash plays out: from the crash until the pose reaches its GAME_OVER
     * expression (0.55 s after the crash, 0.79 s after an upper pillar impact). The menu waits
     * for it.
     */
    public final boolean isCinematic() {
        return this.crashAge >= 0.0 && this.pose.expression != FlightState.GAME_OVER;
    }

    public final void computePose(FlightState flightState) {
        double flapNow = this.flapAge;
        double noBlink = 0.0;
        // Idle wings sway with time at 1.2 cycles per second; the far wing uses amplitude 0.045
        // and is 0.25 rad later. During a stroke the far wing lags 0.008 in stroke age.
        double wingLiftNow = flapNow >= 0.0 ? bell(flapNow) : Math.sin(this.time * 3.141592653589793 * 2.4) * 0.055;
        double flapNext = this.flapAge;
        double farWingLift;
        if (flapNext >= 0.0) {
            double lag = flapNext - 0.008;
            farWingLift = bell(lag < 0.0 ? 0.0 : lag);
        } else {
            farWingLift = Math.sin(this.time * 3.141592653589793 * 2.4 + 0.25) * 0.045;
        }
        double phase = this.time % 3.8;
        // Blink is a triangle in each 3.8 s cycle, running from 3.65 to 3.8 and peaking at 3.725;
        // phase 3.70 gives about 0.67. There is no blinking after a crash.
        double blink = phase > 3.65 && this.crashAge < 0.0 ? RangesKt.coerceIn(1.0 - Math.abs(phase - 3.725) / 0.075, 0.0, 1.0) : noBlink;
        HeadTransform headTransform = Collision.upperImpact(this.hazard, this.crashAge);
        double crashForPose;
        if (this.hazard != null) {
            crashForPose = this.crashAge - 0.24;
            if (crashForPose < -1.0) {
                crashForPose = -1.0;
            }
        } else {
            crashForPose = this.crashAge;
        }
        this.activeCount = (this.voice.cue != null ? 1 : 0) + (this.fartTrack.age >= 0.0 ? 1 : 0)
                + (((GagPose) this.gagTrack.pose).effect != null ? 1 : 0);
        this.pose = new DodoPose(wingLiftNow, farWingLift, this.wingLift, flightState, blink, crashForPose, this.voice.motion,
                this.fartTrack.fart, (GagPose) this.gagTrack.pose, this.oceanDeath, headTransform);
    }

    /**
     * Each track is cleared only if it holds this cue: the voice fully, the fart track only its
     * cue while its animation runs on, and the gag by reset.
     */
    public final void stopCue(VoiceCue cue) {
        Intrinsics.checkNotNullParameter(cue, "cue");
        VoiceState voice = this.voice;
        if (Intrinsics.areEqual(voice.cue, cue)) {
            voice.clear();
        }
        FartTrack fart = this.fartTrack;
        if (Intrinsics.areEqual(fart.currentCue, cue)) {
            fart.currentCue = null;
        }
        GagTrack gag = this.gagTrack;
        if (Intrinsics.areEqual((VoiceCue) gag.cue, cue)) {
            gag.reset();
        }
        computePose(this.pose.expression);
    }

    /**
     * Acts only on the current voice cue; a NaN or infinite volume becomes 0, and the 0.16 s
     * window restarts.
     */
    public final void setCueVolume(VoiceCue cue, float volume) {
        Intrinsics.checkNotNullParameter(cue, "cue");
        VoiceState voice = this.voice;
        if (!Intrinsics.areEqual(voice.cue, cue)) return;
        voice.targetVolume = !Float.isInfinite(volume) && !Float.isNaN(volume) ? RangesKt.coerceIn(volume, 0.0, 1.0) : 0.0;
        voice.sinceVolume = 0.0;
    }

    /**
     * The voice starts at target 0, so its volume stays 0 until setCueVolume. The fart track takes
     * the cue only for its current run, while the gag track always takes it and drops any running
     * effect. The pose is not rebuilt here.
     */
    public final void playCue(VoiceCue cue) {
        Intrinsics.checkNotNullParameter(cue, "cue");
        VoiceState voice = this.voice;
        voice.cue = cue;
        voice.targetVolume = 0.0;
        voice.sinceVolume = 1.0;
        voice.elapsed = 0.0;
        FartTrack fart = this.fartTrack;
        long frameId = fart.frameId;
        if (cue.runId == frameId) {
            fart.currentCue = cue;
        }
        GagTrack gag = this.gagTrack;
        gag.cue = cue;
        gag.played = false;
        gag.pose = new GagPose(null, 3);
    }
}
