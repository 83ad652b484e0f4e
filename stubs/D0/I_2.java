// Stand-in for Compose's TextInclusionStrategy.
package D0;

public class I_2 {
}
