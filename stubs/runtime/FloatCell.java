// Stand-in name for Compose's MutableFloatState in the long-name dialect; one family with D.h0_2.
package runtime;

public interface FloatCell {
}
