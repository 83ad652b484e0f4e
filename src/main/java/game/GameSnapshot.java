/*
 * Immutable record of one moment of a run, holding the player's motion, scoring counters, timers,
 * difficulty, revenge state and the collections of obstacles, pickups and bursts. The constructor
 * checks only state and difficulty for null. equals and hashCode both cover all seventeen fields
 * in declaration order, so two snapshots match only when every value does.
 */
package game;

import common.HashUtil;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import shared.HashCodes;

public final class GameSnapshot {

    public final long runId;
    public final GameState state;
    public final double playerY;
    public final double velocityY;
    public final int score;
    public final int best;
    public final double flightSeconds;
    /**
     * Held as a plain Object. equals and hashCode call methods on it directly, so it must be
     * non-null in any snapshot that is compared or hashed.
     */
    public final Object obstacles;
    public final RevengeSnapshot revenge;
    public final int pillarPasses;
    public final int bonusPoints;
    public final Difficulty difficulty;
    public final double playerScale;
    public final double tinySeconds;
    public final double protectionSeconds;
    public final List pickups;
    public final List bursts;

    /**
     * The lists are stored by reference, so later changes made by the caller show through this
     * snapshot. obstacles, revenge, pickups and bursts are not null-checked, although equals and
     * hashCode call methods on them.
     */
    public GameSnapshot(long runId, GameState state, double playerY, double velocityY, int score, int best, double flightSeconds, List obstacles, RevengeSnapshot revenge, int pillarPasses, int bonusPoints, Difficulty difficulty, double playerScale, double tinySeconds, double protectionSeconds, List pickups, List bursts) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(difficulty, "difficulty");
        this.runId = runId;
        this.state = state;
        this.playerY = playerY;
        this.velocityY = velocityY;
        this.score = score;
        this.best = best;
        this.flightSeconds = flightSeconds;
        this.obstacles = obstacles;
        this.revenge = revenge;
        this.pillarPasses = pillarPasses;
        this.bonusPoints = bonusPoints;
        this.difficulty = difficulty;
        this.playerScale = playerScale;
        this.tinySeconds = tinySeconds;
        this.protectionSeconds = protectionSeconds;
        this.pickups = pickups;
        this.bursts = bursts;
    }

    /**
     * Plain accessor for revenge, which the constructor accepts without a null check.
     */
    public RevengeSnapshot getRevenge() {
        return this.revenge;
    }

    /**
     * Compares fields in declaration order and stops at the first mismatch. Double.compare treats
     * NaN as equal to NaN and 0.0 as different from -0.0, unlike ==, which keeps equality
     * consistent with hashing the doubles.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GameSnapshot)) {
            return false;
        }
        GameSnapshot other = (GameSnapshot) obj;
        if (this.runId != other.runId) {
            return false;
        }
        if (this.state != other.state) {
            return false;
        }
        if (Double.compare(this.playerY, other.playerY) != 0) {
            return false;
        }
        if (Double.compare(this.velocityY, other.velocityY) != 0) {
            return false;
        }
        if (this.score != other.score) {
            return false;
        }
        if (this.best != other.best) {
            return false;
        }
        if (Double.compare(this.flightSeconds, other.flightSeconds) != 0) {
            return false;
        }
        if (!this.obstacles.equals(other.obstacles)) {
            return false;
        }
        if (!this.revenge.equals(other.revenge)) {
            return false;
        }
        if (this.pillarPasses != other.pillarPasses) {
            return false;
        }
        if (this.bonusPoints != other.bonusPoints) {
            return false;
        }
        if (this.difficulty != other.difficulty) {
            return false;
        }
        if (Double.compare(this.playerScale, other.playerScale) != 0) {
            return false;
        }
        if (Double.compare(this.tinySeconds, other.tinySeconds) != 0) {
            return false;
        }
        if (Double.compare(this.protectionSeconds, other.protectionSeconds) != 0) {
            return false;
        }
        if (!this.pickups.equals(other.pickups)) {
            return false;
        }
        return this.bursts.equals(other.bursts);
    }

    /**
     * Folds each field into a running int with factor 31, in the same order as equals. runId goes
     * through Long.hashCode, which XORs its upper and lower 32 bits, so runId 1 starts the result
     * at 1. Any field fed into the hash must also be checked in equals, or two equal snapshots
     * could hash differently.
     */
    @Override
    public int hashCode() {
        int result = Long.hashCode(this.runId);
        result = result * 31;
        result += this.state.hashCode();
        result = result * 31;
        result = HashCodes.combineDouble(this.playerY, result, 31);
        result = HashCodes.combineDouble(this.velocityY, result, 31);
        result = HashUtil.combineInt(this.score, result, 31);
        result = HashUtil.combineInt(this.best, result, 31);
        result = HashCodes.combineDouble(this.flightSeconds, result, 31);
        result += this.obstacles.hashCode();
        result = result * 31;
        result += this.revenge.hashCode();
        result = result * 31;
        result = HashUtil.combineInt(this.pillarPasses, result, 31);
        result = HashUtil.combineInt(this.bonusPoints, result, 31);
        result += this.difficulty.hashCode();
        result = result * 31;
        result = HashCodes.combineDouble(this.playerScale, result, 31);
        result = HashCodes.combineDouble(this.tinySeconds, result, 31);
        result = HashCodes.combineDouble(this.protectionSeconds, result, 31);
        result += this.pickups.hashCode();
        result = result * 31;
        result += this.bursts.hashCode();
        return result;
    }

    /**
     * Debug text naming every field; nested objects and lists contribute their own toString
     * output.
     */
    @Override
    public String toString() {
        return "GameSnapshot(runId=" + this.runId + ", state=" + this.state + ", playerY=" + this.playerY + ", velocityY=" + this.velocityY + ", score=" + this.score + ", best=" + this.best + ", flightSeconds=" + this.flightSeconds + ", obstacles=" + this.obstacles + ", revenge=" + this.revenge + ", pillarPasses=" + this.pillarPasses + ", bonusPoints=" + this.bonusPoints + ", difficulty=" + this.difficulty + ", playerScale=" + this.playerScale + ", tinySeconds=" + this.tinySeconds + ", protectionSeconds=" + this.protectionSeconds + ", pickups=" + this.pickups + ", bursts=" + this.bursts + ")";
    }

}
