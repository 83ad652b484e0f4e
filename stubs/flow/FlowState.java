// Stand-in for the state object of a distinct-until-changed flow (key selector / equivalence) under a
// renamed package (a type only).
package flow;

public interface FlowState {
}
