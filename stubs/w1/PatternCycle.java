// Stand-in for kotlin.enums.EnumEntries under a renamed name; one family with w1.a_2.
package w1;

public interface PatternCycle<E> extends a_2<E> {
}
