// Stand-in for kotlinx.coroutines.flow.FlowCollector under a renamed package (a type only).
package flow;

public interface FlowCollector {
}
