package game;

/** A dropped bomb fell past the ship without a hit. */
public record ShotMissedEvent(int shotId) implements RevengeEvent {
}
