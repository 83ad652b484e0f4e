package game;

/** The ship has come into view, shortly after the ocean stage begins. */
public record RevengeIntroEvent() implements RevengeEvent {
}
