/*
 * Handles three run actions as one no-argument callback whose behavior is fixed by the constructor
 * that built it. Mode 0 starts, resumes or resets the run based on the displayed game state, mode
 * 1 always restarts, and mode 2 buys a continue after game over. The constructors differ only in
 * parameter order and the mode they set. Every path that changes the session then hands the
 * controller a fresh snapshot, calls timer.h and copies the session into the UI state holders
 * through MainActivity.syncState. Modes 0 and 1 also bring the score tracker up to the run id.
 */
package app.dodo;

import android.util.Log;

import com.fenledor.dodo.MainActivity;

import app.face.AppHelper;
import dodo.pose.DodoController;
import game.FizzyGate;
import game.FlapScoreTracker;
import game.Gate2;
import game.GameConfig;
import game.GameState;
import game.RunSession;
import game.TargetDistanceComparator;

import java.util.ArrayList;
import java.util.Iterator;

public final class GameTickAction implements kotlin.jvm.functions.Function0 {
    /**
     * Holds 0, 1 or 2, set only by the constructor used; the switch in invoke treats any value
     * other than 0 and 1 as the continue path.
     */
    public final int mode;
    public final VoiceEngine engine;
    public final DodoController feedback;
    public final RunSession game;
    public final FlapScoreTracker scoreRecord;
    public final D.j0_2 timer;
    public final DodoView[] wheels;
    public final D.e0_2 pillarsState;
    public final D.e0_2 ammoState;
    public final D.h0_2 bonusState;
    public final D.e0_2 shieldState;
    public final D.e0_2 speedState;
    public final D.e0_2 lifeState;
    public final D.e0_2 cloudState;
    public final D.j0_2 birdState;
    public final D.j0_2 coinState;
    public final D.j0_2 fuelState;
    public final D.e0_2 rocketState;
    public final D.j0_2 starState;
    public final D.j0_2 flagState;
    public final D.k0_2 gemState;
    public final D.k0_2 noteState;
    public final D.k0_2 pauseState;

    /**
     * Builds the mode 1 action. All three constructors take the same objects in a different order,
     * and that order alone decides the mode, so calling a different one changes behavior.
     */
    public GameTickAction(VoiceEngine voiceEngine, DodoController dodoController, RunSession runSession, FlapScoreTracker flapScoreTracker, D.j0_2 timer, DodoView[] dodoViews, D.e0_2 pillarsState, D.e0_2 ammoState, D.h0_2 bonusState, D.e0_2 shieldState, D.e0_2 speedState, D.e0_2 lifeState, D.e0_2 cloudState, D.j0_2 birdState, D.j0_2 coinState, D.j0_2 fuelState, D.e0_2 rocketState, D.j0_2 starState, D.j0_2 flagState, D.k0_2 gemState, D.k0_2 noteState, D.k0_2 pauseState) {
        this.mode = 1;
        this.engine = voiceEngine;
        this.feedback = dodoController;
        this.game = runSession;
        this.scoreRecord = flapScoreTracker;
        this.timer = timer;
        this.wheels = dodoViews;
        this.pillarsState = pillarsState;
        this.ammoState = ammoState;
        this.bonusState = bonusState;
        this.shieldState = shieldState;
        this.speedState = speedState;
        this.lifeState = lifeState;
        this.cloudState = cloudState;
        this.birdState = birdState;
        this.coinState = coinState;
        this.fuelState = fuelState;
        this.rocketState = rocketState;
        this.starState = starState;
        this.flagState = flagState;
        this.gemState = gemState;
        this.noteState = noteState;
        this.pauseState = pauseState;
    }

    /**
     * Builds the mode 2 action, the paid continue.
     */
    public GameTickAction(RunSession runSession, VoiceEngine voiceEngine, DodoController dodoController, D.j0_2 timer, FlapScoreTracker flapScoreTracker, DodoView[] dodoViews, D.e0_2 pillarsState, D.e0_2 ammoState, D.h0_2 bonusState, D.e0_2 shieldState, D.e0_2 speedState, D.e0_2 lifeState, D.e0_2 cloudState, D.j0_2 birdState, D.j0_2 coinState, D.j0_2 fuelState, D.e0_2 rocketState, D.j0_2 starState, D.j0_2 flagState, D.k0_2 gemState, D.k0_2 noteState, D.k0_2 pauseState) {
        this.mode = 2;
        this.game = runSession;
        this.engine = voiceEngine;
        this.feedback = dodoController;
        this.timer = timer;
        this.scoreRecord = flapScoreTracker;
        this.wheels = dodoViews;
        this.pillarsState = pillarsState;
        this.ammoState = ammoState;
        this.bonusState = bonusState;
        this.shieldState = shieldState;
        this.speedState = speedState;
        this.lifeState = lifeState;
        this.cloudState = cloudState;
        this.birdState = birdState;
        this.coinState = coinState;
        this.fuelState = fuelState;
        this.rocketState = rocketState;
        this.starState = starState;
        this.flagState = flagState;
        this.gemState = gemState;
        this.noteState = noteState;
        this.pauseState = pauseState;
    }

    /**
     * Builds the mode 0 action; its parameter order differs from the other two, so arguments have
     * to follow this constructor's own order.
     */
    public GameTickAction(DodoController dodoController, VoiceEngine voiceEngine, RunSession runSession, FlapScoreTracker flapScoreTracker, D.e0_2 pillarsState, D.j0_2 timer, DodoView[] dodoViews, D.e0_2 ammoState, D.e0_2 shieldState, D.h0_2 bonusState, D.e0_2 speedState, D.e0_2 lifeState, D.e0_2 cloudState, D.e0_2 rocketState, D.j0_2 birdState, D.j0_2 coinState, D.j0_2 fuelState, D.j0_2 starState, D.j0_2 flagState, D.k0_2 gemState, D.k0_2 noteState, D.k0_2 pauseState) {
        this.mode = 0;
        this.feedback = dodoController;
        this.engine = voiceEngine;
        this.game = runSession;
        this.scoreRecord = flapScoreTracker;
        this.pillarsState = pillarsState;
        this.timer = timer;
        this.wheels = dodoViews;
        this.ammoState = ammoState;
        this.shieldState = shieldState;
        this.bonusState = bonusState;
        this.speedState = speedState;
        this.lifeState = lifeState;
        this.cloudState = cloudState;
        this.rocketState = rocketState;
        this.birdState = birdState;
        this.coinState = coinState;
        this.fuelState = fuelState;
        this.starState = starState;
        this.flagState = flagState;
        this.gemState = gemState;
        this.noteState = noteState;
        this.pauseState = pauseState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                // Reads the displayed state from pillarsState, not the session's own state; when
                // it shows PAUSED the controller is left as it is.
                if (((GameState) this.pillarsState.getValue()) != GameState.PAUSED) {
                    this.feedback.reset();
                }
                this.engine.reset();
                // Branches on the ordinal of the displayed state: 0 starts a new run, and 2
                // resumes only when the session itself is PAUSED (setting PLAYING with idleTime
                // zeroed) and otherwise leaves it. Any other ordinal resets the session, so
                // reordering the GameState constants changes which branch runs.
                int ordinal = ((GameState) this.pillarsState.getValue()).ordinal();
                RunSession runSession = this.game;
                if (ordinal != 0) {
                    if (ordinal != 2) {
                        runSession.reset();
                    } else if (runSession.state == GameState.PAUSED) {
                        runSession.state = GameState.PLAYING;
                        runSession.idleTime = 0.0d;
                    }
                } else {
                    runSession.startRun();
                }
                // Logged after the branch, so it shows the session as it now is.
                Log.i("DodoState", "RUN_ACTION run=" + runSession.runId + " pillars=" + runSession.tickCounter.value + " bonus=" + runSession.jumpCount + " ammo=" + runSession.sectionGenerator.gateCount);
                // A newer run id moves the tracker to that run and zeroes lastFlapTick: for
                // example, lastTick 4 and runId 5 give lastTick 5, while an equal or older id
                // leaves the tracker alone.
                if (runSession.runId > this.scoreRecord.lastTick) {
                    FlapScoreTracker flapScoreTracker = this.scoreRecord;
                    flapScoreTracker.lastTick = runSession.runId;
                    flapScoreTracker.lastFlapTick = 0L;
                }
                // Done after the session changes, so the snapshot already reflects the new run.
                this.feedback.update(0.0d, runSession.snapshot(), kotlin.collections.EmptyList.INSTANCE);
                this.timer.h(this.timer.g() + 1);
                // Positional arguments: keep this order in step with syncState's parameters when
                // editing.
                MainActivity.syncState(this.ammoState, this.shieldState, this.speedState, this.lifeState, this.cloudState, this.rocketState, this.pillarsState, this.bonusState, this.birdState, this.coinState, this.fuelState, this.starState, this.flagState, this.gemState, this.noteState, this.pauseState, this.scoreRecord, runSession, this.feedback, this.wheels);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                // Unlike mode 0, resets the controller and session whatever the displayed state
                // is, so a paused run is discarded too.
                this.engine.reset();
                this.feedback.reset();
                RunSession runSession = this.game;
                runSession.reset();
                if (runSession.runId > this.scoreRecord.lastTick) {
                    FlapScoreTracker flapScoreTracker = this.scoreRecord;
                    flapScoreTracker.lastTick = runSession.runId;
                    flapScoreTracker.lastFlapTick = 0L;
                }
                this.feedback.update(0.0d, runSession.snapshot(), kotlin.collections.EmptyList.INSTANCE);
                this.timer.h(this.timer.g() + 1);
                MainActivity.syncState(this.pillarsState, this.ammoState, this.shieldState, this.speedState, this.lifeState, this.cloudState, this.rocketState, this.bonusState, this.birdState, this.coinState, this.fuelState, this.starState, this.flagState, this.gemState, this.noteState, this.pauseState, this.scoreRecord, runSession, this.feedback, this.wheels);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                RunSession runSession = this.game;
                // Anything but GAME_OVER makes this path a no-op.
                if (runSession.state == GameState.GAME_OVER) {
                    GameConfig gameConfig = runSession.config;
                    // first gate that has not been cleared and still reaches the player
                    Gate2 nextGate = null;
                    Iterator gateIterator = runSession.spans.iterator();
                    while (gateIterator.hasNext()) {
                        Gate2 span = (Gate2) gateIterator.next();
                        // A gate still counts while its right edge, x plus gateWidth or else
                        // obstacleWidth, reaches the player's left edge playerX - radius. For
                        // example, x 100 and width 60 give 160, and with playerX 170 and radius 12
                        // that is ≥ 158, so the gate counts.
                        if (!span.scored && span.x + (span.gateWidth != null ? span.gateWidth.doubleValue() : gameConfig.obstacleWidth) >= gameConfig.playerX - gameConfig.radius) {
                            nextGate = span;
                            break;
                        }
                    }
                    double targetY;
                    // An active section generator takes priority: its first gate with x + 20 at or
                    // past playerX sets the target. For example, playerX 170 and x 150 give 170 ≥
                    // 170, so that gate counts; with no such gate the target is 270.
                    if (runSession.sectionGenerator.isActive()) {
                        FizzyGate nextFizzy = null;
                        Iterator fizzyIterator = runSession.sectionGenerator.snapshot().gates.iterator();
                        while (fizzyIterator.hasNext()) {
                            FizzyGate fizzy = (FizzyGate) fizzyIterator.next();
                            if (fizzy.x + 20 >= gameConfig.playerX) {
                                nextFizzy = fizzy;
                                break;
                            }
                        }
                        targetY = nextFizzy != null ? nextFizzy.center : 270.0d;
                    } else if (nextGate != null) {
                        // Open-sky gates aim at gapHeight / 2 + center - 70, so gapHeight 200 and
                        // center 300 give 330; other gates aim at center + 15.
                        if (nextGate.openSky) {
                            targetY = gameConfig.gapHeight / 2 + nextGate.center - 70;
                        } else {
                            targetY = nextGate.center + 15;
                        }
                    } else {
                        // With no gate ahead, the current cameraY is clamped to the range skyTop +
                        // 150 through groundY - 90. For example, skyTop 0, groundY 600 and cameraY
                        // 40 give 150; coerceIn throws IllegalArgumentException if the lower bound
                        // exceeds the upper.
                        targetY = kotlin.ranges.RangesKt.coerceIn(runSession.cameraY, gameConfig.skyTop + 80.0d + 70, gameConfig.groundY - 90);
                    }
                    // candidate restart heights, tried nearest to the target first
                    kotlin.ranges.IntProgression range = new kotlin.ranges.IntRange(0, 160);
                    // IntRange(0, 160) is inclusive, giving 161 heights from skyTop + 80 to skyTop
                    // + 880 in steps of 5; they are not capped at groundY, so isPathClear decides
                    // which of them can be used.
                    ArrayList candidates = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(range, 10));
                    Iterator rangeIterator = range.iterator();
                    while (rangeIterator.hasNext()) {
                        int step = ((kotlin.collections.IntIterator) rangeIterator).nextInt();
                        candidates.add(Double.valueOf(gameConfig.skyTop + 80.0d + step * 5));
                    }
                    Double restartY = null;
                    // Heights are tried from nearest to targetY outward, and the first one where
                    // isPathClear holds is used.
                    Iterator sortedIterator = kotlin.collections.CollectionsKt.sortedWith(candidates, new TargetDistanceComparator(targetY)).iterator();
                    while (sortedIterator.hasNext()) {
                        Object next = sortedIterator.next();
                        if (runSession.isPathClear(((Number) next).doubleValue())) {
                            restartY = (Double) next;
                            break;
                        }
                    }
                    // No clear height means no charge and no change: the run stays in GAME_OVER.
                    if (restartY != null) {
                        double doubleValue = restartY;
                        AppHelper appHelper = runSession.wallet;
                        // The key joins run id and attempt count, so it stays the same for this
                        // run until attempts changes.
                        String continueId = runSession.runUuid + ":continue:" + runSession.attempts;
                        boolean charged;
                        // The charge of -4 is made while holding appHelper's monitor, so it cannot
                        // interleave with other code synchronized on the same wallet object; its
                        // result alone decides whether the run continues.
                        synchronized (appHelper) {
                            charged = appHelper.saveWord(continueId, -4);
                        }
                        // Only after a successful charge is the session restored: it is placed at
                        // the chosen height with zero velocity, its event queue is emptied, and
                        // its state is set to PLAYING.
                        if (charged) {
                            runSession.cameraY = doubleValue;
                            runSession.velocity = 0.0d;
                            runSession.running = false;
                            runSession.idleTime = 0.0d;
                            runSession.pendingBoost = 0.0d;
                            runSession.gapScale = 1.0d;
                            runSession.slideOffset = 2.0d;
                            runSession.eventQueue.clear();
                            runSession.state = GameState.PLAYING;
                            this.engine.reset();
                            this.feedback.update(0.0d, runSession.snapshot(), kotlin.collections.EmptyList.INSTANCE);
                            this.timer.h(this.timer.g() + 1);
                            MainActivity.syncState(this.pillarsState, this.ammoState, this.shieldState, this.speedState, this.lifeState, this.cloudState, this.rocketState, this.bonusState, this.birdState, this.coinState, this.fuelState, this.starState, this.flagState, this.gemState, this.noteState, this.pauseState, this.scoreRecord, runSession, this.feedback, this.wheels);
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
