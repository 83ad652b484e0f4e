/*
 * Keeps a fixed table of sailor voice lines. Each entry ties one VoiceLine to one sailor type and
 * a set of trigger strings. The table is built once in the static initializer. linesFor filters it
 * by sailor type and an optional trigger, then returns only the VoiceLine parts, in table order.
 */
package game;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public abstract class SailorLines {
    /**
     * Set once in the static block below, before any call to linesFor can read it.
     */
    public static final List lines;

    /**
     * Returns a new list on each call. A null trigger matches every line of the given character;
     * otherwise a line matches only when its events contain the trigger. For example, CAPTAIN with
     * "SAILOR_SHIP_PANIC" yields the two captain entries that list that trigger, and CAPTAIN with
     * null yields all six captain entries.
     */
    public static ArrayList linesFor(SailorType character, String trigger) {
        ArrayList matching = new ArrayList();

        // The first pass keeps whole SailorLine entries that pass both tests. The second pass
        // unwraps each kept entry to its line field.
        for (Object item : lines) {
            SailorLine sailorLine = (SailorLine)item;
            // Character is compared by identity, which works for enum constants. The trigger is
            // checked only when it is non-null.
            if (sailorLine.character == character && (trigger == null || sailorLine.events.contains(trigger))) {
                matching.add(item);
            }
        }

        // collectionSizeOrDefault returns the size of a collection, or 10 for other iterables, so
        // this list starts sized to the number of matches.
        ArrayList voiceLines = new ArrayList(CollectionsKt.collectionSizeOrDefault(matching, 10));

        for (Object item : matching) {
            voiceLines.add(((SailorLine)item).line);
        }

        return voiceLines;
    }

    static {
        // The entry order here is the order linesFor returns. There are seven regular, six
        // captain, six theatrical and six young entries. In each entry the persona matches the
        // sailor type, and the trigger set holds that type's own HIT trigger. Some entries also
        // list the shared triggers SAILOR_SHIP_PANIC or SAILOR_MULTIPLE_HITS, and only those
        // entries match a lookup for those triggers. Every VoiceLine here is built with
        // FlightEvent.PASS, true, and 16 as its trailing arguments, so a new line added to a
        // lookup should follow the same pattern to sit beside the others.
        SailorLine[] all = new SailorLine[]{new SailorLine(new VoiceLine("sailor_regular_01", FlightEvent.PASS, "Holy shit. What the fuck was that?", 3.1, true, Persona.REGULAR, 16), SailorType.REGULAR, LayoutUtils.singleton2("SAILOR_REGULAR_HIT")), new SailorLine(new VoiceLine("sailor_regular_02", FlightEvent.PASS, "Captain, it's raining shit.", 2.36, true, Persona.REGULAR, 16), SailorType.REGULAR, LayoutUtils.setOf(new String[]{"SAILOR_REGULAR_HIT", "SAILOR_SHIP_PANIC"})), new SailorLine(new VoiceLine("sailor_regular_03", FlightEvent.PASS, "My eyes. My fucking eyes.", 3.16, true, Persona.REGULAR, 16), SailorType.REGULAR, LayoutUtils.singleton2("SAILOR_REGULAR_HIT")), new SailorLine(new VoiceLine("sailor_regular_04", FlightEvent.PASS, "Somebody shoot that damn bird!", 2.58, true, Persona.REGULAR, 16), SailorType.REGULAR, LayoutUtils.setOf(new String[]{"SAILOR_REGULAR_HIT", "SAILOR_SHIP_PANIC"})), new SailorLine(new VoiceLine("sailor_regular_05", FlightEvent.PASS, "I didn't sign up for this shit.", 2.2, true, Persona.REGULAR, 16), SailorType.REGULAR, LayoutUtils.singleton2("SAILOR_REGULAR_HIT")), new SailorLine(new VoiceLine("sailor_regular_06", FlightEvent.PASS, "That came straight out of his ass.", 2.58, true, Persona.REGULAR, 16), SailorType.REGULAR, LayoutUtils.singleton2("SAILOR_REGULAR_HIT")), new SailorLine(new VoiceLine("sailor_regular_07", FlightEvent.PASS, "Somebody get me a fucking bucket!", 2.5, true, Persona.REGULAR, 16), SailorType.REGULAR, LayoutUtils.singleton2("SAILOR_REGULAR_HIT")), new SailorLine(new VoiceLine("sailor_captain_08", FlightEvent.PASS, "\"Arr, who the fuck shit am I ship?\"", 3.44, true, Persona.CAPTAIN, 16), SailorType.CAPTAIN, LayoutUtils.singleton2("SAILOR_CAPTAIN_HIT")), new SailorLine(new VoiceLine("sailor_captain_09", FlightEvent.PASS, "Manda Cannons, kill that feathered bastard.", 3.94, true, Persona.CAPTAIN, 16), SailorType.CAPTAIN, LayoutUtils.setOf(new String[]{"SAILOR_CAPTAIN_HIT", "SAILOR_SHIP_PANIC"})), new SailorLine(new VoiceLine("sailor_captain_10", FlightEvent.PASS, "That's the third fucking hat today!", 2.9, true, Persona.CAPTAIN, 16), SailorType.CAPTAIN, LayoutUtils.setOf(new String[]{"SAILOR_CAPTAIN_HIT", "SAILOR_MULTIPLE_HITS"})), new SailorLine(new VoiceLine("sailor_captain_11", FlightEvent.PASS, "I've survived storms, pirates, scarvey, but not this shit.", 6.18, true, Persona.CAPTAIN, 16), SailorType.CAPTAIN, LayoutUtils.singleton2("SAILOR_CAPTAIN_HIT")), new SailorLine(new VoiceLine("sailor_captain_12", FlightEvent.PASS, "You just declared war on the wrong fucking captain.", 4.1, true, Persona.CAPTAIN, 16), SailorType.CAPTAIN, LayoutUtils.singleton2("SAILOR_CAPTAIN_HIT")), new SailorLine(new VoiceLine("sailor_captain_13", FlightEvent.PASS, "Abandoned ship. I mean, abandon ship or yeah.", 4.16, true, Persona.CAPTAIN, 16), SailorType.CAPTAIN, LayoutUtils.setOf(new String[]{"SAILOR_CAPTAIN_HIT", "SAILOR_SHIP_PANIC"})), new SailorLine(new VoiceLine("sailor_theatrical_14", FlightEvent.PASS, "Oh, I like that.", 2.24, true, Persona.THEATRICAL, 16), SailorType.THEATRICAL, LayoutUtils.singleton2("SAILOR_THEATRICAL_HIT")), new SailorLine(new VoiceLine("sailor_theatrical_15", FlightEvent.PASS, "Oh my, that's a little spicy.", 3.22, true, Persona.THEATRICAL, 16), SailorType.THEATRICAL, LayoutUtils.singleton2("SAILOR_THEATRICAL_HIT")), new SailorLine(new VoiceLine("sailor_theatrical_16", FlightEvent.PASS, "Well, hello there handsome.", 3.02, true, Persona.THEATRICAL, 16), SailorType.THEATRICAL, LayoutUtils.singleton2("SAILOR_THEATRICAL_HIT")), new SailorLine(new VoiceLine("sailor_theatrical_17", FlightEvent.PASS, "Is that all you got big boy?", 2.66, true, Persona.THEATRICAL, 16), SailorType.THEATRICAL, LayoutUtils.singleton2("SAILOR_THEATRICAL_HIT")), new SailorLine(new VoiceLine("sailor_theatrical_18", FlightEvent.PASS, "Captain, I think I'm in love!", 2.64, true, Persona.THEATRICAL, 16), SailorType.THEATRICAL, LayoutUtils.singleton2("SAILOR_THEATRICAL_HIT")), new SailorLine(new VoiceLine("sailor_theatrical_19", FlightEvent.PASS, "Oh, don't stop. Now!", 2.38, true, Persona.THEATRICAL, 16), SailorType.THEATRICAL, LayoutUtils.singleton2("SAILOR_THEATRICAL_HIT")), new SailorLine(new VoiceLine("sailor_young_20", FlightEvent.PASS, "Momma, I want to go home.", 2.68, true, Persona.YOUNG, 16), SailorType.YOUNG, LayoutUtils.singleton2("SAILOR_YOUNG_HIT")), new SailorLine(new VoiceLine("sailor_young_21", FlightEvent.PASS, "Why is it so warm? Why is it fucking warm?", 5.42, true, Persona.YOUNG, 16), SailorType.YOUNG, LayoutUtils.singleton2("SAILOR_YOUNG_HIT")), new SailorLine(new VoiceLine("sailor_young_22", FlightEvent.PASS, "He's circling back! He's fucking circling back!", 3.48, true, Persona.YOUNG, 16), SailorType.YOUNG, LayoutUtils.setOf(new String[]{"SAILOR_YOUNG_HIT", "SAILOR_SHIP_PANIC"})), new SailorLine(new VoiceLine("sailor_young_23", FlightEvent.PASS, "I'll take some of it with my mouth.", 2.3, true, Persona.YOUNG, 16), SailorType.YOUNG, LayoutUtils.singleton2("SAILOR_YOUNG_HIT")), new SailorLine(new VoiceLine("sailor_young_24", FlightEvent.PASS, "I can't taste colors.", 2.32, true, Persona.YOUNG, 16), SailorType.YOUNG, LayoutUtils.singleton2("SAILOR_YOUNG_HIT")), new SailorLine(new VoiceLine("sailor_young_25", FlightEvent.PASS, "Don't eat zigro shit, Captain!", 2.32, true, Persona.YOUNG, 16), SailorType.YOUNG, LayoutUtils.setOf(new String[]{"SAILOR_YOUNG_HIT", "SAILOR_SHIP_PANIC"}))};
        // The list keeps the array's order. Adding an entry to the array is enough to make it
        // visible to linesFor.
        lines = CollectionsKt.listOf(all);
    }
}
