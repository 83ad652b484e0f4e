// Stand-in for kotlin.jvm.functions.Function1 under a renamed name; one family with C1.c_2.
package functions;

public interface Action extends C1.c_2 {
}
