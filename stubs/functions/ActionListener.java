// Stand-in for kotlin.jvm.functions.Function0 under a renamed name (invoke or call); one family with C1.a_2.
package functions;

public interface ActionListener extends C1.a_2 {
    @Override
    default Object invoke() {
        return call();
    }

    default Object call() {
        return c();
    }
}
