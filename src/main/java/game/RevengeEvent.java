package game;

/** Something that happened in revenge mode; carried to listeners inside a Revenge run event. */
public interface RevengeEvent {
}
