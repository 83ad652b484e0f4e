/*
 * Holds the mutable state of one play session and the rules that lay out its obstacles.
 * generateNextSpan maps a position index to a pattern, a phase and a plan, then appends one span
 * plus any pickups it carries; warmUp calls it four times. The state moves from READY to PLAYING
 * through startRun, to PAUSED through pause and to GAME_OVER through crash, and reset rebuilds the
 * layout and starts the next run at once. Transitions push Started, Crashed, CrashStreak,
 * Restarted and PersonalBest events onto eventQueue. While the World section generator is active,
 * snapshot and isPathClear work from its gates instead of the spans.
 */
package game;

import ui.modifier.Collision;
import timing.TickCounter;
import app.face.AppHelper;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class RunSession {

    public final GameConfig config;
    public final AppHelper wallet;
    public final String runUuid;
    public final World sectionGenerator;

    public final PhaseState player;
    public final ArrayList<Gate2> spans;
    public final ArrayList<FlightPickup> pickups;
    public final ArrayList effects;
    public final kotlin.collections.ArrayDeque eventQueue;
    public final TickCounter tickCounter;
    public final kotlin.random.Random random;
    /**
     * Never reset, so span ids and the pickup ids built from them stay unique across resets within
     * a session.
     */
    public int nextSpanId;

    public long runId;
    public double velocity;
    public double cameraY;
    public int score;
    public int bestScore;
    public double distance;
    public Difficulty difficulty;
    public double gapScale = 1.0;
    public double heightAboveGround;
    public int comboCount;
    public double idleTime;
    public long attempts;
    public double lastAdvance;
    public double pendingBoost;
    public boolean newBestAnnounced;
    /**
     * Counts consecutive crashes at score two or less; reset leaves it alone, as it does attempts,
     * so a streak carries into later runs.
     */
    public int crashStreak;
    public double slideOffset;
    public long timer;
    public int jumpCount;
    public boolean running;
    public GameState state;
    public int jumpTicks;

    /**
     * Leaves state READY with runId 0, so no run begins until startRun. The World gets seed + 77,
     * not seed.
     */
    public RunSession(GameConfig cfg, int seed, int initialBest, AppHelper wallet) {
        this.config = cfg;
        this.wallet = wallet;
        this.runUuid = UUID.randomUUID().toString();
        this.spans = new ArrayList<>();
        this.pickups = new ArrayList<>();
        this.effects = new ArrayList<>();
        this.random = kotlin.random.RandomKt.Random(seed);
        this.tickCounter = new TickCounter();
        this.sectionGenerator = new World(seed + 77);
        this.player = new PhaseState();
        player.enabled = true;
        player.phase = Mood.IDLE;
        this.eventQueue = new kotlin.collections.ArrayDeque();
        this.difficulty = cfg.difficulty();
        this.jumpTicks = 15;
        this.state = GameState.READY;
        this.bestScore = Math.max(0, initialBest);
        this.cameraY = config.groundY() * 0.47;
        // Runs last because generateNextSpan reads config, difficulty, random, tickCounter and the
        // still-empty span list set above.
        warmUp();
    }

    /** Appends the next span, plus any pickups it carries, following the current pattern. */
    public void generateNextSpan() {
        // Counts unscored spans; a count that wraps negative throws instead of producing a
        // negative index.
        int pending = 0;
        for (Gate2 s : spans) {
            if (!s.scored && ++pending < 0) {
                throw new ArithmeticException("Count overflow has happened.");
            }
        }
        // Unscored spans push the index forward, so calls at one tick count still step through
        // consecutive positions; after reset, warmUp uses indices 0 to 3.
        int index = tickCounter.value + pending;
        kotlin.enums.EnumEntries entries = SeedPattern.ENTRIES;
        // Each block of 20 indices uses one pattern, and phase is the position 1 to 20 within it:
        // index 45 gives block 2, phase 6.
        int pattern = ((SeedPattern) entries.get((index < 0 ? 0 : index) / 20 % entries.size())).ordinal();
        int phase = index % 20 + 1;
        // plan is the phase where lane spans start: 8 for pattern 0 on MEDIUM, 10 on EASY; HARD
        // adds a second run at plan + 7.
        int plan = new int[]{8, 9, 7, 10, 6}[pattern] + (difficulty == Difficulty.EASY ? 2 : 0);

        Iterable laneCandidates = difficulty == Difficulty.HARD
                ? kotlin.collections.CollectionsKt.listOf(new Integer[]{plan, plan + 7})
                : kotlin.collections.CollectionsKt.listOf(plan);

        double spacing = config.spacing() + pattern * 7 + switch (difficulty) {
            case EASY -> 40;
            case MEDIUM -> 0;
            case HARD -> -10;
        };

        // Indices 49, 99, 149 and so on always get a wide descent plan.
        int placementVariant = (index + 1) % 50;
        Plan batch;
        if (placementVariant == 0) {
            batch = new Plan(PlanKind.DESCENT, spacing + 340, null, config.skyTop(), 52);
        } else {
            // gs to ge is the window of passage gates: phases 4 and 5 for pattern 0, 5 and 6 for
            // pattern 3.
            int gs = switch (pattern % 5) {
                case 0 -> 4; case 1 -> 4; case 2 -> 3; case 3 -> 5; default -> 3;
            };
            int ge = switch (pattern % 5) {
                case 0 -> 4; case 1 -> 4; case 2 -> 3; case 3 -> 5; default -> 3;
            } + 1;
            if (gs <= phase && phase <= ge) {
                double target = switch (pattern % 5) {
                    case 0 -> 310; case 1 -> 325; case 2 -> 295; case 3 -> 320; default -> 305;
                };
                // The passage ends 54 above the lower gap's top edge and is one clearance tall, so
                // HARD gets a 56-unit opening against 64 on EASY.
                double halfGap = config.gapHeight() / 2;
                // With gapHeight 100 and target 310: halfGap 50, hintBottom 206, idealBottom 360.
                // On MEDIUM hintTop is 146.
                double hintBottom = target - halfGap - 54;
                double idealBottom = halfGap + target;
                double clearance = switch (difficulty) {
                    case EASY -> 64; case MEDIUM -> 60; case HARD -> 56;
                };
                double hintTop = hintBottom - clearance;
                double hintWidth = switch (difficulty) {
                    case EASY -> 8; case MEDIUM -> 10; case HARD -> 12;
                };
                batch = new Plan(PlanKind.GATE, spacing + 300, idealBottom, config.skyTop(), new UpperPassage(hintTop, hintBottom), hintWidth);
            } else {
                // The phase right after the window (6 for pattern 0) gets a plain gate with 200
                // extra spacing.
                int pi = switch (pattern % 5) {
                    case 0 -> 4; case 1 -> 4; case 2 -> 3; case 3 -> 5; default -> 3;
                } + 2;
                if (phase == pi) {
                    batch = new Plan(PlanKind.GATE, spacing + 200, null, 0, 60);
                } else {
                    // Each candidate becomes an offset from the phase; the first in 0..2 picks the
                    // lane, so phases plan, plan + 1 and plan + 2 give lanes 0, 1 and 2.
                    ArrayList<Integer> offsets = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(laneCandidates, 10));
                    for (Number candidate : (Iterable<Number>) laneCandidates) {
                        offsets.add(phase - candidate.intValue());
                    }
                    Integer lane = null;
                    for (Integer offset : offsets) {
                        if (offset >= 0 && offset < 3) {
                            lane = offset;
                            break;
                        }
                    }
                    // Any other phase gets an ordinary gate at least obstacleWidth + 90 from the
                    // last. Lane 0 is TALL, lanes 1 and 2 descend, and only lane 2 takes skyTop as
                    // upper top.
                    batch = lane == null
                            ? new Plan(PlanKind.GATE, spacing < config.obstacleWidth() + 90 ? config.obstacleWidth() + 90 : spacing, null, 0, 60)
                            : new Plan(
                                    lane == 0 ? PlanKind.TALL : PlanKind.DESCENT,
                                    spacing + 340,
                                    switch (lane) {
                                        case 0 -> switch (difficulty) {
                                            case EASY -> 25.0; case MEDIUM -> -20.0; case HARD -> -65.0;
                                        };
                                        case 1 -> 145.0;
                                        default -> 300.0;
                                    },
                                    lane == 2 ? config.skyTop() : 0,
                                    48
                            );
                }
            }
        }

        // The new plan's spacing sets the gap before this span, measured from the last span's x.
        Gate2 last = (Gate2) kotlin.collections.CollectionsKt.lastOrNull(spans);
        double x = last != null ? last.x + batch.spacing : config.firstObstacleX();

        // Clamping the centre to this margin keeps the gap's edges at least radius + 35 inside 0
        // and groundY.
        double safetyMargin = config.gapHeight() / 2 + config.radius() + 35;
        Gate2 previous = (Gate2) kotlin.collections.CollectionsKt.lastOrNull(spans);
        double baseCenter = previous != null ? previous.center : config.groundY() / 2;
        // A fixed lower top puts the gap directly above it. Otherwise the previous center, or half
        // groundY for the first span, is offset by random.nextDouble(-85, 85) within the safety bounds.
        double center = (Object) batch.lowerTop instanceof Double ly
                ? ly - config.gapHeight() / 2
                : kotlin.ranges.RangesKt.coerceIn(
                        random.nextDouble(-85.0, 85.0) + baseCenter,
                        safetyMargin,
                        config.groundY() - safetyMargin
                );

        int spanId = nextSpanId++;
        // The flag is true for TALL spans and for descents with lower top 145, i.e. lanes 0 and 1,
        // but not lane 2 or the index-49 descent.
        Gate2 span = new Gate2(
                spanId, x, center,
                batch.kind == PlanKind.TALL || (batch.kind == PlanKind.DESCENT &&
                        (Object) batch.lowerTop instanceof Double ld && ld == 145),
                batch.kind, batch.upperTop, batch.upperPassage, batch.width
        );
        spans.add(span);

        // pos2 is the phase's offset from the window start: 0 for the first passage gate, 1 for
        // the second.
        int pat2seq = ((SeedPattern) entries.get((index < 0 ? 0 : index) / 20 % entries.size())).ordinal();
        int pos2 = phase - switch (pat2seq % 5) {
            case 0 -> 4; case 1 -> 4; case 2 -> 3; case 3 -> 5; default -> 3;
        };

        if (batch.upperPassage != null) {
            double passageTop = batch.upperPassage.top();
            // The tiny pickup appears once per window, before the gate (210 units on MEDIUM) and
            // 80 below the passage top.
            if (phase == switch (pat2seq % 5) {
                case 0 -> 4; case 1 -> 4; case 2 -> 3; case 3 -> 5; default -> 3;
            }) {
                // Ids join the span id with a distinct suffix, and each span gets at most one tiny
                // pickup and one coin.
                pickups.add(new FlightPickup(
                        spanId + ":tiny", PickupKind.TINY,
                        x - switch (difficulty) {
                            case EASY -> 230; case MEDIUM -> 210; case HARD -> 190;
                        }, passageTop + 80,
                        12.0
                ));
            }
            // Even patterns place a coin only in the first window gate, odd patterns in both. On
            // MEDIUM it sits 39.25 below the passage top, centred on the gate.
            if (pos2 >= 0 && pos2 < (pat2seq % 2 == 0 ? 1 : 2)) {
                pickups.add(new FlightPickup(
                        spanId + ":coin", PickupKind.COIN,
                        (batch.width != null ? batch.width : config.obstacleWidth()) / 2 + x,
                        (switch (difficulty) {
                            case EASY -> 64; case MEDIUM -> 60; case HARD -> 56;
                        } + 6.5) / 2 + passageTop + 6,
                        6
                ));
            }
        } else if (pat2seq % 2 == 0 && phase == 18) {
            // Spans without a passage get a coin only at phase 18 of even patterns; on MEDIUM it
            // sits 82 before the span, and centre 300 with gapHeight 100 gives y 274.
            pickups.add(new FlightPickup(
                    spanId + ":coin", PickupKind.COIN,
                    x - switch (difficulty) {
                        case EASY -> 90; case MEDIUM -> 82; case HARD -> 76;
                    },
                    center - config.gapHeight() / 2 + 24,
                    6
            ));
        }
    }

    /**
     * Succeeds only at tick count exactly 60 with the player enabled and IDLE and the World
     * inactive: it switches to POSSESSED, empties spans, pickups and effects, stops motion and
     * returns true. Otherwise nothing changes and it returns false.
     */
    public boolean tryBeginPossession() {
        int index = tickCounter.value;
        boolean active = sectionGenerator.isActive();
        if (player.enabled && player.phase == Mood.IDLE && !active && index == 60) {
            player.phase = Mood.POSSESSED;
            player.elapsed = 0;
            spans.clear();
            pickups.clear();
            effects.clear();
            running = false;
            velocity = 0;
            cameraY = config.groundY() * 0.47;
            return true;
        } else return false;
    }

    /**
     * Always queues Crashed, plus CrashStreak once two or more crashes in a row end at score two
     * or less: scores 1 then 0 give count 2, and a crash at 5 resets the streak silently. The
     * camera is clamped to at most groundY - radius and at least radius in World mode or skyTop +
     * 80 otherwise.
     */
    public void crash(ObstacleType cause, PillarImpact upperImpact) {
        attempts++;
        state = GameState.GAME_OVER;
        cameraY = kotlin.ranges.RangesKt.coerceIn(cameraY, sectionGenerator.isActive() ? config.radius() : config.skyTop() + 80,
                config.groundY() - config.radius());
        running = false;
        pendingBoost = 0;
        crashStreak = score <= 2 ? crashStreak + 1 : 0;
        eventQueue.addLast(new Crashed(runId, cause, score, upperImpact));
        if (crashStreak >= 2) eventQueue.addLast(new CrashStreak(runId, crashStreak));
    }

    public int getBestScore() { return bestScore; }
    public int getJumpCount() { return jumpCount; }
    public Difficulty getDifficulty() { return difficulty; }
    public TickCounter getTickCounter() { return tickCounter; }
    public long getRunId() { return runId; }
    public int getScore() { return score; }
    public GameState getState() { return state; }
    public AppHelper getWallet() { return wallet; }

    /**
     * A no-op unless PLAYING. An active player is paused and sent to RECOVERY with its elapsed
     * time restarted, and any pending boost is dropped.
     */
    public void pause() {
        if (state == GameState.PLAYING) {
            if (player.isActive()) {
                player.paused = true;
                player.phase = Mood.RECOVERY;
                player.elapsed = 0;
            }
            state = GameState.PAUSED;
            pendingBoost = 0;
            running = false;
        }
    }

    public void warmUp() {
        for (int i = 0; i < 4; i++) {
            generateNextSpan();
        }
    }

    /**
     * Clears per-run state, lays out four spans from index 0 and starts a run at once, so state
     * ends PLAYING. The queue is emptied first, leaving Started and, after an earlier run,
     * Restarted with the new runId; bestScore, attempts, crashStreak and nextSpanId survive.
     */
    public void reset() {
        boolean hadRun = runId > 0;
        player.phase = Mood.IDLE;
        player.elapsed = 0;
        player.paused = false;
        sectionGenerator.reset();
        tickCounter.value = 0;
        comboCount = 0;
        jumpCount = 0;
        heightAboveGround = 0;
        lastAdvance = 0;
        eventQueue.clear();
        pendingBoost = 0;
        running = false;
        score = 0;
        timer = 0;
        distance = 0;
        velocity = 0;
        cameraY = config.groundY() * 0.47;
        jumpTicks = 15;
        newBestAnnounced = false;
        // Emptying spans first makes the first new span start at firstObstacleX and base its
        // centre on groundY / 2.
        spans.clear();
        pickups.clear();
        effects.clear();
        slideOffset = 0;
        gapScale = 1;
        idleTime = 0;
        warmUp();
        // startRun does nothing unless the state is READY.
        state = GameState.READY;
        startRun();
        if (hadRun) eventQueue.addLast(new Restarted(runId));
    }

    /**
     * Tests, without moving anything, whether a circle of radius r at playerX and height flightTop
     * touches a bound or obstacle.
     */
    public boolean isPathClear(double flightTop) {
        double r = config.radius() * 1.0;
        if (sectionGenerator.isActive()) {
            // World mode uses a fixed 75 to 525 band; a gate blocks when the circle overlaps its
            // 20-wide column and flightTop is more than halfGap - r - 15 from its centre, so
            // halfGap 60 and r 10 allow 35 either way.
            if (flightTop - r < 75 || flightTop + r > 525) return false;
            for (FizzyGate g : (ArrayList<FizzyGate>) sectionGenerator.snapshot().gates) {
                if (config.playerX() + r >= g.x && config.playerX() - r <= g.x + 20 &&
                        Math.abs(flightTop - g.center) > g.halfGap - r - 15) {
                    return false;
                }
            }
        } else {
            // Touching groundY counts as blocked; exactly meeting skyTop + 80 does not.
            if (flightTop - r < config.skyTop() + 80 ||
                    flightTop + r >= config.groundY()) return false;
            for (Gate2 o : spans) {
                if (o.upperPassage != null) {
                    // Passage spans go through Collision.hitTest with flightTop as both heights, a
                    // motionless probe.
                    if (Collision.hitTest(new Obstacle(o.id, o.x, o.center,
                            o.scored, o.openSky, o.layout, o.upperTop,
                            o.upperPassage, o.gateWidth), config, flightTop, flightTop, 1.0, null, null, 0) != null) {
                        return false;
                    }
                } else {
                    // Nearest-point test: flightTop is clamped into the lower block, center + gap
                    // down to groundY, and playerX into the span width; a squared distance of at
                    // most r squared is a hit.
                    double gap = config.gapHeight() / 2;
                    double bottomFloor = o.center - gap;
                    double dxE = config.playerX() - Math.max(o.x, Math.min(config.playerX(), o.x + config.obstacleWidth()));
                    double dyE = flightTop - Math.max(o.center + gap, Math.min(flightTop, config.groundY()));
                    if (dxE * dxE + dyE * dyE <= r * r) return false;
                    // Spans without the open flag also test the upper block from upperTop to
                    // center - gap, then sweepContact with heights measured from upperTop.
                    if (!o.openSky) {
                        dxE = config.playerX() - Math.max(o.x, Math.min(config.playerX(), o.x + config.obstacleWidth()));
                        dyE = flightTop - Math.max(o.upperTop, Math.min(flightTop, bottomFloor));
                        if (dxE * dxE + dyE * dyE <= r * r) return false;
                        if (CollisionTables.sweepContact(config.playerX(), flightTop - o.upperTop, flightTop - o.upperTop,
                                o.x, o.x, config.obstacleWidth(), bottomFloor - o.upperTop,
                                null, null, 1.0) != null) {
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    /**
     * Builds Obstacle records from the spans and copies pickups and effects; in World mode
     * obstacles and pickups are empty and the World snapshot carries the gates.
     */
    public GameSnapshot snapshot() {
        long currentRunId = runId;
        GameState currentState = state;
        double currentCamera = cameraY;
        double currentVelocity = velocity;
        int currentScore = score;
        int currentBest = bestScore;
        double currentDistance = distance;
        List obstacleList;
        if (sectionGenerator.isActive()) {
            obstacleList = kotlin.collections.EmptyList.INSTANCE;
        } else {
            ArrayList<Obstacle> mapped = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(spans, 10));
            for (Gate2 s : spans) {
                mapped.add(new Obstacle(s.id, s.x, s.center, s.scored,
                        s.openSky, s.layout, s.upperTop, s.upperPassage, s.gateWidth));
            }
            obstacleList = mapped;
        }
        RevengeSnapshot revenge = sectionGenerator.snapshot();
        return new GameSnapshot(
                currentRunId, currentState, currentCamera, currentVelocity,
                currentScore, currentBest, currentDistance, obstacleList,
                revenge, tickCounter.value, jumpCount, difficulty, gapScale,
                idleTime, slideOffset,
                sectionGenerator.isActive() ? kotlin.collections.EmptyList.INSTANCE : kotlin.collections.CollectionsKt.toList(pickups),
                kotlin.collections.CollectionsKt.toList(effects));
    }

    /**
     * Moves only READY to PLAYING, giving each run a new runId for its events.
     */
    public void startRun() {
        if (state != GameState.READY) return;
        runId++;
        state = GameState.PLAYING;
        running = true;
        eventQueue.addLast(new Started(runId));
    }

    /** Back to pillars after the ritual or revenge mode, which cleared them: lays out fresh spans. */
    public void endSpecialMode() {
        if (spans.isEmpty()) warmUp();
    }

    /**
     * bestScore follows every higher score, but PersonalBest is queued at most once per run, since
     * only reset clears newBestAnnounced.
     */
    public void updateBestScore() {
        if (score > bestScore) {
            bestScore = score;
            if (!newBestAnnounced) {
                newBestAnnounced = true;
                eventQueue.addLast(new PersonalBest(runId, score));
            }
        }
    }
}
