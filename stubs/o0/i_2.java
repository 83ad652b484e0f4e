// Stand-in for Compose UI's CompositionLocalConsumerModifierNode.
package o0;

public interface i_2 {
}
