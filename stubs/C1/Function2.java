// Stand-in for kotlin.jvm.functions.Function2 under a renamed package; one family with C1.e_2.
package C1;

public interface Function2 extends e_2 {
}
