// Stand-in for Compose's Density.
package J0;

public class b_2 {
}
