package game;

/** A bomb was dropped. */
public record DroppedEvent(int bombId) implements RevengeEvent {
}
