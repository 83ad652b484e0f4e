// Stand-in name for Compose's MutableFloatState (the game keeps a double in it); one family with D.h0_2.
package cells;

public interface ListCell {
}
