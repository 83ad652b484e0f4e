package game;

/** Revenge mode starts at the given level. */
public record RevengeStartEvent(int level) implements RevengeEvent {
}
