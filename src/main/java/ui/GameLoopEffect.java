/*
 * Coroutine body of the main screen's game loop. The public constructor packs nine MutableStates,
 * four int states and three long states into arrays. create makes a fresh copy bound to the
 * effect's scope, and invokeSuspend unpacks the arrays into collectSession's parameter order and
 * runs it once. label records whether that call has already been made, so a resume after
 * suspension ends the coroutine instead of starting the loop again.
 */
package ui;

import android.content.SharedPreferences;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;

import app.dodo.DodoView;
import app.dodo.HalloweenSoundPlayer;
import app.dodo.SessionCollectorKt;
import app.dodo.VoiceEngine;

import dodo.pose.DodoController;

import game.ClipSelector;
import game.FlapScoreTracker;
import game.RunSession;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

/**
 * The game loop effect of the main screen (launched with session and run counter as keys): runs
 * collectSession in the effect's scope, one game step a frame, until the effect is cancelled.
 */
public final class GameLoopEffect extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final RunSession session;
    public final VoiceEngine narrator;
    public final DodoController engine;
    public final HalloweenSoundPlayer sequencer;
    public final ClipSelector commentator;
    public final SharedPreferences preferences;
    public final MutableState[] states;
    public final MutableIntState best;
    public final FlapScoreTracker flapStats;
    public final DodoView[] holder;
    public final MutableFloatState tinySeconds;
    public final MutableIntState[] counts;
    public final MutableLongState[] flaps;
    /**
     * Set only by create. An instance from the public constructor has it null, and invoke always
     * runs the copy made by create.
     */
    public CoroutineScope scope;
    /**
     * 0 before collectSession is called and 1 after; any later resume falls through to completion.
     */
    public int label;

    public GameLoopEffect(RunSession session, VoiceEngine narrator, DodoController engine, HalloweenSoundPlayer sequencer, ClipSelector commentator, SharedPreferences preferences,
            MutableState startupDone, MutableState voiceSettings, MutableIntState best, FlapScoreTracker flapStats, DodoView[] holder, MutableState scarePhase, MutableState wallet,
            MutableFloatState tinySeconds, MutableState tiny, MutableState shielded, MutableState overlayBlocked, MutableState revenge, MutableIntState pillars,
            MutableIntState displayedScore, MutableIntState bonus, MutableState phase, MutableIntState score, MutableLongState flapCount, MutableLongState bestFlaps,
            MutableLongState totalFlaps, Continuation continuation) {
        // Index order matters. states 0 to 8 are startupDone, voiceSettings, scarePhase, wallet,
        // tiny, shielded, overlayBlocked, revenge and phase. counts 0 to 3 are pillars,
        // displayedScore, bonus and score. flaps 0 to 2 are flapCount, bestFlaps and totalFlaps.
        this(session, narrator, engine, sequencer, commentator, preferences, new MutableState[]{startupDone, voiceSettings, scarePhase, wallet, tiny, shielded, overlayBlocked, revenge, phase},
                best, flapStats, holder, tinySeconds, new MutableIntState[]{pillars, displayedScore, bonus, score}, new MutableLongState[]{flapCount, bestFlaps, totalFlaps}, continuation);
    }

    private GameLoopEffect(RunSession session, VoiceEngine narrator, DodoController engine, HalloweenSoundPlayer sequencer, ClipSelector commentator, SharedPreferences preferences,
            MutableState[] states, MutableIntState best, FlapScoreTracker flapStats, DodoView[] holder, MutableFloatState tinySeconds, MutableIntState[] counts, MutableLongState[] flaps,
            Continuation continuation) {
        // Arity 2 matches invoke(scope, continuation).
        super(2, continuation);
        this.session = session;
        this.narrator = narrator;
        this.engine = engine;
        this.sequencer = sequencer;
        this.commentator = commentator;
        this.preferences = preferences;
        this.states = states;
        this.best = best;
        this.flapStats = flapStats;
        this.holder = holder;
        this.tinySeconds = tinySeconds;
        this.counts = counts;
        this.flaps = flaps;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The fresh instance shares the same state objects but starts at label 0, so each launch
        // makes its own collectSession call.
        GameLoopEffect effect = new GameLoopEffect(session, narrator, engine, sequencer, commentator, preferences, states, best, flapStats, holder, tinySeconds, counts, flaps, completion);
        effect.scope = (CoroutineScope) value;
        return effect;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume rethrows here, so an exception or cancellation from collectSession ends
        // the effect instead of being ignored.
        ResultKt.throwOnFailure(result);
        // collectSession returns only when the scope is no longer active; a resume after its
        // suspension lands here with label 1 and ends the effect.
        if (label == 0) {
            // label is set before the call, so a resume after suspension skips the call instead of
            // running collectSession a second time.
            label = 1;
            MutableState[] s = states;
            MutableIntState[] c = counts;
            // Arguments interleave the arrays back into collectSession's order. best, flapStats
            // and holder sit between s[1] and s[2], and phase, s[8], falls between bonus, c[2],
            // and score, c[3].
            Object outcome = SessionCollectorKt.collectSession(scope, session, narrator, engine, sequencer, commentator, preferences, s[0], s[1], best, flapStats, holder,
                    s[2], s[3], tinySeconds, s[4], s[5], s[6], s[7], c[0], c[1], c[2], s[8], c[3], flaps[0], flaps[1], flaps[2], this);
            // Passing COROUTINE_SUSPENDED up parks the coroutine; the next resume re-enters
            // invokeSuspend with label 1.
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return outcome;
            }
        }
        // Reached when collectSession returns without suspending, or on the resume after it; the
        // effect's result is Unit.
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invoke builds a new instance through create and passes Unit as the first result,
        // which throwOnFailure lets through.
        return ((GameLoopEffect) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
