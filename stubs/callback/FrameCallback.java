// Stand-in for kotlin.jvm.functions.Function1 under a renamed name: the frame callback handed to withFrameNanos.
package callback;

public interface FrameCallback extends kotlin.jvm.functions.Function1<Object, Object> {
}
