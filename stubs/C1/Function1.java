// Stand-in for kotlin.jvm.functions.Function1 under a renamed package; one family with C1.c_2.
package C1;

public interface Function1 extends c_2 {
}
