// Stand-in for kotlin.collections.ArrayDeque under another name; one family with q1.ArrayDeque.
package q1;

public class i_2 extends ArrayDeque {
}
