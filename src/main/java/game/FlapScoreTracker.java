/*
 * Mutable per-run counters beside the flap records, which are read once, at construction, from the
 * holder's preferences.
 */
package game;

import app.dodo.PreferencesHolder;

/**
 * Flap counter for the run with id lastTick: lastFlapTick flaps so far, and the stored records.
 * Callers do the counting and saving; this loads the records from the store's preferences.
 */
public final class FlapScoreTracker {
    public final Object storage;
    public Object records;
    public long lastTick;
    public long lastFlapTick;

    public FlapScoreTracker(PreferencesHolder storage) {
        this.storage = storage;
        // Keys not yet stored read as 0, so a first launch starts with best and total both zero.
        this.records = new FlapRecords(storage.preferences.getLong("best-flaps", 0L),
                storage.preferences.getLong("total-flaps", 0L));
    }
}
