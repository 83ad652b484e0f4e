/*
 * Picks voice lines so that each line of a key plays once per round in a random order, and the
 * first picks of a new round avoid the last three lines heard. next filters the offered lines,
 * merges new ids into the key's bag, and picks through firstUnplayed, starting a new shuffled
 * round when the current one is used up. It then records the pick in the recent list and saves
 * every bag as text. The Random and the store are set from outside. With no store, picks still
 * work but nothing is saved.
 */
package app.util;

import app.dodo.PreferencesHolder;
import app.dodo.SessionAction;
import game.ItemBag;
import game.VoiceLine;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Shuffle bags of voice lines, one per key: each round plays every line of the key once in a shuffled
 * order, and the first picks of a new round avoid the last three lines played. The bags are saved
 * after every pick in the format GameViewModel reads back.
 */
public final class ShuffleBags {
    public PreferencesHolder store;
    public kotlin.random.Random random;
    /**
     * A LinkedHashMap, so bags are saved in the order their keys were first used.
     */
    public Map bagsByKey = new LinkedHashMap();

    /** Splits a comma-separated id list; an empty text gives no ids. */
    public static ArrayList parseIds(String text) {
        ArrayList ids = new ArrayList();
        // Blank pieces are dropped: "a,,b" gives [a, b], and an empty text gives a single empty
        // piece, which is skipped.
        for (String id : text.split(",")) {
            if (!id.isBlank()) {
                ids.add(id);
            }
        }
        return ids;
    }

    /**
     * Picks the next line for the key among the offered lines whose id is not excluded, or null
     * when none is left.
     */
    public final VoiceLine next(String key, List lines, Set excludedIds) {
        LinkedHashMap offered = new LinkedHashMap();
        for (Object entry : lines) {
            VoiceLine line = (VoiceLine) entry;
            if (!excludedIds.contains(line.id)) {
                // When two offered lines share an id, the first one is kept.
                offered.putIfAbsent(line.id, line);
            }
        }
        if (offered.isEmpty()) {
            return null;
        }
        ItemBag bag = (ItemBag) bagsByKey.get(key);
        if (bag == null) {
            bag = new ItemBag(new ArrayList(), new LinkedHashSet(), new ArrayList());
            bagsByKey.put(key, bag);
        }
        // A line not seen before joins the current round at a random place.
        for (Object id : offered.keySet()) {
            if (!bag.order.contains(id)) {
                // The insert index runs from 0 to size inclusive, so a new id can also land at the
                // end of the order.
                bag.order.add(random.nextInt(bag.order.size() + 1), id);
                bag.remaining.add(id);
            }
        }
        Object picked = firstUnplayed(bag, offered);
        if (picked == null) {
            // Every offered line was played this round: a new round in a new order.
            for (int i = bag.order.size() - 1; i > 0; i--) {
                int j = random.nextInt(i + 1);
                // set returns the old value, so this one line swaps the items at i and j.
                bag.order.set(i, bag.order.set(j, bag.order.get(i)));
            }
            bag.remaining.clear();
            bag.remaining.addAll(bag.order);
            // Only recently heard lines can fill the round's first picks, so a line from the last
            // three is chosen here only when no other offered line remains.
            picked = firstUnplayed(bag, offered);
        }
        bag.remaining.remove(picked);
        bag.recent.remove(picked);
        // The pick moves to the end of recent; recent then keeps at most the three latest picks,
        // oldest first.
        bag.recent.add(picked);
        while (bag.recent.size() > 3) {
            bag.recent.remove(0);
        }
        save();
        return (VoiceLine) offered.get(picked);
    }

    /** The first offered id of the round still unplayed, preferring one not heard recently, else the one heard longest ago. */
    private static Object firstUnplayed(ItemBag bag, Map offered) {
        Object fallback = null;
        for (Object id : bag.order) {
            if (bag.remaining.contains(id) && offered.containsKey(id)) {
                if (!bag.recent.contains(id)) {
                    return id;
                }
                // Among offered lines that were heard recently, the one with the lowest index in
                // recent wins. With recent [a, b, c] and only b and c unplayed, b is chosen.
                if (fallback == null || bag.recent.indexOf(id) < bag.recent.indexOf(fallback)) {
                    fallback = id;
                }
            }
        }
        return fallback;
    }

    private void save() {
        if (store == null) {
            return;
        }
        // The first line of the text is a header; each bag follows on its own line, formatted by
        // SessionAction kind 11.
        StringBuilder text = new StringBuilder("dodo-bags-v1\n");
        SessionAction line = new SessionAction(11);
        for (Iterator it = bagsByKey.entrySet().iterator(); it.hasNext();) {
            text.append((String) line.invoke(it.next()));
            if (it.hasNext()) {
                text.append('\n');
            }
        }
        // SharedPreferences.apply writes the text in the background, and the saved text replaces
        // the previous one.
        store.preferences.edit().putString("shuffle-bags-v1", text.toString()).apply();
    }
}
