// Stand-in for an upstream kotlinx.coroutines.flow.Flow under a renamed name (collectFlow = collect).
package flowimpl;

public interface FlowBuilder {
    Object collectFlow(flow.FlowCollector collector, kotlin.coroutines.Continuation continuation);
}
