// Stand-in name for Compose's MutableIntState in the long-name dialect; one family with D.j0_2.
package runtime;

public interface IntCell {
}
