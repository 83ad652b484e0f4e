/*
 * Chooses at most one voice clip per call from a batch of game events, in one of two modes set by
 * the active argument. With active false, the dodo path turns each run event into a FlightEvent
 * trigger. It drops stale runs, repeats, low-priority triggers inside the quiet gap and triggers
 * still on cooldown. It then either parks the highest-priority candidate while a clip is still
 * playing or draws a line for it through state.rotation. With active true, the sailor path reacts
 * only to Revenge events for the given sourceId and hands hit or panic keys to
 * sailorState.pickSailor. All timing and dedup memory lives in the shared RunTracker and
 * SailorPicker, so each call builds on what earlier calls recorded there.
 */
package game;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds only the mode flag between calls; everything else it remembers lives in the two shared
 * state objects.
 */
public final class ClipSelector {
    public final SailorPicker sailorState;
    public final kotlin.jvm.functions.Function0 clock;
    public final RunTracker state;
    /**
     * Mode seen on the previous call; a change triggers the full reset at the top of selectClip.
     */
    public boolean active;

    /**
     * Only the two state objects are null-checked; clock is stored as given and invoked on every
     * mode switch.
     */
    public ClipSelector(
            RunTracker dodoState,
            SailorPicker pirateState,
            kotlin.jvm.functions.Function0 clock) {
        Intrinsics.checkNotNullParameter(dodoState, "dodo");
        Intrinsics.checkNotNullParameter(pirateState, "pirates");
        this.state = dodoState;
        this.sailorState = pirateState;
        this.clock = clock;
    }

    public final VoiceCue selectClip(
            List events,
            long sourceId,
            double now,
            VoiceSettings settings,
            boolean active,
            double maxDuration) {
        Intrinsics.checkNotNullParameter(settings, "settings");
        // Switching modes wipes both cue pipelines. playerY is set to the latest time held in
        // velocityY, so the busy window ends at once. Any current, pending or parked cue and any
        // stored sailor hit are dropped. A new instance starts with this.active false, so a first
        // call with false does not reset.
        if (this.active != active) {
            this.active = active;
            clock.invoke();
            state.playerY = state.velocityY;
            state.currentCue = null;
            state.pendingCue = null;
            state.pendingCandidate = null;
            sailorState.current = null;
            sailorState.lastSpeech = null;
        }

        // Empty exclusion set, reused for rotation.next and as the default exclusion for sailor
        // picks.
        Set fixedSet = EmptySet.INSTANCE;
        boolean adultHumor = settings.adultHumor;

        if (!this.active) {
            // Sailor-only Revenge events are dropped before the dodo path sees them.
            List flightEvents = new ArrayList();
            for (Object obj : events) {
                if (!(obj instanceof Revenge)) {
                    flightEvents.add(obj);
                }
            }
            // NaN or infinite time fails with IllegalArgumentException before velocityY is
            // touched.
            if (Double.isInfinite(now) || Double.isNaN(now)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // Time never runs backward here: velocityY keeps the latest time seen, so a call at
            // 12.0 after one at 12.5 is treated as 12.5.
            double safeNow = Math.max(now, state.velocityY);
            state.velocityY = safeNow;
            List candidates = new ArrayList();
            Map recentTriggers = state.cueHistory;
            for (Object obj : flightEvents) {
                RunEvent event = (RunEvent) obj;
                // Events from runs older than the current one are ignored.
                if (event.getRunId() < state.currentRunId) continue;

                // A newer run id resets all per-run memory: the parked candidate, the near-miss
                // obstacle ids, the once-per-run triggers, and the streak, long-flight and score
                // bests that getFlightEvent compares against.
                if (event.getRunId() > state.currentRunId) {
                    state.currentRunId = event.getRunId();
                    state.pendingCandidate = null;
                    state.pendingRuns.clear();
                    state.finishedRuns.clear();
                    state.pillarPasses = 0;
                    state.bonusPoints = 0;
                    state.score = 0;
                }

                FlightEvent trigger =
                        getFlightEvent(event);

                if (trigger == null) continue;

                // Triggers in RunTracker.resetTriggers fire at most once per run, because Set.add
                // returns false for a repeat.
                if (RunTracker.resetTriggers.contains(trigger) && !state.finishedRuns.add(trigger))
                    continue;

                // With zero effective volume nothing becomes a candidate; the check after the loop
                // then clears the parked candidate.
                if (settings.getEffectiveVolume() <= 0.0F) continue;

                int priority;
                // Priority by trigger ordinal: ordinal 4 is highest at 110 and ordinal 1 lowest at
                // 20. A priority of 70 or more bypasses the quiet gap and can be parked.
                switch (trigger.ordinal()) {
                    case 0:
                        priority = 70;
                        break;
                    case 1:
                        priority = 20;
                        break;
                    case 2:
                        priority = 40;
                        break;
                    case 3:
                        priority = 100;
                        break;
                    case 4:
                        priority = 110;
                        break;
                    case 5:
                        priority = 90;
                        break;
                    case 6:
                        priority = 80;
                        break;
                    case 7:
                        priority = 30;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }

                // Below 70, a trigger must wait until flightSeconds, which is set to the end of
                // the last emitted clip plus 4 seconds.
                if (priority < 70 && safeNow < state.flightSeconds)
                    continue;

                // Minimum gap since this trigger last played: 8 seconds unless listed below, and
                // ordinal 5 has none.
                double cooldown = 8.0D;
                switch (trigger.ordinal()) {
                    case 0:
                        cooldown = 0.65D;
                        break;
                    case 3:
                        cooldown = 0.75D;
                        break;
                    case 4:
                        cooldown = 1.25D;
                        break;
                    case 5:
                        cooldown = 0.0D;
                        break;
                    case 6:
                        cooldown = 0.65D;
                        break;
                }

                Double lastPlayed = (Double) recentTriggers.get(trigger);
                // A trigger never played compares against negative infinity and always passes.
                // Example: ordinal 0 last played at 10.0 and now is 10.5, so the gap of 0.5 is
                // below 0.65 and it is skipped.
                if (safeNow - (lastPlayed != null ? lastPlayed.doubleValue() : Double.NEGATIVE_INFINITY) < cooldown)
                    continue;

                // Lines must match this trigger and the DODO speaker, pass the adult filter and
                // fit within maxDuration; one clip is excluded both by its id and by its asset
                // path.
                List clipEntries = state.clock.findSailors(event, trigger, adultHumor);
                List lines = new ArrayList();
                for (Object entry : clipEntries) {
                    VoiceLine line = (VoiceLine) entry;
                    if (line.trigger == trigger && line.speaker == Persona.DODO) {
                        String id = line.id;
                        Intrinsics.checkNotNullParameter(id, "id");
                        if (!id.equals("human-p2-16")
                                && !Intrinsics.areEqual(line.assetPath, "voice/dodo/en-US/clips/human-p2-16.wav")
                                && (adultHumor || !line.adultOnly)
                                && line.durationSeconds <= maxDuration) {
                            lines.add(line);
                        }
                    }
                }

                // A trigger with no usable line adds no candidate, so it records no cooldown and
                // blocks nothing lower.
                if (lines.isEmpty()) continue;

                candidates.add(new Candidate(event, trigger, lines, priority));
            }

            if (settings.getEffectiveVolume() <= 0f) {
                state.pendingCandidate = null;
                return null;
            }

            // A parked candidate survives only within the same run and only until its deadline in
            // playerScale.
            Candidate activeCandidate = state.pendingCandidate;
            if (activeCandidate != null &&
                    (activeCandidate.event.getRunId() != state.currentRunId ||
                            !(safeNow <= state.playerScale))) {
                activeCandidate = null;
            }

            // Its options are filtered again because adultHumor and maxDuration may differ from
            // when it was parked. It is appended last, so a fresh candidate of equal priority
            // wins.
            if (activeCandidate != null) {
                List filtered = new ArrayList();
                for (Object entry : activeCandidate.options) {
                    VoiceLine line = (VoiceLine) entry;
                    if ((adultHumor || !line.adultOnly) && line.durationSeconds <= maxDuration) {
                        filtered.add(line);
                    }
                }

                if (!filtered.isEmpty()) {
                    candidates.add(new Candidate(
                            activeCandidate.event,
                            activeCandidate.trigger,
                            filtered,
                            activeCandidate.priority));
                }
            }

            // Candidates gathered before a later event raised currentRunId are dropped here.
            List eventCandidates = new ArrayList();
            for (Object obj :  candidates) {
                if (((Candidate)obj).event.getRunId() != state.currentRunId) continue;
                eventCandidates.add(obj);
            }

            // Highest priority wins; the earliest candidate is kept on ties.
            Candidate pick = null;
            for (Object obj : eventCandidates) {
                Candidate candidate = (Candidate) obj;
                if (pick == null || pick.priority < candidate.priority) {
                    pick = candidate;
                }
            }
            if (pick == null) {
                return null;
            }

            // A clip counts as still playing while currentCue is set or safeNow is before playerY.
            // Then a pick of priority 70 or more is parked. Its deadline stays if still in the
            // future, otherwise it becomes now plus 10 seconds, so a newer parked pick inherits an
            // unexpired deadline. Lower picks are lost.
            if (state.currentCue != null || safeNow < state.playerY) {
                if (pick.priority >= 70) {
                    state.pendingCandidate = pick;
                    double base = state.playerScale;
                    state.playerScale = !(base > safeNow) ? safeNow + 10.0D : base;
                }
                return null;
            }

            // The parked candidate is cleared before drawing, so a null draw discards it too.
            state.pendingCandidate = null;

            // Rotation is keyed by the trigger's enum name.
            VoiceLine selected =
                    state.rotation.next(
                        pick.trigger.name(),
                        pick.options,
                        fixedSet);
            if (selected == null) {
                return null;
            }

            long runId = pick.event.getRunId();
            double clipDuration = selected.durationSeconds;

            // The path is busy until the clip ends: now 20.0 with a 2.5 s clip gives playerY 22.5
            // and flightSeconds 26.5.
            state.playerY = safeNow + clipDuration;

            double playbackDelay = 4.0D;
            state.flightSeconds = state.playerY + playbackDelay;

            Double currentTime = safeNow;
            // Cooldown is recorded under the line's own trigger, which the filter made equal to
            // pick.trigger.
            recentTriggers.put(selected.trigger, currentTime);

            // Sequence numbers rise by one per emitted cue.
            long nextSequence = state.sequence + 1L;
            state.sequence = nextSequence;

            VoiceCue newCue =
                    new VoiceCue(
                            runId,
                            selected,
                            pick.priority,
                            nextSequence);

            // The cue is handed out as pending, and currentCue is reset to null here.
            state.pendingCue = newCue;
            state.currentCue = null;

            return newCue;
        } else {
            // A new sourceId forgets the previous source's stored hit and current cue.
            if (sourceId != sailorState.sourceId) {
                sailorState.sourceId = sourceId;
                sailorState.current = null;
                sailorState.lastSpeech = null;
            }
            Crashed sailorDeath = null;
            // A Crashed event for this sourceId silences the sailor path for this call.
            if (!events.isEmpty()) {
                for (Object event : events) {
                    if (
                        event instanceof Crashed &&
                            ((Crashed) event).runId() == sourceId
                    ) {
                        sailorDeath = (Crashed) event;
                        break;
                    }
                }
            }
            if (sailorDeath != null) {
                sailorState.current = null;
                sailorState.lastSpeech = null;
                return null;
            }

            List sailorEvents = new ArrayList();
            for (Object obj : events) {
                if (obj instanceof Revenge) {
                    sailorEvents.add(obj);
                }
            }

            Set excludedIds = fixedSet;
            SailorType sailorType = null;

            // Events are handled in order: later hits overwrite lastSpeech, and RevengeFinishedEvent
            // clears everything and returns at once, skipping events after it.
            for (Object obj :  sailorEvents) {
                Revenge revenge = (Revenge) obj;
                if (revenge.runId != sourceId) continue;
                RevengeEvent event = revenge.event;
                if ((event instanceof HitEvent)) {
                    sailorState.lastSpeech = (HitEvent) event;
                    // A hit stays speakable for 6 seconds of the raw now value: a hit at 30.0 sets
                    // cooldown to 36.0.
                    double delay = 6.D;
                    sailorState.cooldown = delay + now;
                }  else if (event instanceof RevengeIntroEvent) {
                    sailorType = SailorType.CAPTAIN;
                }  else if (Intrinsics.areEqual(event, RevengeFinishedEvent.INSTANCE)) {
                    sailorState.current = null;
                    sailorState.lastSpeech = null;
                    return null;
                }
            }

            // The sailor path speaks only with adult humor on and non-zero volume; otherwise its
            // state is cleared.
            if (settings.getEffectiveVolume() <= 0.0F || !adultHumor) {
                sailorState.current = null;
                sailorState.lastSpeech = null;
                return null;
            }

            HitEvent speech = sailorState.lastSpeech;
            // A stored hit past its cooldown is ignored for this call, though lastSpeech still
            // holds it.
            if (speech == null ||
                    !(now <= sailorState.cooldown))
                speech = null;

            // A hit plays only when no sailor cue is current, and it is consumed before picking.
            if (speech != null && sailorState.current == null) {
                sailorState.lastSpeech = null;
                SailorType type = speech.type;
                // The key comes from the hit's type, so type CAPTAIN gives SAILOR_CAPTAIN_HIT.
                String key = "SAILOR_" + type.name() + "_HIT";
                // With a combo above 1, the ids of this type's SAILOR_MULTIPLE_HITS lines are
                // excluded from the hit pick.
                if (speech.combo > 1) {
                    List<VoiceLine> multipleLines =
                            SailorLines.linesFor(
                                    type,
                                    "SAILOR_MULTIPLE_HITS");

                    List ids = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(multipleLines, 10));
                    for (VoiceLine line : multipleLines) {
                        ids.add(line.id);
                    }

                    excludedIds = kotlin.collections.CollectionsKt.toSet(ids);
                }
                // Hits use priority 105 and panic uses 25.
                return sailorState.pickSailor(
                        type,
                        key,
                        105,
                        excludedIds,
                        maxDuration);
            } else {
                // Panic from a RevengeIntroEvent plays only when no hit is being spoken and no sailor
                // cue is current.
                if (sailorState.current == null && sailorType != null) {
                    return sailorState.pickSailor(
                            sailorType,
                            "SAILOR_SHIP_PANIC",
                            25,
                            excludedIds,
                            maxDuration);
                } else {
                    return null;
                }
            }
        }
    }

    /**
     * Maps one run event to a trigger, or to null when it should stay silent. Several branches
     * also raise per-run bests in state, so a call has side effects even when a later check skips
     * the trigger.
     */
    private FlightEvent getFlightEvent(RunEvent event) {
        FlightEvent trigger = null;
        if (event instanceof Revenge) {
        } else if (event instanceof Started) {
            trigger = FlightEvent.START;
        } else if (event instanceof Restarted) {
            trigger = FlightEvent.RESTART;
        } else if (event instanceof NearMiss) {
            NearMiss nearMiss = (NearMiss) event;
            // Each obstacle id yields a near miss once per run.
            if (state.pendingRuns.add(nearMiss.obstacleId())) {
                trigger = FlightEvent.NEAR_MISS;
            }
        } else if (event instanceof Crashed) {
            trigger = FlightEvent.CRASH;
        } else if (event instanceof CrashStreak) {
            CrashStreak crash = (CrashStreak) event;
            int count = crash.count();
            // Streaks start at 2 and must beat the highest count already announced this run:
            // counts 2, 2, 3 fire on the first 2 and on 3.
            if (count >= 2 &&
                    count > state.pillarPasses) {
                state.pillarPasses = count;
                trigger = FlightEvent.CRASH_STREAK;
            }
        } else if (event instanceof PersonalBest) {
            trigger = FlightEvent.HIGH_SCORE;
        } else if (event instanceof LongFlight) {
            LongFlight longFlight = (LongFlight) event;
            int pb = state.bonusPoints;
            // Only a new longest flight in this run fires.
            if (longFlight.seconds() > pb) {
                state.bonusPoints = longFlight.seconds();
                trigger = FlightEvent.LONG_FLIGHT;
            }
        } else if (event instanceof Scored) {
            Scored scored = (Scored) event;
            int score = state.score;
            // Only a score above the highest seen this run fires.
            if (scored.score > score) {
                state.score = scored.score;
                trigger = FlightEvent.PASS;
            }
        } else {
            // Any other event type throws.
            throw new NoWhenBranchMatchedException();
        }
        return trigger;
    }
}
