/*
 * Groups the three collections of one shuffle bag. The passed instances are kept as they are, so a
 * caller that mutates them changes the bag.
 */
package game;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * One shuffle bag of voice line ids: the shuffled order of the round, the ids not yet played in it,
 * and the last three ids played.
 */
public final class ItemBag {
    public final ArrayList order;
    public final LinkedHashSet remaining;
    public final ArrayList recent;

    public ItemBag(ArrayList order, LinkedHashSet remaining, ArrayList recent) {
        this.order = order;
        this.remaining = remaining;
        this.recent = recent;
    }
}
