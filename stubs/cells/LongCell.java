// Stand-in name for Compose's MutableLongState; one family with D.k0_2.
package cells;

public interface LongCell {
}
