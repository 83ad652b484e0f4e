// Stand-in for Compose's TextStyle (text layout side).
package x0;

public class I_2 {
}
