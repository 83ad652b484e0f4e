// Stand-in for Compose's HorizontalAlignmentLine.
package m0;

public class j_2 {
}
