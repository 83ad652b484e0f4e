// Stand-in for a Compose snapshot-state holder type named by AppHelper's constructor (kind never built).
package snapshots;

public class SnapshotHolder {
}
