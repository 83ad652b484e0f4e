// Stand-in for Compose's RecomposeScope (minified D.v0_2): field d holds the re-run block. Every pass re-runs the
// whole tree here, so the block is kept but not needed.
package D;

public class v0_2 {
    public Object d;
}
