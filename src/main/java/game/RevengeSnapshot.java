/*
 * Immutable frame of revenge-mode state. Several fields and accessors give the same value under
 * two names: phase and stage, age and elapsed, and sailors and targets each receive one argument,
 * so the two names never differ. Equality and hashing use only one name of each pair. The lists
 * are stored as passed, not copied, so the frame is only as fixed as the lists behind it.
 */
package game;

import java.util.List;
import java.util.Objects;

/**
 * One frame of revenge mode, made by World.snapshot(): stage and seconds in it, the ship's x, the
 * sailors, tablet gates and bombs, the ammo left, the combo, the points, and how long ago the last
 * gate hit (fizzAge) and bomb drop happened (-1 when not recent).
 */
public final class RevengeSnapshot {
    public final RevengeStage phase;
    public final RevengeStage stage;
    public final int level;
    public final double age;
    public final double elapsed;
    public final double shipX;
    public final List<SailorTarget> sailors;
    public final List<SailorTarget> targets;
    public final List<FizzyGate> gates;
    public final List<DookieProjectile> projectiles;
    public final int drops;
    public final int combo;
    public final int points;
    public final double fizzAge;
    public final double dropAge;

    public RevengeSnapshot(RevengeStage phase, int level, double distance, double shipX, List targets, List gates,
            List projectiles, int ammo, int combo, int points, double recentGate, double recentBomb) {
        this.phase = phase;
        this.stage = phase;
        this.level = level;
        this.age = distance;
        this.elapsed = distance;
        this.shipX = shipX;
        // Both names refer to the one list passed in, so a change made through either shows in
        // both.
        this.sailors = targets;
        this.targets = targets;
        this.gates = gates;
        this.projectiles = projectiles;
        this.drops = ammo;
        this.combo = combo;
        this.points = points;
        this.fizzAge = recentGate;
        this.dropAge = recentBomb;
    }

    /**
     * Any stage past PILLARS counts as active: ANNOUNCEMENT, OCEAN and COMPLETION all give true.
     */
    public boolean isActive() {
        return phase != RevengeStage.PILLARS;
    }

    /**
     * Same answer as isActive, under a second name.
     */
    public boolean hasLeftPillars() {
        return isActive();
    }

    public double elapsed() {
        return elapsed;
    }

    /**
     * Returns the ammo count passed to the constructor, which is held in drops.
     */
    public int bombs() {
        return drops;
    }

    /**
     * Returns the points passed to the constructor.
     */
    public int bonus() {
        return points;
    }

    @Override
    public boolean equals(Object o) {
        // Lists are compared with equals, so element order and each element's value matter.
        // Doubles are compared with ==.
        return o instanceof RevengeSnapshot r && r.phase == phase && r.level == level && r.age == age && r.shipX == shipX
                && r.targets.equals(targets) && r.gates.equals(gates) && r.projectiles.equals(projectiles)
                && r.drops == drops && r.combo == combo && r.points == points && r.fizzAge == fizzAge && r.dropAge == dropAge;
    }

    @Override
    public int hashCode() {
        return Objects.hash(phase, level, age, shipX, targets, gates, projectiles, drops, combo, points, fizzAge, dropAge);
    }

    @Override
    public String toString() {
        // Prints only phase, level, age, ammo, combo and points, so two snapshots with the same
        // string can still be unequal.
        return "RevengeSnapshot(phase=" + phase + ", level=" + level + ", age=" + age + ", ammo=" + drops + ", combo=" + combo
                + ", points=" + points + ")";
    }
}
