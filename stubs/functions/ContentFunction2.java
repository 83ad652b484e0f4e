// Stand-in for kotlin.jvm.functions.Function2 under a renamed name; one family with C1.e_2.
package functions;

public interface ContentFunction2 extends C1.e_2 {
}
