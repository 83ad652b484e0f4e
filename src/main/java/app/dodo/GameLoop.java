/*
 * Advances a side-scrolling flight game once per display frame and then passes that frame's
 * results to sound, voice, animation and UI state. Each call turns the frame timestamp into
 * elapsed seconds and banks it. While the run is PLAYING, it spends that time in fixed ticks. Each
 * tick takes one of three paths: a ritual that empties the scene and steps through its phases, a
 * revenge round with gates, ammo and falling shots, or normal pillar flight with pickups, coins
 * and scoring. The ticks put RunEvent objects on the session's event queue. After the ticks, that
 * queue is emptied once and drives the pose controller, Halloween sounds, clip selection, logging,
 * the saved best score and the Compose state sync. The RunSession and the Compose cells are the
 * only shared state, and the FrameClock's last timestamp links one call to the next.
 */
package app.dodo;

import android.content.SharedPreferences;
import android.os.SystemClock;
import android.util.Log;

import dodo.pose.DodoController;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import com.fenledor.dodo.MainActivity;
import kotlin.Unit;
import frame.FrameClock;
import game.AmmoPickupEvent;
import ui.modifier.Collision;
import game.ClipSelector;
import game.ObstacleType;
import game.Crashed;
import game.FlapScoreTracker;
import game.GameConfig;
import game.RunEvent;
import game.RunSession;
import game.GameState;
import game.GateHitEvent;
import game.PillarImpact;
import game.LongFlight;
import game.NearMiss;
import game.PickupBurst;
import game.FlightPickup;
import game.PickupKind;
import game.Gate2;
import game.PlanKind;
import game.Obstacle;
import game.Revenge;
import game.RevengeEvent;
import game.RevengeFinishedEvent;
import game.Gate;
import game.RevengeIntroEvent;
import game.World;
import game.RevengeStage;
import game.RevengeStartEvent;
import game.RevengeSnapshot;
import game.PhaseState;
import game.Mood;
import game.Scored;
import game.Bomb;
import game.ShotMissedEvent;
import game.UpperPassage;
import game.UpperPillarContact;
import game.SailorTarget;
import game.HitEvent;
import game.SailorType;
import game.LayoutUtils;
import game.VoiceCue;
import game.VoiceSettings;
import timing.TickCounter;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A frame callback in the form of Function1: it takes a Long nanosecond timestamp and returns
 * Unit. Apart from the timestamp stored on the FrameClock, the simulation state lives entirely in
 * the RunSession and the Compose cells passed in, so this object only wires them together.
 */
public final class GameLoop implements Function1 {

    /**
     * Its lastFrameNanos holds the previous frame's timestamp. Zero means no frame has been seen
     * yet, which gives the next frame a dt of zero, so that frame runs no ticks.
     */
    public final FrameClock timer;

    /**
     * Mutated by every tick. Its config, event queue, section generator and player phase state are
     * read once at the start of each frame.
     */
    public final RunSession state;

    public final VoiceEngine voice;

    public final DodoController controller;

    public final HalloweenSoundPlayer halloween;

    public final ClipSelector clips;

    /**
     * Written under the key "best" whenever the session's best score differs from the bestScore
     * cell at the end of a frame.
     */
    public final SharedPreferences prefs;

    /**
     * Mirrors whether the ritual is active. Comparing its old value with the current ritual state
     * lets a frame spot the first ritual frame and silence voice and pose controller only once.
     */
    public final MutableState overlayShown;

    /**
     * Read every frame and handed to both the Halloween sound player and the clip selector, so a
     * change takes effect on the next frame.
     */
    public final MutableState voiceSettings;

    /**
     * Compared with the session's best score after the ticks, to decide whether preferences must
     * be written.
     */
    public final MutableIntState bestScore;

    public final FlapScoreTracker flapTracker;

    public final DodoView[] views;

    public final MutableState banner;

    public final MutableState retainedShown;

    public final MutableFloatState events;

    public final MutableState swimBlocked;

    public final MutableState tinyVisible;

    public final MutableState protectedVisible;

    public final MutableState dialogShown;

    public final MutableIntState pillarCount;

    public final MutableIntState bonusCount;

    public final MutableIntState score;

    public final MutableState phase;

    public final MutableIntState attemptCount;

    public final MutableLongState bestFlaps;

    public final MutableLongState totalFlaps;

    public final MutableLongState lastFlaps;

    public GameLoop(
            FrameClock timer, CoroutineScope source, RunSession state, VoiceEngine voice, DodoController controller,
            HalloweenSoundPlayer halloween, ClipSelector clips, SharedPreferences prefs, MutableState overlayShown,
            MutableState voiceSettings, MutableIntState bestScore, FlapScoreTracker flapTracker, DodoView[] views, MutableState banner,
            MutableState retainedShown, MutableFloatState events, MutableState swimBlocked, MutableState tinyVisible,
            MutableState protectedVisible, MutableState dialogShown, MutableIntState pillarCount, MutableIntState bonusCount,
            MutableIntState score, MutableState phase, MutableIntState attemptCount, MutableLongState bestFlaps, MutableLongState totalFlaps,
            MutableLongState lastFlaps) {
        this.timer = timer;
        this.state = state;
        this.voice = voice;
        this.controller = controller;
        this.halloween = halloween;
        this.clips = clips;
        this.prefs = prefs;
        this.overlayShown = overlayShown;
        this.voiceSettings = voiceSettings;
        this.bestScore = bestScore;
        this.flapTracker = flapTracker;
        this.views = views;
        this.banner = banner;
        this.retainedShown = retainedShown;
        this.events = events;
        this.swimBlocked = swimBlocked;
        this.tinyVisible = tinyVisible;
        this.protectedVisible = protectedVisible;
        this.dialogShown = dialogShown;
        this.pillarCount = pillarCount;
        this.bonusCount = bonusCount;
        this.score = score;
        this.phase = phase;
        this.attemptCount = attemptCount;
        this.bestFlaps = bestFlaps;
        this.totalFlaps = totalFlaps;
        this.lastFlaps = lastFlaps;
    }

    /**
     * Receives the frame time in nanoseconds as a boxed Long. It simulates up to 12 ticks, then
     * handles the events those ticks produced. It always returns Unit.INSTANCE, even when no tick
     * ran.
     */
    @Override
    public final Object invoke(Object obj) {
        RevengeStage announcement = RevengeStage.ANNOUNCEMENT;
        long nowNs = (Long) obj;
        FrameClock timer = this.timer;
        long lastNs = timer.lastFrameNanos;
        double dt;
        // The very first frame has no previous timestamp, so it only records the time and
        // simulates nothing.
        if (lastNs == 0L) {
            dt = 0.0;
        } else {
            // Converts nanoseconds to seconds: 16,666,667 ns between frames gives about 0.0167 s.
            dt = (nowNs - lastNs) / 1E09;
        }
        RunSession state = this.state;
        GameState status = state.state;
        GameState playing = GameState.PLAYING;
        GameConfig config = state.config;
        kotlin.collections.ArrayDeque gameEvents = state.eventQueue;
        World revenge = state.sectionGenerator;
        PhaseState ritual = state.player;
        int one;
        // Ticks run only while PLAYING and only for a finite, positive dt. A paused game or a
        // repeated or earlier timestamp skips the simulation, but the timestamp, event handling
        // and UI sync below still run.
        if (status == playing && !Double.isInfinite(dt) && !Double.isNaN(dt) && !(dt <= 0.0)) {
            double accumulated = state.pendingBoost;
            // Banks at most 0.1 s of real time per frame on top of the leftover from earlier
            // frames. After a long stall the game therefore catches up by only a tenth of a
            // second, which is exactly 12 ticks of 1/120 s.
            state.pendingBoost = Math.min(dt, 0.1) + accumulated;
            int ticksThisFrame = 0;
            double remaining;
            // Fixed steps of 1/120 s, at most 12 per frame.
            while (true) {
                remaining = state.pendingBoost;
                // The 1e-10 slack stops rounding from leaving a bank just under one tick, so
                // 0.016667 s yields two ticks. The loop also stops as soon as a crash or other
                // change moves the state away from PLAYING.
                if (!(remaining + 1e-10 >= 0.008333333333333333) || (state.state != playing || ticksThisFrame >= 12)) {
                    break;
                }
                // Called at the start of every tick with its result ignored. The scoring path
                // below calls it again and uses its result to decide whether a revenge round may
                // begin.
                state.tryBeginPossession();
                boolean ritualActive = ritual.isActive();
                ArrayList particles = state.effects;
                ArrayList pickups = state.pickups;
                ArrayList pillars = state.spans;
                double ceilingY = config.skyTop;
                double maxFall = config.maxFallSpeed;
                double gravity = config.gravity;
                double flapVelocity = config.flapVelocity;
                double groundY = config.groundY;
                double radius = config.radius;
                // While the ritual is active, pillars, pickups and particles are emptied every
                // tick, so nothing scrolls, collides or scores until the ritual ends.
                if (ritualActive) {
                    pillars.clear();
                    pickups.clear();
                    particles.clear();
                    Mood ritualPhase = ritual.phase;
                    Mood recovery = Mood.RECOVERY;
                    // Only the RECOVERY phase lets the dodo move: a pending flap sets the flap
                    // velocity, then gravity applies. Every other ritual phase holds it still with
                    // zero velocity.
                    if (ritualPhase == recovery) {
                        if (state.running) {
                            state.velocity = flapVelocity;
                        }
                        // Velocity grows by gravity/120 and is capped at maxFall. Y then moves by
                        // velocity/120 and is clamped between ceilingY+80 and the ground minus the
                        // scaled radius. For example, velocity 0 with gravity 1200 becomes 10,
                        // which moves Y down by about 0.083.
                        double clampedY = RangesKt.coerceIn(state.cameraY = (state.velocity = Math.min(gravity * 0.008333333333333333 + state.velocity, maxFall))
                                * 0.008333333333333333 + state.cameraY, ceilingY + 80.0, groundY - radius * state.gapScale);
                        // Reaching either bound stops the motion instead of crashing, so the dodo
                        // cannot die during the ritual.
                        if (clampedY != state.cameraY) {
                            state.cameraY = clampedY;
                            state.velocity = 0.0;
                        }
                    } else {
                        state.velocity = 0.0;
                    }
                    // Any flap given during the ritual is dropped, so it cannot fire once normal
                    // flight resumes.
                    state.running = false;
                    // Distance is the tick count divided by 120, so 240 ticks give 2.0.
                    state.distance = (state.timer += 1L) * 0.008333333333333333;
                    // Pushes the 15-unit milestone past the current distance without sending
                    // LongFlight. Time spent in the ritual therefore never fires milestones later.
                    // For example, distance 47.3 with milestone 30 moves it to 45 and then 60.
                    while (true) {
                        double elapsed = state.distance;
                        int milestone = state.jumpTicks;
                        if (!(elapsed >= milestone)) {
                            break;
                        }
                        milestone += 15;
                        state.jumpTicks = milestone;
                    }
                    if (ritual.isActive() && !Double.isInfinite(0.008333333333333333) && !Double.isNaN(0.008333333333333333)) {
                        // Adds one tick to the time spent in the current ritual phase.
                        ritual.elapsed += 0.008333333333333333;
                        // Advances as many phases as this tick completed. A phase with a weight
                        // smaller than a tick can be skipped within one tick, and the 1e-09 slack
                        // stops rounding from stalling a phase.
                        while (ritual.isActive() && ritual.elapsed + 1e-09 >= LayoutUtils.phaseWeight(ritual.phase)) {
                            // Carries the overshoot into the next phase, so the phase lengths add
                            // up without drift. For example, 0.512 elapsed against a weight of 0.5
                            // starts the next phase at 0.012.
                            double leftover = ritual.elapsed - LayoutUtils.phaseWeight(ritual.phase);
                            if (leftover < 0.0) {
                                leftover = 0.0;
                            }
                            ritual.elapsed = leftover;
                            int ordinal = ritual.phase.ordinal();
                            // The next phase is chosen by ordinal: 1 goes to BLACKOUT, 2 to
                            // INNOCENT, 3 to ATTACK, 4 to RECOVERY, and any other ordinal to DONE.
                            // Reordering Mood changes this sequence.
                            ritual.phase = ordinal != 1
                                    ? ordinal != 2 ? ordinal != 3 ? ordinal != 4 ? Mood.DONE : recovery : Mood.ATTACK
                                    : Mood.INNOCENT : Mood.BLACKOUT;
                        }
                    }
                    // Once the ritual reports itself inactive, the session leaves special mode on
                    // the same tick.
                    if (!ritual.isActive()) {
                        state.endSpecialMode();
                    }
                } else {
                    // slideOffset counts down in seconds and never goes below zero. While it is
                    // positive, the clamps below replace the crash checks.
                    double slide = state.slideOffset - 0.008333333333333333;
                    if (slide < 0.0) {
                        slide = 0.0;
                    }
                    state.slideOffset = slide;
                    // idleTime is the shrink countdown. A TINY pickup sets it to 10 s, and here it
                    // loses one tick each tick.
                    double tiny = state.idleTime;
                    if (tiny > 0.0) {
                        double tinyLeft = tiny - 0.008333333333333333;
                        if (tinyLeft < 0.0) {
                            tinyLeft = 0.0;
                        }
                        state.idleTime = tinyLeft;
                    }
                    // Full size returns only after the countdown reaches zero and the session
                    // reports the path clear at the current Y. Otherwise the dodo stays at half
                    // size and the check repeats every tick.
                    if (state.gapScale < 1.0 && state.idleTime == 0.0 && state.isPathClear(state.cameraY)) {
                        state.gapScale = 1.0;
                    }
                    // The collision radius used by every check below. It is a local copy, so a
                    // TINY pickup later in this tick can shrink it for the checks that follow.
                    double curVisibleRadius = state.gapScale * radius;
                    int particleCount = particles.size();
                    int index = 0;
                    double scrollSpeed;
                    // Each particle drifts left at scroll speed and ages by one tick. Particles
                    // are replaced by new PickupBurst objects rather than changed in place.
                    while (true) {
                        scrollSpeed = config.scrollSpeed;
                        if (index >= particleCount) {
                            break;
                        }
                        PickupBurst particle = (PickupBurst) particles.get(index);
                        double movedX = ((PickupBurst) particles.get(index)).x - scrollSpeed * 0.008333333333333333;
                        double age = ((PickupBurst) particles.get(index)).age + 0.008333333333333333;
                        PickupKind particleKind = particle.kind;
                        double particleY = particle.y;
                        particles.set(index, new PickupBurst(particleKind, movedX, particleY, age));
                        index++;
                    }
                    // Particles matching the SessionAction(12) predicate are dropped after they
                    // move.
                    CollectionsKt.removeAll(particles, new SessionAction(12));
                    // Y at the start of the tick. The swept collision tests use it to find where
                    // between the old and new positions a contact happened.
                    double prevDodoY = state.cameraY;
                    // A pending flap sets the velocity once and is cleared, so holding input does
                    // not flap again on later ticks.
                    if (state.running) {
                        state.velocity = flapVelocity;
                        state.running = false;
                    }
                    // Gravity runs after the flap in the same tick, so the first step after a flap
                    // already includes one tick of gravity.
                    double velocity = state.velocity = Math.min(gravity * 0.008333333333333333 + state.velocity, maxFall);
                    double prevTilt = state.lastAdvance;
                    // Tilt follows velocity/14, clamped to -24..38, smoothed by about 9.5%
                    // (1-e^-0.1) of the gap each tick. For example, velocity 420 aims at 30, and a
                    // tilt of 0 moves to about 2.85.
                    double tiltDelta = RangesKt.coerceIn(velocity / 14.0, -24.0, 38.0) - state.lastAdvance;
                    state.lastAdvance = (1.0 - Math.exp(-0.1)) * tiltDelta + prevTilt;
                    double oldY = state.cameraY;
                    state.cameraY = state.velocity * 0.008333333333333333 + oldY;
                    // Distance advances in the same way on both flight paths.
                    state.distance = (state.timer += 1L) * 0.008333333333333333;
                    boolean revengeActive = revenge.isActive();
                    double dodoX = config.playerX;
                    // Any break of frameStep ends this tick's simulation at once, skipping
                    // pickups, recycling and milestones. The tick is still subtracted from the
                    // bank at the bottom of the loop.
                    frameStep: {
                        // Revenge round: normal pillars are cleared and milestones are skipped
                        // silently, as in the ritual.
                        if (revengeActive) {
                            while (true) {
                                double elapsed = state.distance;
                                int milestone = state.jumpTicks;
                                if (!(elapsed >= milestone)) {
                                    break;
                                }
                                milestone += 15;
                                state.jumpTicks = milestone;
                            }
                            pillars.clear();
                            // While sliding, Y is clamped between radius+70 and 530 minus the
                            // radius, and the velocity is zeroed on contact.
                            if (state.slideOffset > 0.0) {
                                double clampedY = RangesKt.coerceIn(state.cameraY, curVisibleRadius + 70, 565.0 - curVisibleRadius - 35);
                                if (clampedY != state.cameraY) {
                                    state.cameraY = clampedY;
                                    state.velocity = 0.0;
                                }
                            }
                            double slideLeft = state.slideOffset;
                            // Without a slide, the dodo's bottom reaching y 565 ends the run with
                            // an OCEAN crash.
                            if (slideLeft <= 0.0 && state.cameraY + curVisibleRadius >= 565.0) {
                                state.crash(ObstacleType.OCEAN, null);
                            } else if (!(slideLeft <= 0.0) || !(state.cameraY - curVisibleRadius <= 0.0)) {
                                double dodoY = state.cameraY;
                                boolean stillActive = revenge.isActive();
                                RevengeFinishedEvent finished = RevengeFinishedEvent.INSTANCE;
                                kotlin.collections.ArrayDeque revengeEvents = revenge.pickups;
                                // The round's stage clock. ANNOUNCEMENT lasts 2 s, the gate stage
                                // runs until 44 s, and COMPLETION lasts 1.8 s before PILLARS.
                                if (stillActive && !Double.isInfinite(0.008333333333333333)
                                        && !Double.isNaN(0.008333333333333333)) {
                                    double time = revenge.distance + 0.008333333333333333;
                                    revenge.distance = time;
                                    RevengeStage stage = revenge.phase;
                                    // After 2 s of announcement, the gate stage begins with its
                                    // clock and spawn timer reset to zero.
                                    if (stage == announcement) {
                                        if (time >= 2.0) {
                                            revenge.phase = RevengeStage.OCEAN;
                                            revenge.distance = 0.0;
                                            revenge.lastSpawn = 0.0;
                                        }
                                    } else {
                                        RevengeStage completion = RevengeStage.COMPLETION;
                                        ArrayList shots = revenge.bombs;
                                        ArrayList gates = revenge.gates;
                                        // After 1.8 s of completion, the stage becomes PILLARS and
                                        // the finished event is queued. The handler below turns
                                        // that event into the return to normal flight.
                                        if (stage == completion) {
                                            if (time >= 1.8) {
                                                revenge.phase = RevengeStage.PILLARS;
                                                revengeEvents.addLast(finished);
                                                gates.clear();
                                                shots.clear();
                                            }
                                        } else if (time >= 44.0) {
                                            revenge.phase = completion;
                                            revenge.distance = 0.0;
                                            gates.clear();
                                            shots.clear();
                                        } else {
                                            // The intro event fires once, 0.8 s into the gate
                                            // stage; wasTouched guards against repeats.
                                            if (!revenge.wasTouched && time >= 0.8) {
                                                revenge.wasTouched = true;
                                                revengeEvents.addLast(new RevengeIntroEvent());
                                            }
                                            double now = revenge.distance;
                                            // A gate spawns every 3.1 s until 39 s, which leaves
                                            // the last gates time to scroll before completion.
                                            if (now >= revenge.lastSpawn && now < 39.0) {
                                                // The gate centre follows a sine wave of the gate
                                                // count plus up to 8 of random jitter, clamped to
                                                // 230..310. For example, the first gate centres near
                                                // 270 and the second near 289.
                                                double waveY = 30 * Math.sin(revenge.pillarsPassed * 0.7) + 270.0;
                                                double gateY = RangesKt.coerceIn(revenge.art.nextDouble(-8.0, 8.0) + waveY, 230.0, 310.0);
                                                // The counter is incremented before use, so gate ids
                                                // start at 1.
                                                int newGateId = ++revenge.pillarsPassed;
                                                gates.add(new Gate(gateY, newGateId));
                                                revenge.lastSpawn += 3.1;
                                            }
                                            // Gates move at 90 + 6 per level above 1, capped at
                                            // 140 units per second. Level 1 moves 0.75 per tick,
                                            // and level 10 reaches the cap.
                                            for (Gate gate : (ArrayList<Gate>) gates) {
                                                double gateX = gate.x -= Math.min(140.0, (revenge.level - 1) * 6 + 90.0)
                                                        * 0.008333333333333333;
                                                boolean wasHit = gate.touched;
                                                int gateId = gate.id;
                                                double gapY = gate.center;
                                                if (!wasHit) {
                                                    // The gap half-height shrinks by 4 per level from
                                                    // 100, down to a minimum of 77. Level 1 gives 100,
                                                    // and level 7 would give 76 but is held at 77.
                                                    double halfGap = Math.max(77.0, 100.0 - (revenge.level - 1) * 4);
                                                    double dx = dodoX - gateX;
                                                    // Contact is measured from the dodo's centre to the
                                                    // two gap-edge points at the gate's x, with 22 added
                                                    // to the radius.
                                                    double upperDist = Math.hypot(dx, dodoY - (gapY - halfGap));
                                                    double reach = curVisibleRadius + 22.0;
                                                    // A touched gate cannot be touched again or
                                                    // collected. It resets the hit combo, costs one ammo
                                                    // (floored at 0) and queues GateHitEvent, which
                                                    // crashes the run below unless a slide is active.
                                                    if (upperDist <= reach || Math.hypot(dx, dodoY - (gapY + halfGap)) <= reach) {
                                                        gate.touched = true;
                                                        gate.pickup = false;
                                                        revenge.bombCount = 0;
                                                        int ammo = revenge.gateCount - 1;
                                                        if (ammo < 0) {
                                                            ammo = 0;
                                                        }
                                                        revenge.gateCount = ammo;
                                                        revenge.lastGateAt = revenge.distance;
                                                        revengeEvents.addLast(new GateHitEvent(gateId));
                                                    }
                                                }
                                                // Passing through the gap centre within radius+15
                                                // collects the gate's pickup once. Ammo rises by 1,
                                                // capped at 6.
                                                if (gate.pickup && Math.hypot(dodoX - gate.x, dodoY - gapY) <= curVisibleRadius + 15) {
                                                    gate.pickup = false;
                                                    int ammo = revenge.gateCount + 1;
                                                    revenge.gateCount = ammo > 6 ? 6 : ammo;
                                                    revengeEvents.addLast(new AmmoPickupEvent(gateId));
                                                }
                                            }
                                            // Gates matching the SessionAction(14) predicate are
                                            // removed after moving.
                                            CollectionsKt.removeAll(gates, new SessionAction(14));
                                            // Targets are read from one snapshot per tick, so
                                            // every shot this tick tests the same target
                                            // positions.
                                            RevengeSnapshot wave = revenge.snapshot();
                                            Iterator shotIterator = shots.iterator();
                                            while (shotIterator.hasNext()) {
                                                Bomb shot = (Bomb) shotIterator.next();
                                                double shotY = shot.y;
                                                // Shots accelerate downward by 7.5 per tick (900 per
                                                // second squared) before moving.
                                                shot.y = (shot.vy = 7.5 + shot.vy) * 0.008333333333333333 + shotY;
                                                Iterator targetIterator = wave.targets.iterator();
                                                SailorTarget target;
                                                double currentY;
                                                double targetWidth;
                                                double two;
                                                double targetX;
                                                double margin;
                                                double shotX;
                                                Object found;
                                                // Finds the first target whose width, widened by 5
                                                // each side, contains the shot's x, and whose
                                                // 438..510 band overlaps the shot's path this tick.
                                                // found stays null when no target matches.
                                                do {
                                                    if (!targetIterator.hasNext()) {
                                                        found = null;
                                                        break;
                                                    }
                                                    Object next;
                                                    found = next = targetIterator.next();
                                                    target = (SailorTarget) next;
                                                    currentY = shot.y;
                                                    targetWidth = target.getSize();
                                                    two = 2;
                                                    targetX = target.x;
                                                    margin = 5;
                                                    shotX = shot.x;
                                                } while (!(shotX >= targetX - targetWidth / two - margin)
                                                        || !(shotX <= target.getSize() / two + targetX + margin) || !(currentY + margin >= 438.0)
                                                        || !(shotY - margin <= 510.0));
                                                SailorTarget hitTarget = (SailorTarget) found;
                                                if (hitTarget != null) {
                                                    // The combo before this hit gives a bonus capped at
                                                    // 5. Points are 2 per bonus level plus 12 for the
                                                    // captain or 6 otherwise. For example, a third
                                                    // straight captain hit has combo 2 and scores 16,
                                                    // and every hit from the sixth on scores 22.
                                                    int combo = revenge.bombCount;
                                                    revenge.bombCount = combo + 1;
                                                    SailorType captain = SailorType.CAPTAIN;
                                                    SailorType targetKind = hitTarget.type;
                                                    int basePoints = targetKind == captain ? 12 : 6;
                                                    int comboBonus = 5;
                                                    if (combo <= 5) {
                                                        comboBonus = combo;
                                                    }
                                                    int points = comboBonus * 2 + basePoints;
                                                    revenge.pickupCount += points;
                                                    int ordinal = targetKind.ordinal();
                                                    double hitTime = revenge.distance;
                                                    // Both arrays are indexed by SailorType ordinal.
                                                    revenge.tops[ordinal] = hitTime;
                                                    int kindIndex = targetKind.ordinal();
                                                    revenge.hits[kindIndex]++;
                                                    int newCombo = revenge.bombCount;
                                                    // The event carries the combo count after this hit
                                                    // and the points awarded.
                                                    revengeEvents.addLast(new HitEvent(targetKind, newCombo, points));
                                                    shotIterator.remove();
                                                } else if (shot.y > 526.0) {
                                                    revenge.bombCount = 0;
                                                    int shotId = shot.id;
                                                    revengeEvents.addLast(new ShotMissedEvent(shotId));
                                                    shotIterator.remove();
                                                }
                                            }
                                        }
                                    }
                                }
                                // Copies the queue and then empties it before handling, so events
                                // queued during handling wait for the next tick.
                                List pendingEvents = CollectionsKt.toList(revengeEvents);
                                revengeEvents.clear();
                                for (RevengeEvent revengeEvent : (List<RevengeEvent>) pendingEvents) {
                                    if (revengeEvent instanceof HitEvent) {
                                        // Target points count toward the run score as well as
                                        // jumpCount.
                                        int currentScore = state.score;
                                        int points = ((HitEvent) revengeEvent).points;
                                        state.score = currentScore + points;
                                        state.jumpCount += points;
                                        state.updateBestScore();
                                    }
                                    // Every revenge event is also sent to the run's event queue,
                                    // tagged with the run id, for the frame handling below.
                                    long runId = state.runId;
                                    gameEvents.addLast(new Revenge(runId, revengeEvent));
                                    // Touching a gate without a slide crashes the run with TABLET.
                                    // The break drops the remaining copied events, because the
                                    // queue was already emptied.
                                    if (revengeEvent instanceof GateHitEvent && state.slideOffset <= 0.0) {
                                        state.crash(ObstacleType.TABLET, null);
                                        break;
                                    }
                                    // When the round finishes, comboCount rises, 1.5 s of grace
                                    // (heightAboveGround) starts for normal flight, and special
                                    // mode ends.
                                    if (revengeEvent.equals(finished)) {
                                        state.comboCount++;
                                        state.heightAboveGround = 1.5;
                                        state.endSpecialMode();
                                    }
                                }
                            } else {
                                // The dodo's top reached y 0 or above without a slide.
                                state.crash(ObstacleType.CEILING, null);
                            }
                        } else {
                            // heightAboveGround is a grace countdown in seconds. During grace or a
                            // slide, Y is held between ceilingY+80 and the ground minus the
                            // radius, so the ground cannot crash the run.
                            double grace = state.heightAboveGround;
                            if (grace > 0.0 || state.slideOffset > 0.0) {
                                double graceLeft = grace - 0.008333333333333333;
                                if (graceLeft < 0.0) {
                                    graceLeft = 0.0;
                                }
                                state.heightAboveGround = graceLeft;
                                double clampedY = RangesKt.coerceIn(state.cameraY, ceilingY + 80.0, groundY - curVisibleRadius);
                                if (clampedY != state.cameraY) {
                                    state.cameraY = clampedY;
                                    state.velocity = 0.0;
                                }
                            }
                            // Pillars scroll left by one tick of scroll speed, before any
                            // collision test.
                            Iterator pillarIterator = pillars.iterator();
                            while (pillarIterator.hasNext()) {
                                ((Gate2) pillarIterator.next()).x -= scrollSpeed * 0.008333333333333333;
                            }
                            // Outside the revenge round, the ceiling never crashes the run; Y is
                            // clamped at ceilingY+80 and the upward speed is dropped.
                            double yNow = state.cameraY;
                            double minY = ceilingY + 80.0;
                            if (yNow < minY) {
                                state.cameraY = minY;
                                state.velocity = 0.0;
                            }
                            // The tick continues unless there is no grace, no slide, and the
                            // dodo's bottom has reached the ground. That case takes the GROUND
                            // crash in the final else.
                            if (!(state.heightAboveGround <= 0.0) || !(state.slideOffset <= 0.0) || !(state.cameraY + curVisibleRadius >= groundY)) {
                                // Pickups drift left, replaced by new FlightPickup objects with
                                // the same id, kind, y and radius.
                                int pickupCount = pickups.size();
                                for (int i = 0; i < pickupCount; i++) {
                                    FlightPickup pickup = (FlightPickup) pickups.get(i);
                                    double movedX = ((FlightPickup) pickups.get(i)).x - scrollSpeed * 0.008333333333333333;
                                    String pickupId = pickup.id;
                                    PickupKind pickupKind = pickup.kind;
                                    double pickupY = pickup.y;
                                    double pickupRadius = pickup.radius;
                                    pickups.set(i, new FlightPickup(pickupId, pickupKind, movedX, pickupY, pickupRadius));
                                }
                                // Iterates a copy, because collected TINY pickups are removed from
                                // the live list inside the loop.
                                for (FlightPickup pickup : (List<FlightPickup>) CollectionsKt.toList(pickups)) {
                                    double dy = pickup.y - state.cameraY;
                                    double dx = pickup.x - dodoX;
                                    PickupKind tinyKind = PickupKind.TINY;
                                    PickupKind pickupKind = pickup.kind;
                                    if (pickupKind == tinyKind) {
                                        double reach = pickup.radius + curVisibleRadius;
                                        if (dy * dy + dx * dx <= reach * reach) {
                                            // A TINY pickup starts a 10 s shrink to half size. The
                                            // local radius is updated at once, so the pillar and
                                            // coin checks later in this tick use the smaller body.
                                            state.idleTime = 10.0;
                                            state.gapScale = 0.5;
                                            curVisibleRadius = radius * 0.5;
                                            pickups.remove(pickup);
                                            double pickupX = pickup.x;
                                            double pickupY = pickup.y;
                                            particles.add(new PickupBurst(pickupKind, pickupX, pickupY, 0.0));
                                        }
                                    }
                                }
                                // Pickups matching the SessionAction(13) predicate are removed.
                                CollectionsKt.removeAll(pickups, new SessionAction(13));
                                // Tests every pillar in list order. The first crash, or a scored
                                // pillar that starts possession or a revenge round, ends the tick
                                // through frameStep.
                                for (Gate2 pillar : (ArrayList<Gate2>) pillars) {
                                    Double override = pillar.gateWidth;
                                    // A pillar's own gateWidth overrides the config width when
                                    // present.
                                    double pillarWidth = override != null ? override.doubleValue() : config.obstacleWidth;
                                    ObstacleType obstacle = ObstacleType.OBSTACLE;
                                    UpperPassage silhouette = pillar.upperPassage;
                                    // A pillar with an upper passage shape uses its own hit test,
                                    // and only when no slide is active. Its state is copied into
                                    // an Obstacle for that test.
                                    if (silhouette != null && state.slideOffset <= 0.0) {
                                        double shapeX = pillar.x;
                                        boolean shapePassed = pillar.scored;
                                        double shapeOffsetY = pillar.upperTop;
                                        Double shapeWidthOverride = pillar.gateWidth;
                                        int shapeId = pillar.id;
                                        double shapeGapY = pillar.center;
                                        boolean shapeBottomOnly = pillar.openSky;
                                        PlanKind style = pillar.layout;
                                        Obstacle view = new Obstacle(shapeId, shapeX, shapeGapY, shapePassed, shapeBottomOnly, style,
                                                shapeOffsetY, silhouette, shapeWidthOverride);
                                        double shapeY = state.cameraY;
                                        double shapeHeadScale = state.gapScale;
                                        Double shapePrevTilt = prevTilt;
                                        Double shapeTilt = state.lastAdvance;
                                        double scrollStep = scrollSpeed * 0.008333333333333333;
                                        // Sweeps the dodo from the start-of-tick Y to the current
                                        // Y, with the tilt before and after, against the shape
                                        // moving one scroll step.
                                        UpperPillarContact shapeHit = Collision.hitTest(view, config, prevDodoY, shapeY, shapeHeadScale,
                                                shapePrevTilt, shapeTilt, scrollStep);
                                        // Moves the dodo and every pillar back to the moment of
                                        // contact. For example, a fraction of 0.25 with a step of
                                        // 2 places the dodo a quarter of the way along its travel
                                        // and moves every pillar right by 1.5.
                                        if (shapeHit != null) {
                                            double travel = state.cameraY - prevDodoY;
                                            double fraction = shapeHit.fraction();
                                            state.cameraY = travel * fraction + prevDodoY;
                                            double rewind = (1.0 - fraction) * scrollStep;
                                            Iterator rewindIterator = pillars.iterator();
                                            while (rewindIterator.hasNext()) {
                                                ((Gate2) rewindIterator.next()).x += rewind;
                                            }
                                            double hitY = shapeHit.y();
                                            int hitPillarId = pillar.id;
                                            double hitX = shapeHit.x();
                                            state.crash(obstacle, new PillarImpact(hitPillarId, hitX, hitY));
                                            break frameStep;
                                        }
                                    }
                                    // The gap is centred on the pillar's centre. For example,
                                    // gapHeight 200 with centre 300 spans 200..400.
                                    double halfGap = config.gapHeight / 2;
                                    double gapY = pillar.center;
                                    double gapTop = gapY - halfGap;
                                    double gapBottom = halfGap + gapY;
                                    boolean bottomOnly = pillar.openSky;
                                    double offsetY = pillar.upperTop;
                                    UpperPillarContact sweep;
                                    // Pillars with an upper part and no special shape get a swept
                                    // hull test in coordinates relative to upperTop. The pillar's
                                    // start-of-tick x is its current x plus one scroll step.
                                    if (!bottomOnly && silhouette == null) {
                                        double[][] baseHull = Collision.BASE_HULL;
                                        double relY = state.cameraY - offsetY;
                                        double pillarX = pillar.x;
                                        Double sweepPrevTilt = prevTilt;
                                        Double sweepTilt = state.lastAdvance;
                                        double sweepHeadScale = state.gapScale;
                                        sweep = Collision.sweepGap(config.playerX, prevDodoY - offsetY, relY,
                                                scrollSpeed * 0.008333333333333333 + pillarX, pillarX, pillarWidth,
                                                gapTop - offsetY, sweepPrevTilt, sweepTilt, sweepHeadScale);
                                    } else {
                                        sweep = null;
                                    }
                                    double slideLeft = state.slideOffset;
                                    // A sweep hit is ignored during a slide. Otherwise the dodo
                                    // and pillars are rewound as for the shaped pillar.
                                    if (slideLeft <= 0.0 && sweep != null) {
                                        double travel = state.cameraY - prevDodoY;
                                        double fraction = sweep.fraction();
                                        state.cameraY = travel * fraction + prevDodoY;
                                        double rewind = (1.0 - fraction) * (scrollSpeed * 0.008333333333333333);
                                        Iterator rewindIterator = pillars.iterator();
                                        while (rewindIterator.hasNext()) {
                                            ((Gate2) rewindIterator.next()).x += rewind;
                                        }
                                        // The contact y is converted back from upperTop-relative
                                        // coordinates to world coordinates.
                                        double hitY = sweep.y() + offsetY;
                                        int hitPillarId = pillar.id;
                                        double hitX = sweep.x();
                                        state.crash(obstacle, new PillarImpact(hitPillarId, hitX, hitY));
                                        break frameStep;
                                    }
                                    // A circle test against the upper block from upperTop to
                                    // gapTop, using the point of the rectangle nearest the dodo.
                                    // It catches contact the sweep does not report.
                                    if (silhouette == null && slideLeft <= 0.0 && !bottomOnly) {
                                        double nowY = state.cameraY;
                                        double pillarX = pillar.x;
                                        double dx = dodoX - Math.max(pillarX, Math.min(dodoX, pillarX + pillarWidth));
                                        double dy = nowY - Math.max(offsetY, Math.min(nowY, gapTop));
                                        if (dy * dy + dx * dx <= curVisibleRadius * curVisibleRadius) {
                                            double leftX = pillar.x;
                                            // The reported contact x is the dodo's x clamped to
                                            // the pillar's span, at the gap's top edge.
                                            double contactX = RangesKt.coerceIn(config.playerX, leftX, leftX + pillarWidth);
                                            int hitPillarId = pillar.id;
                                            state.crash(obstacle, new PillarImpact(hitPillarId, contactX, gapTop));
                                            break frameStep;
                                        }
                                    }
                                    // A circle test against the lower block from gapBottom to the
                                    // ground. It also covers pillars with open sky, but not
                                    // pillars with an upper passage shape.
                                    if (silhouette == null && state.slideOffset <= 0.0) {
                                        double nowY = state.cameraY;
                                        double pillarX = pillar.x;
                                        double dx = dodoX - Math.max(pillarX, Math.min(dodoX, pillarX + pillarWidth));
                                        double dy = nowY - Math.max(gapBottom, Math.min(nowY, groundY));
                                        if (dy * dy + dx * dx <= curVisibleRadius * curVisibleRadius) {
                                            state.crash(obstacle, null);
                                            break frameStep;
                                        }
                                    }
                                    double pillarLeft = pillar.x;
                                    double birdX = config.playerX;
                                    // While any part of the dodo's circle overlaps the pillar
                                    // horizontally, the smallest clearance seen is kept for the
                                    // near-miss check.
                                    if (pillarLeft <= birdX + curVisibleRadius && pillarLeft + pillarWidth >= birdX - curVisibleRadius) {
                                        double clearance = pillar.clearance;
                                        double candidate;
                                        // An open-sky pillar only measures the room between the
                                        // dodo's bottom and the gap's lower edge.
                                        if (bottomOnly) {
                                            candidate = gapBottom - state.cameraY - curVisibleRadius;
                                        } else {
                                            double[][] baseHull = Collision.BASE_HULL;
                                            double nowY = state.cameraY;
                                            Double hullTilt = state.lastAdvance;
                                            double hullScale = state.gapScale;
                                            // The hull uses the current tilt and is scaled when
                                            // the dodo is shrunk, so a half-size dodo measures
                                            // half-size clearance.
                                            double[][] hull = Collision.hull(hullTilt, hullTilt);
                                            if (hullScale != 1.0) {
                                                int length = hull.length;
                                                double[][] scaled = new double[length][];
                                                for (int p = 0; p < length; p++) {
                                                    double[] point = hull[p];
                                                    scaled[p] = new double[]{point[0] * hullScale, point[1] * hullScale};
                                                }
                                                hull = scaled;
                                            }
                                            // Coordinates relative to the dodo, so the hull's
                                            // points can be compared directly with the pillar's
                                            // left and right edges.
                                            double left = pillarLeft - birdX;
                                            int count = hull.length;
                                            double right = left + pillarWidth;
                                            double topMost = Double.POSITIVE_INFINITY;
                                            int vertex = 0;
                                            // Highest hull point within the pillar's horizontal span.
                                            while (vertex < count) {
                                                // Looks at each hull edge once, wrapping from the
                                                // last vertex to the first.
                                                double[] from = hull[vertex];
                                                vertex++;
                                                double[] to = hull[vertex % hull.length];
                                                double fromX = from[0];
                                                if (left <= fromX && fromX <= right) {
                                                    topMost = Math.min(topMost, from[1]);
                                                }
                                                // Vertical edges are skipped, which avoids dividing
                                                // by zero in the crossing parameter.
                                                if (Math.abs(to[0] - from[0]) > 1e-12) {
                                                    double[] edges = {left, right};
                                                    for (int edge = 0; edge < 2; edge++) {
                                                        double edgeX = edges[edge];
                                                        double startX = from[0];
                                                        // t is where along the edge it crosses the pillar's
                                                        // left or right line. Values from 0 to 1 lie on the
                                                        // edge, so their y can be the highest point inside
                                                        // the span.
                                                        double t = (edgeX - startX) / (to[0] - startX);
                                                        if (0.0 <= t && t <= 1.0) {
                                                            double startY = from[1];
                                                            topMost = Math.min(topMost, (to[1] - startY) * t + startY);
                                                        }
                                                    }
                                                }
                                            }
                                            // Clearance is the smaller of the room above the
                                            // hull's highest point to gapTop and the room below
                                            // the dodo to gapBottom. A negative value means the
                                            // body reached past an edge.
                                            candidate = Math.min(nowY + topMost - gapTop, gapBottom - state.cameraY - curVisibleRadius);
                                        }
                                        // The pillar's clearance value only ever falls while the
                                        // overlap lasts.
                                        pillar.clearance = Math.min(clearance, candidate);
                                    }
                                    // A pillar scores once, when its right edge passes the dodo's
                                    // left edge. scored then stays true, so it never scores again.
                                    if (!pillar.scored && pillar.x + pillarWidth < dodoX - curVisibleRadius) {
                                        pillar.scored = true;
                                        int newScore = ++state.score;
                                        long runId = state.runId;
                                        gameEvents.addLast(new Scored(runId, newScore));
                                        double finalClearance = pillar.clearance;
                                        // A near miss needs a minimum clearance from 0 up to
                                        // nearMissDistance. Negative clearance never counts.
                                        if (0.0 <= finalClearance && finalClearance <= config.nearMissDistance) {
                                            long nearMissRunId = state.runId;
                                            int nearMissPillarId = pillar.id;
                                            gameEvents.addLast(new NearMiss(nearMissRunId, nearMissPillarId));
                                        }
                                        state.updateBestScore();
                                        // Counts scored pillars. Every 50th pillar asks for a
                                        // revenge round at level count/50, so the 100th pillar
                                        // gives level 2.
                                        TickCounter counter = state.tickCounter;
                                        int passedCount = counter.value + 1;
                                        counter.value = passedCount;
                                        Integer revengeLevel;
                                        if (passedCount % 50 == 0) {
                                            revengeLevel = passedCount / 50;
                                        } else {
                                            revengeLevel = null;
                                        }
                                        // If possession begins, the tick ends without a revenge
                                        // round. Otherwise a pillar that is not a 50th continues
                                        // the loop, and a 50th pillar clears the scene for the
                                        // round.
                                        if (!state.tryBeginPossession()) {
                                            if (revengeLevel == null) {
                                                continue;
                                            }
                                            pillars.clear();
                                            pickups.clear();
                                            int startLevel = revengeLevel;
                                            // An active round is not restarted. A new round is
                                            // reset and set to at least level 1, and it opens on
                                            // the announcement stage.
                                            if (!revenge.isActive()) {
                                                revenge.reset();
                                                if (startLevel < 1) {
                                                    startLevel = 1;
                                                }
                                                revenge.level = startLevel;
                                                revenge.phase = announcement;
                                                RevengeStartEvent startEvent = new RevengeStartEvent(startLevel);
                                                // The start event goes on the revenge round's own
                                                // queue, which the revenge branch empties on the
                                                // next tick.
                                                revenge.pickups.addLast(startEvent);
                                            }
                                        }
                                        // After a pillar scores here, the rest of the tick is
                                        // skipped.
                                        break frameStep;
                                    }
                                }
                                // Coins are tested from a filtered copy, because collected coins
                                // are removed from the live list.
                                Iterable pickupSnapshot = CollectionsKt.toList(pickups);
                                ArrayList coins = new ArrayList<>();
                                for (Object item : pickupSnapshot) {
                                    if (((FlightPickup) item).kind == PickupKind.COIN) {
                                        coins.add(item);
                                    }
                                }
                                for (FlightPickup coin : (ArrayList<FlightPickup>) coins) {
                                    double dx = coin.x - dodoX;
                                    double nowY = state.cameraY;
                                    double dy = coin.y - nowY;
                                    double coinRadius = coin.radius;
                                    if (dy * dy + dx * dx <= (coinRadius + curVisibleRadius) * (coinRadius + curVisibleRadius)) {
                                        // The claim key joins the run's uuid and the coin id, so a
                                        // coin is credited only if the wallet accepts that key.
                                        String claimKey = state.runUuid + ":" + coin.id;
                                        // When the wallet refuses the key, the coin stays in play
                                        // and no burst is shown.
                                        if (state.wallet.tryAddWord(claimKey)) {
                                            pickups.remove(coin);
                                            PickupKind coinKind = coin.kind;
                                            double coinX = coin.x;
                                            double coinY = coin.y;
                                            particles.add(new PickupBurst(coinKind, coinX, coinY, 0.0));
                                        }
                                    }
                                }
                                // Drops pillars from the front while their right edge is left of
                                // -20. This relies on the list being ordered by x.
                                while (!pillars.isEmpty()) {
                                    double firstX = ((Gate2) CollectionsKt.first(pillars)).getX();
                                    Double firstOverride = ((Gate2) CollectionsKt.first(pillars)).gateWidth;
                                    if (!(firstX + (firstOverride != null ? firstOverride.doubleValue() : config.obstacleWidth()) < -20.0)) {
                                        break;
                                    }
                                    pillars.remove(0);
                                }
                                // Generates spans until the last pillar lies at least one spacing
                                // beyond the screen width, keeping the right side filled.
                                while (true) {
                                    double lastX = ((Gate2) CollectionsKt.last(pillars)).getX();
                                    double screenWidth = config.width;
                                    if (!(lastX < config.spacing() + screenWidth)) {
                                        break;
                                    }
                                    state.generateNextSpan();
                                }
                                double elapsedNow = state.distance;
                                int milestone = state.jumpTicks;
                                // Fires at most one LongFlight per tick, then moves the milestone
                                // on by 15. For example, distance 30.0 with milestone 30 reports
                                // 30 and moves the milestone to 45.
                                if (elapsedNow >= milestone) {
                                    long runId = state.runId;
                                    gameEvents.add(new LongFlight(runId, milestone));
                                    state.jumpTicks += 15;
                                }
                            } else {
                                // Ground contact without grace or slide.
                                state.crash(ObstacleType.GROUND, null);
                            }
                        }
                    }
                }
                // Every tick, crashed or not, takes exactly 1/120 s from the bank.
                state.pendingBoost -= 0.008333333333333333;
                ticksThisFrame++;
            }
            one = 1;
            // remaining is the bank read at the final loop check, so unspent time carries into the
            // next frame. A negative value is cleared to zero.
            state.pendingBoost = remaining < 0.0 ? 0.0 : remaining;
        } else {
            one = 1;
        }
        // Recorded even when no ticks ran, so a paused frame does not build up a large dt.
        timer.lastFrameNanos = nowNs;
        // Wall-clock seconds from the boot clock, used for clip selection rather than the frame
        // time.
        double nowSeconds = SystemClock.elapsedRealtimeNanos() / 1E09;
        // Takes every event queued this frame and empties the queue, so each event is handled by
        // exactly one frame.
        List frameEvents = CollectionsKt.toList(gameEvents);
        gameEvents.clear();
        boolean inRitual = ritual.isActive();
        VoiceEngine voice = this.voice;
        DodoController controller = this.controller;
        MutableState overlayShown = this.overlayShown;
        // On the first frame of the ritual, the overlay is still false, so voice playback stops
        // and the pose controller resets once. Later ritual frames see the overlay already shown.
        if (inRitual) {
            int instanceCount = MainActivity.STABLE;
            if (!(Boolean) overlayShown.getValue()) {
                voice.stop();
                controller.reset();
            }
        }
        int instanceCount = MainActivity.STABLE;
        // Updated every frame so the overlay follows the ritual state.
        overlayShown.setValue(inRitual);
        GameState currentStatus = state.state;
        GameState paused = GameState.PAUSED;
        HalloweenSoundPlayer halloween = this.halloween;
        State settingsCell = voiceSettings;
        // The Halloween player is fed the ritual state every frame except while paused.
        if (currentStatus != paused) {
            halloween.onEvent(ritual, state.runId, (VoiceSettings) settingsCell.getValue());
        }
        // POSSESSED starts the possessed animation only when the controller has nothing active and
        // no fade running (fadeTime below zero).
        if (ritual.phase == Mood.POSSESSED && controller.activeCount + (!(controller.fadeTime >= 0.0) ? 0 : one) == 0) {
            controller.startPossessed();
        }
        // The controller gets the real frame dt, not the tick total, with a fresh snapshot and
        // this frame's events.
        controller.update(dt, state.snapshot(), frameEvents);
        ArrayList impactEvents = new ArrayList<>();
        for (Object frameEvent : frameEvents) {
            if (frameEvent instanceof Crashed) {
                impactEvents.add(frameEvent);
            }
        }
        // Logs every crash that reports an upper pillar impact, with the pillar id, contact point
        // and run id.
        for (Crashed impactEvent : (ArrayList<Crashed>) impactEvents) {
            PillarImpact impact = impactEvent.upperImpact();
            if (impact != null) {
                Log.i("DodoImpact", "UPPER pillar=" + impact.pillarId + " x=" + impact.x + " y=" + impact.y + " run=" + impactEvent.runId());
            }
        }
        // Any crash in this frame resets the pose controller, at most once per frame.
        if (!frameEvents.isEmpty()) {
            for (RunEvent frameEvent : (List<RunEvent>) frameEvents) {
                if (!(frameEvent instanceof Crashed) && !(frameEvent instanceof Crashed)) {
                    continue;
                }
                controller.reset();
                break;
            }
        }
        ArrayList revengeEntries = new ArrayList<>();
        for (Object frameEvent : frameEvents) {
            if (frameEvent instanceof Revenge) {
                revengeEntries.add(frameEvent);
            }
        }
        // Logs every revenge event with the ammo and score read after all ticks. The values may
        // therefore include later events from the same frame.
        for (Revenge entry : (ArrayList<Revenge>) revengeEntries) {
            long entryRunId = entry.runId;
            int ammo = revenge.gateCount;
            int currentScore = state.score;
            Log.i("DodoRevenge", "run=" + entryRunId + " " + entry.event + " ammo=" + ammo + " score=" + currentScore);
        }
        // A voice clip is chosen only when not paused, not in the ritual, and with no Halloween
        // sound playing or pending. The two sound sources never overlap.
        if (state.state != paused && !inRitual && halloween.currentPlayer == null && halloween.pendingPlayer == null) {
            long runId = state.runId;
            VoiceSettings settings = (VoiceSettings) settingsCell.getValue();
            boolean revengeActive = revenge.isActive();
            // The selector also gets the headroom computed from the current snapshot and config.
            double intensity = LayoutUtils.computeHeadroom(state.snapshot(), config);
            VoiceCue cue = clips.selectClip(frameEvents, runId, nowSeconds, settings, revengeActive, intensity);
            if (cue != null) {
                voice.enqueue(cue);
            }
        }
        MutableIntState bestCell = bestScore;
        // Preferences are written only when the best score changed compared with the UI cell, not
        // on every frame.
        if (bestCell.getIntValue() != state.bestScore) {
            this.prefs.edit().putInt("best", state.bestScore).apply();
        }
        FlapScoreTracker flapTracker = this.flapTracker;
        MutableState banner = this.banner;
        MutableState phase = this.phase;
        MutableLongState totalFlaps = this.totalFlaps;
        MutableLongState lastFlaps = this.lastFlaps;
        DodoView[] views = this.views;
        MutableState retainedShown = this.retainedShown;
        MutableFloatState events = this.events;
        // Pushes session, controller and tracker values into the Compose state cells and dodo
        // views. This runs every frame, paused or not.
        MainActivity.syncState((D.e0_2) banner, (D.e0_2) retainedShown, (D.e0_2) swimBlocked, (D.e0_2) tinyVisible, (D.e0_2) protectedVisible, (D.e0_2) dialogShown, (D.e0_2) phase, (D.h0_2) events,
                (D.j0_2) pillarCount, (D.j0_2) this.bonusCount, (D.j0_2) score, (D.j0_2) attemptCount, (D.j0_2) bestCell, (D.k0_2) bestFlaps, (D.k0_2) totalFlaps, (D.k0_2) lastFlaps, flapTracker,
                state, controller, views);
        // Function1 requires a return value, and this callback has no result.
        return Unit.INSTANCE;
    }
}
