package game;

/** The dodo touched a tablet gate. */
public record GateHitEvent(int gateId) implements RevengeEvent {
}
