// Stand-in for the snapshot record of Compose's MutableFloatState (minified D.N0_2): c = the value (a double here).
package D;

public class N0_2 {
    public volatile double c;
}
