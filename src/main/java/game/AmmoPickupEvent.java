package game;

/** The dodo flew through a gate's gap and took its ammo. */
public record AmmoPickupEvent(int gateId) implements RevengeEvent {
}
