// Stand-in for Compose UI's ViewConfiguration: c() = touch slop.
package p0;

public class S0_2 {
    public float c() {
        // Fixed here; Compose reads the platform's scaled touch slop.
        return 8f;
    }
}
