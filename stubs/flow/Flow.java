// Stand-in for kotlinx.coroutines.flow.Flow under a renamed package.
package flow;

public interface Flow {
    Object collect(FlowCollector collector, kotlin.coroutines.Continuation continuation);
}
