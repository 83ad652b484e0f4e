/*
 * Holds the state of one stage: a seeded random source, lists of gates, bombs and pickups, and
 * per-sailor arrays of top marks and hit counts. reset returns everything except level and the
 * random source to its starting values. snapshot copies the state into view objects and adds
 * derived values: the gap height, a gate width that depends on level, and how recent the last gate
 * and bomb events were.
 */
package game;

import kotlin.random.Random;
import kotlin.random.RandomKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArrayDeque;
import kotlin.enums.EnumEntries;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public final class World {
    public final Random art;
    public final ArrayList gates;
    public final ArrayList bombs;
    public final ArrayDeque pickups;
    /**
     * snapshot indexes tops and hits by each sailor's position in SailorType.all, so that list
     * must not hold more than the four slots these arrays have.
     */
    public final double[] tops;
    public final int[] hits;
    public RevengeStage phase;
    public int level;
    public double distance;
    public int gateCount;
    public double lastGateAt;
    public int bombCount;
    public int pickupCount;
    public double lastBombAt;
    public boolean wasTouched;
    public int pillarsPassed;
    public int gatesPassed;
    public double lastSpawn;

    public World(int seed) {
        this.art = RandomKt.Random(seed);
        this.gates = new ArrayList();
        this.bombs = new ArrayList();
        this.pickups = new ArrayDeque();
        double[] initialTops = new double[4];
        // Starting at -100 makes distance minus a top equal 100 when distance is 0.
        Arrays.fill(initialTops, 0, initialTops.length, -100.0);
        this.tops = initialTops;
        this.hits = new int[4];
        this.phase = RevengeStage.PILLARS;
        // With -100 as the start, snapshot reports -1 for both recency values until the first gate
        // or bomb event.
        this.lastGateAt = -100.0;
        this.lastBombAt = -100.0;
    }

    public final boolean isActive() {
        // Only the PILLARS phase counts as inactive.
        return this.phase != RevengeStage.PILLARS;
    }

    public final double gapY() {
        // steps is level - 1 clamped to the range 0 to 5, so the slope runs from 22 up to 29.5.
        // For example, level 3 at distance 2 gives 190 - (22 + 3) * 2 = 140.
        int steps = Math.min(this.level - 1, 5);
        if (steps < 0) {
            steps = 0;
        }

        return 190.0 - (22.0 + (double)steps * 1.5) * this.distance;
    }

    public final void reset() {
        // level and the random source are left unchanged; every other field goes back to its
        // starting value.
        this.phase = RevengeStage.PILLARS;
        this.distance = 0.0;
        this.gateCount = 0;
        this.bombCount = 0;
        this.pickupCount = 0;
        this.gates.clear();
        this.bombs.clear();
        this.pickups.clear();
        this.wasTouched = false;
        this.pillarsPassed = 0;
        this.gatesPassed = 0;
        this.lastSpawn = 0.0;
        this.lastGateAt = -100.0;
        this.lastBombAt = -100.0;
        double[] topValues = this.tops;
        Arrays.fill(topValues, 0, topValues.length, -100.0);
        int[] hitCounts = this.hits;
        Arrays.fill(hitCounts, 0, hitCounts.length, 0);
    }

    public final RevengeSnapshot snapshot() {
        RevengeStage phase = this.phase;
        int level = this.level;
        double distance = this.distance;
        double gapY = this.gapY();
        EnumEntries sailorTypes = SailorType.all;
        ArrayList targets = new ArrayList(CollectionsKt.collectionSizeOrDefault(sailorTypes, 10));
        Iterator iterator = sailorTypes.iterator();
        int index = 0;

        while (iterator.hasNext()) {
            SailorType sailor = (SailorType)iterator.next();
            // The top mark and hit count come from the slot at the same index as the sailor. For
            // example, index 2 with gapY 140 sits at 140 + 60 + 360 = 560.
            double sinceTop = this.distance - this.tops[index];
            int hitCount = this.hits[index];
            // Sailors stand 180 apart, starting 60 below the gap
            targets.add(new SailorTarget(sailor, this.gapY() + 60 + index * 180, sinceTop, hitCount));
            index++;
        }

        ArrayList gateViews = new ArrayList(CollectionsKt.collectionSizeOrDefault(this.gates, 10));

        for (Object item : this.gates) {
            Gate gate = (Gate)item;
            // The width shrinks by 4 per level from 100 and stops at 77. Level 1 gives 100, level
            // 6 gives 80, and level 7 gives 77 rather than 76. Every gate in one snapshot gets the
            // same width.
            double width = Math.max(77.0, 100.0 - (this.level - 1) * 4);
            gateViews.add(new FizzyGate(gate.id, gate.x, gate.center, width, gate.pickup, gate.touched));
        }

        ArrayList bombViews = new ArrayList(CollectionsKt.collectionSizeOrDefault(this.bombs, 10));

        for (Object item : this.bombs) {
            Bomb bomb = (Bomb)item;
            bombViews.add(new DookieProjectile(bomb.id, bomb.x, bomb.y, bomb.vy));
        }

        // -1 marks a gate or bomb event that is no longer recent
        double sinceGate = this.distance - this.lastGateAt;
        double recentGate = sinceGate < 1.1 ? sinceGate : -1.0;
        // The bomb window is 0.4, shorter than the gate window of 1.1. For example, distance 5.0
        // with lastBombAt 4.8 reports 0.2, while lastBombAt 4.5 reports -1.
        double sinceBomb = this.distance - this.lastBombAt;
        double recentBomb = sinceBomb < 0.4 ? sinceBomb : -1.0;

        return new RevengeSnapshot(phase, level, distance, gapY, targets, gateViews, bombViews, this.gateCount, this.bombCount, this.pickupCount, recentGate, recentBomb);
    }
}
