// Stand-in for Compose UI's DelegatableNode (minified).
package o0;

public interface j_2 {
}
