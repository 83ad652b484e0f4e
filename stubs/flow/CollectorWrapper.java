// Stand-in for the collector a distinct-until-changed flow hands upstream: the box with the previous
// value, the downstream collector and the flow's state.
package flow;

public final class CollectorWrapper implements FlowCollector {
    public final intrinsics.CoroutineBox previous;
    public final FlowCollector downstream;
    public final FlowState state;

    public CollectorWrapper(intrinsics.CoroutineBox previous, FlowCollector downstream, FlowState state) {
        this.previous = previous;
        this.downstream = downstream;
        this.state = state;
    }
}
