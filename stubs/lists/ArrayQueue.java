// Stand-in for kotlin.collections.ArrayDeque under a renamed name; one family with q1.ArrayDeque.
package lists;

public class ArrayQueue extends q1.ArrayDeque {
}
