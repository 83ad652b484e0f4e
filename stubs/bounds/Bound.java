// Stand-in for a Compose text bound (one end of a selection range).
package bounds;

public final class Bound {
}
