// Stand-in for Compose's SnapshotKt (minified N.n_2): t(record, state) = readable(record, state); there are no
// snapshots here, so the record itself is current.
package N;

public final class n_2 {
    public static Object t(Object record, Object state) {
        // Compose's readable also reports the read to the snapshot's read observer. This stub
        // records nothing and ignores state.
        return record;
    }
}
