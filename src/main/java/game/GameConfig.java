/*
 * Holds one fixed set of tuning numbers for a side-scrolling obstacle game, plus a chosen
 * difficulty. Every numeric field is a final constant, so instances differ only in difficulty. The
 * constructor's two checks on those constants therefore always pass. The constructor is the only
 * place a difficulty is set. The accessors, equals, hashCode and toString only read the fields.
 */
package game;

public final class GameConfig {
    public final double width = 360.0;
    public final double height = 640.0;
    public final double playerX = 100.0;
    public final double radius = 13.0;
    public final double gravity = 1150.0;
    public final double flapVelocity = -340.0;
    public final double maxFallSpeed = 540.0;
    public final double scrollSpeed = 125.0;
    public final double obstacleWidth = 62.0;
    public final double gapHeight = 188.0;
    public final double spacing = 220.0;
    /**
     * Starts 130 beyond the right edge given by width (490 - 360); spacing minus obstacleWidth
     * leaves 158 (220 - 62).
     */
    public final double firstObstacleX = 490.0;
    public final double groundY = 594.0;
    public final double nearMissDistance = 18.0;
    public final double skyTop = -300.0;
    @org.jetbrains.annotations.NotNull()
    public final game.Difficulty difficulty;
    
    // Bit 15 of the defaults mask selects the default difficulty.
    public GameConfig(game.Difficulty difficulty, int defaults) {
        super();
        // The mask test runs before the null check. With defaults 0x8000, even a null argument
        // becomes MEDIUM. With defaults 0, the caller's value is kept and must be non-null. Other
        // bits of defaults are ignored.
        if ((defaults & 0x8000) != 0) {
            difficulty = game.Difficulty.MEDIUM;
        }
        // Throws if difficulty is still null at this point, before any field is assigned.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(difficulty, "difficulty");
        this.difficulty = difficulty;
        // The ground must leave room for a gap plus some clearance, and the gap must fit the player.
        if (!(groundY > 4 * radius + gapHeight)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // 188 > 2 * 13 = 26, so this check also never throws for the fixed values.
        if (!(gapHeight > radius * 2)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }
    
    /**
     * Plain reads; obstacleWidth() and getObstacleWidth() return the same field, as do spacing()
     * and getSpacing().
     */
    public final Difficulty difficulty() { return difficulty; }
    public final double firstObstacleX() { return firstObstacleX; }
    public final double gapHeight() { return gapHeight; }
    public final double groundY() { return groundY; }
    public final double obstacleWidth() { return obstacleWidth; }
    public final double playerX() { return playerX; }
    public final double radius() { return radius; }
    public final double skyTop() { return skyTop; }
    public final double spacing() { return spacing; }

    public final double getWidth() {
        return width;
    }
    
    public final double getObstacleWidth() {
        return obstacleWidth;
    }
    
    public final double getSpacing() {
        return spacing;
    }
    
    @java.lang.Override()
    public boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GameConfig)) {
            return false;
        }
        GameConfig config = (GameConfig) other;
        // Double.compare keeps equality consistent with Double.hashCode for NaN and for 0.0 versus
        // -0.0, where == would not.
        if (Double.compare(width, config.width) != 0) {
            return false;
        }
        if (Double.compare(height, config.height) != 0) {
            return false;
        }
        if (Double.compare(playerX, config.playerX) != 0) {
            return false;
        }
        if (Double.compare(radius, config.radius) != 0) {
            return false;
        }
        if (Double.compare(gravity, config.gravity) != 0) {
            return false;
        }
        if (Double.compare(flapVelocity, config.flapVelocity) != 0) {
            return false;
        }
        if (Double.compare(maxFallSpeed, config.maxFallSpeed) != 0) {
            return false;
        }
        if (Double.compare(scrollSpeed, config.scrollSpeed) != 0) {
            return false;
        }
        if (Double.compare(obstacleWidth, config.obstacleWidth) != 0) {
            return false;
        }
        if (Double.compare(gapHeight, config.gapHeight) != 0) {
            return false;
        }
        if (Double.compare(spacing, config.spacing) != 0) {
            return false;
        }
        if (Double.compare(firstObstacleX, config.firstObstacleX) != 0) {
            return false;
        }
        if (Double.compare(groundY, config.groundY) != 0) {
            return false;
        }
        if (Double.compare(nearMissDistance, config.nearMissDistance) != 0) {
            return false;
        }
        if (Double.compare(skyTop, config.skyTop) != 0) {
            return false;
        }
        // The numeric fields hold the same constants in every instance, so this enum identity test
        // decides the result between two configs.
        return difficulty == config.difficulty;
    }
    
    @java.lang.Override()
    public int hashCode() {
        // Folds each field in the same order as equals, multiplying by 31 at each step; int
        // overflow wraps silently, which does not harm hashing.
        int result = Double.hashCode(width);
        result = result * 31 + Double.hashCode(height);
        result = result * 31 + Double.hashCode(playerX);
        result = result * 31 + Double.hashCode(radius);
        result = result * 31 + Double.hashCode(gravity);
        result = result * 31 + Double.hashCode(flapVelocity);
        result = result * 31 + Double.hashCode(maxFallSpeed);
        result = result * 31 + Double.hashCode(scrollSpeed);
        result = result * 31 + Double.hashCode(obstacleWidth);
        result = result * 31 + Double.hashCode(gapHeight);
        result = result * 31 + Double.hashCode(spacing);
        result = result * 31 + Double.hashCode(firstObstacleX);
        result = result * 31 + Double.hashCode(groundY);
        result = result * 31 + Double.hashCode(nearMissDistance);
        result = result * 31 + Double.hashCode(skyTop);
        // Enum hashCode is identity-based, so this value can differ between JVM runs even for the
        // same difficulty.
        return result * 31 + difficulty.hashCode();
    }
    
    @java.lang.Override()
    public java.lang.String toString() {
        return "GameConfig(width=" + width + ", height=" + height + ", playerX=" + playerX + ", radius=" + radius
                + ", gravity=" + gravity + ", flapVelocity=" + flapVelocity + ", maxFallSpeed=" + maxFallSpeed
                + ", scrollSpeed=" + scrollSpeed + ", obstacleWidth=" + obstacleWidth + ", gapHeight=" + gapHeight
                + ", spacing=" + spacing + ", firstObstacleX=" + firstObstacleX + ", groundY=" + groundY
                + ", nearMissDistance=" + nearMissDistance + ", skyTop=" + skyTop + ", difficulty=" + difficulty + ")";
    }
}
