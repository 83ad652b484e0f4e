// Stand-in name for Compose's MutableIntState (intValue = getIntValue); one family with D.j0_2.
package cells;

public interface IntCell {
    int intValue();
}
