/*
 * Singleton event: the private constructor leaves INSTANCE as the only instance, so comparing by
 * identity is enough.
 */
package game;

/** Revenge mode is over; pillars come back. */
public final class RevengeFinishedEvent implements RevengeEvent {
    public static final RevengeFinishedEvent INSTANCE = new RevengeFinishedEvent();

    private RevengeFinishedEvent() {
    }

    @Override
    public String toString() {
        return "RevengeFinishedEvent";
    }
}
