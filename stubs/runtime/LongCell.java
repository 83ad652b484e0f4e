// Stand-in name for Compose's MutableLongState in the long-name dialect; one family with D.k0_2.
package runtime;

public interface LongCell {
}
