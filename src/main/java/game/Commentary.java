/*
 * Builds, once at class load, a fixed catalogue of spoken lines for every flight event and serves
 * them filtered by event and by whether adult lines are allowed. The static block calls buildLines
 * once per event, passing four gentle and four adult lines. buildLines appends eight
 * event-specific lines, turns all sixteen into VoiceLine records and returns them, and the results
 * are concatenated into messages. findSailors then scans messages in order and copies the matching
 * entries into a new list; nothing in this class writes to messages after the static block.
 */
package game;

import kotlin.text.StringsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

public final class Commentary implements LineProvider {
    /**
     * Holds 128 lines, sixteen for each of the eight events built in the static block, grouped by
     * event in the order the calls below run.
     */
    public static final List messages;

    static {
        // The builder starts with capacity 10 and grows as each event adds its sixteen lines;
        // build turns it into the list stored in messages.
        ListBuilder builder = new ListBuilder(10);
        List gentle = CollectionsKt.listOf("Tiny wings. Massive confidence. Tap to flap.", "Evolution said no. You tapped yes.", "Welcome aboard. Our pilot has no qualifications.", "Flight school called. They want their bird back.");
        List extreme = CollectionsKt.listOf("All right, dumbass. Let's pretend we know how to fly.", "Tiny wings, big mouth. Let's fuck this up spectacularly.", "Welcome to questionable aviation. Try not to eat shit.", "I'm a dodo. What's your excuse for being this ridiculous?");
        // Each call appends one event's block, so the order of these calls fixes the order of
        // messages, and findSailors keeps that order in its results.
        builder.addAll(buildLines(FlightEvent.START, gentle, extreme));
        List gentle2 = CollectionsKt.listOf("One gap down. Suspiciously competent.", "You cleared it! Nobody panic.", "Nice flying. I hate how surprised I am.", "Look at you, making gravity work overtime.");
        List extreme2 = CollectionsKt.listOf("Holy shit, you missed the rock on purpose!", "Keep going, you magnificent disaster.", "Not bad, dumbass. Not bad at all.", "Another point! That's some premium bullshit right there.");
        builder.addAll(buildLines(FlightEvent.PASS, gentle2, extreme2));
        List gentle3 = CollectionsKt.listOf("That gap almost filed a complaint.", "Close shave. I prefer my feathers attached.", "My life just flashed before my enormous beak.", "That was skill. Probably. Let's call it skill.");
        List extreme3 = CollectionsKt.listOf("HOLY FUCK! THAT WAS CLOSE!", "My feathers nearly shat themselves!", "That rock just kissed my ass!", "A little breathing room, you reckless bastard!");
        builder.addAll(buildLines(FlightEvent.NEAR_MISS, gentle3, extreme3));
        List gentle4 = CollectionsKt.listOf("Outstanding. You found the solid part.", "Flight cancelled. Ego still airborne.", "The rock wins. Again.", "An excellent landing, if we ignore absolutely everything.");
        List extreme4 = CollectionsKt.listOf("YOU CAN'T FLY FOR SHIT!", "Well, that was a fucking masterclass in failure.", "I said flap, not faceplant, dumbass!", "Congratulations. You headbutted geology.");
        builder.addAll(buildLines(FlightEvent.CRASH, gentle4, extreme4));
        List gentle5 = CollectionsKt.listOf("Again? The obstacle is getting bored.", "We have now collected several examples of what not to do.", "I'm starting to understand the extinction thing.", "You keep flying. I'll keep judging.");
        List extreme5 = CollectionsKt.listOf("BRO, ARE YOU EVEN TRYING?", "Same bird. Same rocks. Same dumbass decisions.", "At this point the rocks are filing for a restraining order.", "Try using those fingers for something useful, you disaster.");
        builder.addAll(buildLines(FlightEvent.CRASH_STREAK, gentle5, extreme5));
        List gentle6 = CollectionsKt.listOf("A personal best! I always believed in you. Briefly.", "New record! Finally, evidence of brain activity.", "You did it! I will be insufferable about this.", "Look at that score. That's actually impressive.");
        List extreme6 = CollectionsKt.listOf("HOLY SHIT! YOU ACTUALLY DID SOMETHING RIGHT!", "New record, you glorious little bastard!", "Fuck yes! That's how you fly a very questionable bird!", "Well, I'll be damned. You can actually do this.");
        builder.addAll(buildLines(FlightEvent.HIGH_SCORE, gentle6, extreme6));
        List gentle7 = CollectionsKt.listOf("Still alive? This wasn't in the script.", "I'm getting tired of being impressed.", "Keep it up. You're making extinction look optional.", "Long flight. Tiny wings. Unreasonably large ego.");
        List extreme7 = CollectionsKt.listOf("You're still going? You stubborn magnificent bastard.", "Holy shit. We might actually be good at this.", "Don't screw it up now. I've already started bragging.", "More flying, less dying. That's the fucking spirit.");
        builder.addAll(buildLines(FlightEvent.LONG_FLIGHT, gentle7, extreme7));
        List gentle8 = CollectionsKt.listOf("New flight. Same questionable pilot.", "Back again? I admire the denial.", "Fresh start. Let's keep the beak off the rocks.", "One more try. I respect the commitment. Mostly.");
        List extreme8 = CollectionsKt.listOf("HERE WE GO AGAIN, DUMBASS!", "New run, same bullshit. Let's go!", "You came back? You beautiful, stubborn idiot.", "Flap first. Regret everything later.");
        builder.addAll(buildLines(FlightEvent.RESTART, gentle8, extreme8));
        messages = CollectionsKt.build(builder);
    }

    /**
     * Returns sixteen VoiceLine records for one event, in a fixed order: the four gentle lines
     * given, the four adult ones given, then the eight lines chosen by the switch below. Each text
     * travels as a pair with its adult flag. The flag becomes the record's adult marker, which
     * findSailors uses to drop adult lines when they are not allowed.
     */
    public static ArrayList buildLines(FlightEvent flightEvent, List lines, List adultLines) {
        // Gentle lines are paired with false and, below, adult lines with true; sizing each list
        // from its input avoids regrowth.
        List gentle = new ArrayList(CollectionsKt.collectionSizeOrDefault(lines, 10));
        for (Object line : lines) {
            gentle.add(new Pair((String) line, Boolean.FALSE));
        }
        List extreme = new ArrayList(CollectionsKt.collectionSizeOrDefault(adultLines, 10));
        for (Object line : adultLines) {
            extreme.add(new Pair((String) line, Boolean.TRUE));
        }
        List generic = CollectionsKt.plus(gentle, extreme);
        List eventLines;
        // The branch is picked by the event's ordinal, so it follows FlightEvent's declaration
        // order. Reordering or inserting constants would attach these lines to other events, and
        // an ordinal above 7 reaches the default branch and throws.
        switch (flightEvent.ordinal()) {
            case 0:
                eventLines = CollectionsKt.listOf(new Pair("Heh-heh. Wings out. Brain still loading.", Boolean.FALSE), new Pair("I have a flight plan! Wait. That's a sandwich.", Boolean.FALSE), new Pair("Beak forward! Other forward! Is there another forward?", Boolean.FALSE), new Pair("Captain Dodo reporting for whatever this is.", Boolean.FALSE), new Pair("Let's flap, you chaotic little shit!", Boolean.TRUE), new Pair("Who needs a pilot's license when you've got this much bullshit?", Boolean.TRUE), new Pair("I'm aerodynamic as fuck. In theory.", Boolean.TRUE), new Pair("Heh-heh. We are so beautifully unqualified for this shit.", Boolean.TRUE));
                break;
            case 1:
                eventLines = CollectionsKt.listOf(new Pair("Holy crap! Look at me go!", Boolean.FALSE), new Pair("Heh-heh! I meant to do that. Did I?", Boolean.FALSE), new Pair("A point! Is that edible? No? Still excited!", Boolean.FALSE), new Pair("Flap flap! The idiot is airborne!", Boolean.FALSE), new Pair("Ha! That gap can kiss my fluffy ass!", Boolean.TRUE), new Pair("Another point! My single brain cell is on fire!", Boolean.TRUE), new Pair("Fuck yes! Accidentally talented!", Boolean.TRUE), new Pair("Look at us! Two dumbasses, one glorious flight!", Boolean.TRUE));
                break;
            case 2:
                eventLines = CollectionsKt.listOf(new Pair("Eep! My beak felt that in advance!", Boolean.FALSE), new Pair("I saw my life! Mostly snacks!", Boolean.FALSE), new Pair("Who put that rock next to all this sky?", Boolean.FALSE), new Pair("Heh! Nearly became a very flat bird!", Boolean.FALSE), new Pair("OH SHIT! I ALMOST LOST MY ASS!", Boolean.TRUE), new Pair("Fuck! I think my tail just resigned!", Boolean.TRUE), new Pair("That was close enough to smell my own panic!", Boolean.TRUE), new Pair("Hey, rock! Personal fucking space!", Boolean.TRUE));
                break;
            case 3:
                eventLines = CollectionsKt.listOf(new Pair("Ow! Was that the ground or my career?", Boolean.FALSE), new Pair("I have wings! Nobody mentioned steering!", Boolean.FALSE), new Pair("Bonk! Heh-heh. Why am I laughing?", Boolean.FALSE), new Pair("I meant to stop. With my face. Apparently.", Boolean.FALSE), new Pair("WHAT THE FUUUCK?! I HAVE WINGS, NOT A PILOT'S LICENSE!", Boolean.TRUE), new Pair("My ass! My beautiful, completely useless ass!", Boolean.TRUE), new Pair("Oh, fuck! I trusted the wrong end of gravity!", Boolean.TRUE), new Pair("Heh-heh... ow. That was a stupid fucking idea.", Boolean.TRUE));
                break;
            case 4:
                eventLines = CollectionsKt.listOf(new Pair("I am learning! Mostly which bits of me hurt!", Boolean.FALSE), new Pair("Same rock? New rock? My face can't tell anymore!", Boolean.FALSE), new Pair("Heh-heh! We should try being good. Just for variety.", Boolean.FALSE), new Pair("Is this practice, or are we feeding the mountain?", Boolean.FALSE), new Pair("YOU KNOW WHAT? I THINK WE'RE BOTH FUCKING STUPID!", Boolean.TRUE), new Pair("Again?! My last brain cell just said fuck this!", Boolean.TRUE), new Pair("We've tried crashing. Have we tried literally anything else?", Boolean.TRUE), new Pair("Heh-heh! The rock's kicking our ass and it doesn't have legs!", Boolean.TRUE));
                break;
            case 5:
                eventLines = CollectionsKt.listOf(new Pair("A record! Somebody frame my confused little face!", Boolean.FALSE), new Pair("Heh-heh! I'm proud! Is that what this feeling is?", Boolean.FALSE), new Pair("New best! My brain needs a minute to catch up!", Boolean.FALSE), new Pair("We did it! I shall now strut irresponsibly!", Boolean.FALSE), new Pair("Holy fucking feathers! A new record!", Boolean.TRUE), new Pair("You magnificent dumbass! That's our best yet!", Boolean.TRUE), new Pair("Fuck yes! I take back almost half the things I said!", Boolean.TRUE), new Pair("A record! My tiny brain is losing its shit!", Boolean.TRUE));
                break;
            case 6:
                eventLines = CollectionsKt.listOf(new Pair("Heh-heh... we are impressively bad at this!", Boolean.FALSE), new Pair("Fresh wings! Same brain! That might be the problem!", Boolean.FALSE), new Pair("Back to flying! Wait, were we flying before?", Boolean.FALSE), new Pair("Heh! This time I have a plan. Flap. That's the plan.", Boolean.FALSE), new Pair("HEH-HEH... WE SUCK!", Boolean.TRUE), new Pair("All right, fuck it! Wings first, questions never!", Boolean.TRUE), new Pair("One more go, you stubborn little shit!", Boolean.TRUE), new Pair("Heh-heh! Let's disappoint gravity again, dumbass!", Boolean.TRUE));
                break;
            case 7:
                eventLines = CollectionsKt.listOf(new Pair("Holy crap! Look at me go! Who's steering?", Boolean.FALSE), new Pair("Heh-heh! Are we there yet? Where is there?", Boolean.FALSE), new Pair("I'm flying! I'm tired! I'm confused! Keep going!", Boolean.FALSE), new Pair("My wings are doing great! My thoughts are mostly soup!", Boolean.FALSE), new Pair("Still alive! Fuck knows how, but I'll take it!", Boolean.TRUE), new Pair("Heh-heh! I'm a majestic little bastard!", Boolean.TRUE), new Pair("Look at me go! Evolution can kiss my ass!", Boolean.TRUE), new Pair("Don't stop now! I just figured out which way is fucking up!", Boolean.TRUE));
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Event-specific lines go after the eight passed in, giving every event exactly sixteen
        // entries.
        List all = CollectionsKt.plus(generic, eventLines);
        ArrayList handles = new ArrayList(CollectionsKt.collectionSizeOrDefault(all, 10));
        int index = 0;
        for (Object entry : all) {
            int next = index + 1;
            // Guards against the counter wrapping past Integer.MAX_VALUE into negatives; with
            // sixteen entries it stays far below that.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Pair pair = (Pair) entry;
            String text = (String) pair.getFirst();
            boolean adult = ((Boolean) pair.getSecond()).booleanValue();
            // Locale.ROOT keeps the lowercase name independent of the device locale, so CRASH
            // yields ids such as crash-5. Duration example: "The rock wins. Again." splits into 4
            // words, and 4 / 2.8 + 0.5 ≈ 1.93. "HEH-HEH... WE SUCK!" has 3 words, and 3 / 2.8 +
            // 0.5 ≈ 1.57, so 1.8 is used instead. Splitting on single spaces counts every
            // space-separated piece as a word.
            String eventName = flightEvent.name().toLowerCase(Locale.ROOT);
            // display time grows with the word count, never below 1.8
            handles.add(new VoiceLine(eventName + "-" + index, flightEvent, text, Math.max(1.8d, ((double) StringsKt.split(text, new String[]{" "}, false, 0).size()) / 2.8d + 0.5d), adult, null, 80));
            index = next;
        }
        return handles;
    }

    /**
     * Returns a new list holding, in catalogue order, each line whose trigger is the given flight
     * event, leaving out adult-only lines unless allowAdultRiff is true. With the catalogue above,
     * that is 8 lines without adult ones and 16 with them.
     */
    @Override
    public final ArrayList findSailors(RunEvent runEvent, FlightEvent flightEvent, boolean allowAdultRiff) {
        ArrayList result = new ArrayList();
        List gagList = messages;

        ListIterator iterator = gagList.listIterator(0);
        while (iterator.hasNext()) {
            Object element = iterator.next();
            VoiceLine handle = (VoiceLine) element;
            // Triggers are enum constants, so identity comparison is exact. Every stored trigger
            // is non-null, so a null flightEvent matches nothing and yields an empty list.
            if (handle.trigger == flightEvent && (allowAdultRiff || !handle.adultOnly)) {
                result.add(element);
            }
        }
        return result;
    }
}
