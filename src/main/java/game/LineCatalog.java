/*
 * Holds the fixed list of recorded voice lines and picks those that fit a flight event and the run
 * event behind it. findSailors first keeps lines whose trigger matches, drops the excluded id, and
 * drops adult-only lines unless includeAdult is set. It then applies per-line conditions tied to a
 * Crashed event. The result is a new list in catalog order.
 */
package game;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * Has no state of its own apart from the shared static list, so one instance can serve every
 * caller.
 */
public final class LineCatalog implements LineProvider {

    /**
     * Each entry is built with an id and a FlightEvent, among other values. The list has 53
     * entries: 18 CRASH, 9 START, 8 CRASH_STREAK, 6 RESTART, 5 NEAR_MISS, 4 PASS and 3
     * LONG_FLIGHT, and none for HIGH_SCORE. So findSailors returns an empty list for HIGH_SCORE.
     * "human-p2-16" is listed but findSailors never returns it.
     */
    public static final List lines = CollectionsKt.listOf(new VoiceLine[]{
            new VoiceLine("human-p1-001", FlightEvent.START, "All right, dumbass, let's fly.", 4.13, true, null, 80),
            new VoiceLine("human-p1-002", FlightEvent.RESTART, "We're doing this shit again.", 2.62, true, null, 80),
            new VoiceLine("human-p1-003", FlightEvent.START, "Buckle up!", 3.39, true, null, 80),
            new VoiceLine("human-p1-004", FlightEvent.LONG_FLIGHT, "Behold, the world's greatest flying disaster.", 5.16, true, null, 80),
            new VoiceLine("human-p1-005", FlightEvent.START, "Get ready!", 2.28, true, null, 80),
            new VoiceLine("human-p1-006", FlightEvent.START, "I was born to fly. Unfortunately.", 3.64, true, null, 80),
            new VoiceLine("human-p1-007", FlightEvent.RESTART, "Let's go. I got places to crash.", 4.66, true, null, 80),
            new VoiceLine("human-p1-008", FlightEvent.START, "You trust me with your wings? That's adorable.", 3.64, true, null, 80),
            new VoiceLine("human-p1-009", FlightEvent.PASS, "Watch this shit. I'm practically an eagle.", 3.96, true, null, 80),
            new VoiceLine("human-p1-010", FlightEvent.RESTART, "Come on, let's make some terrible decisions.", 5.26, true, null, 80),
            new VoiceLine("human-p1-011", FlightEvent.CRASH, "My ancestors are going to be embarrassed.", 2.52, true, null, 80),
            new VoiceLine("human-p1-012", FlightEvent.START, "I got wings, attitude, and absolutely no plan.", 4.44, true, null, 80),
            new VoiceLine("human-p1-013", FlightEvent.NEAR_MISS, "Nobody panic. Especially me.", 3.86, true, null, 80),
            new VoiceLine("human-p1-014", FlightEvent.PASS, "I feel aerodynamic!", 2.72, true, null, 80),
            new VoiceLine("human-p1-016", FlightEvent.START, "Here comes Dodo, your magnificent idiot.", 3.37, true, null, 80),
            new VoiceLine("human-p1-017", FlightEvent.CRASH, "What a crash!", 1.38, true, null, 80),
            new VoiceLine("human-p1-018", FlightEvent.CRASH, "Who put that fucking thing there?", 2.20, true, null, 80),
            new VoiceLine("human-p1-019", FlightEvent.CRASH, "Oh, that's great.", 1.42, true, null, 80),
            new VoiceLine("human-p1-020", FlightEvent.CRASH, "I meant to do that.", 2.04, true, null, 80),
            new VoiceLine("human-p1-021", FlightEvent.CRASH, "My beak, my beautiful beak.", 2.39, true, null, 80),
            new VoiceLine("human-p1-022", FlightEvent.CRASH, "Well, that went straight to hell.", 2.72, true, null, 80),
            new VoiceLine("human-p1-023", FlightEvent.CRASH, "Congratulations. You killed a bird.", 4.01, true, null, 80),
            new VoiceLine("human-p1-024", FlightEvent.CRASH, "Hope you're proud of yourself, asshole.", 2.53, true, null, 80),
            new VoiceLine("human-p1-025", FlightEvent.CRASH, "That pillar came out of nowhere.", 8.11, true, null, 80),
            new VoiceLine("human-p1-027", FlightEvent.CRASH, "I'm going to feel like shit tomorrow.", 4.02, true, null, 80),
            new VoiceLine("human-p1-028", FlightEvent.CRASH_STREAK, "Stop tapping that damn thing so hard.", 2.80, true, null, 80),
            new VoiceLine("human-p1-029", FlightEvent.CRASH, "I trust you with my life.", 2.08, true, null, 80),
            new VoiceLine("human-p1-030", FlightEvent.CRASH, "That's going to leave a fucking mark.", 2.13, true, null, 80),
            new VoiceLine("human-p1-031", FlightEvent.CRASH, "You owe me a new face!", 2.22, true, null, 80),
            new VoiceLine("human-p1-032", FlightEvent.CRASH_STREAK, "Again, are you shitting me?", 3.81, true, null, 80),
            new VoiceLine("human-p1-033", FlightEvent.CRASH_STREAK, "Have you considered using your other finger? Not the smelly one.", 4.73, true, null, 80),
            new VoiceLine("human-p1-034", FlightEvent.CRASH_STREAK, "We're not flying. We're collecting...", 5.11, true, null, 80),
            new VoiceLine("human-p1-035", FlightEvent.CRASH_STREAK, "Do you have a personal vendetta against birds?", 5.94, true, null, 80),
            new VoiceLine("human-p2-01", FlightEvent.START, "I fly better when I'm drunk. At least that's what the bartender told me.", 5.48, true, null, 80),
            new VoiceLine("human-p2-02", FlightEvent.NEAR_MISS, "Holy shit! That was close!", 4.06, true, null, 80),
            new VoiceLine("human-p2-03", FlightEvent.CRASH, "Who the fuck gave me a pilot's license?!", 2.92, true, null, 80),
            new VoiceLine("human-p2-04", FlightEvent.CRASH, "I'm not drunk! The sky is crooked!", 3.42, true, null, 80),
            new VoiceLine("human-p2-05", FlightEvent.LONG_FLIGHT, "My wings are flapping, my ass is clapping, and I ain't got a clue what's happening!", 4.46, true, null, 80),
            new VoiceLine("human-p2-06", FlightEvent.CRASH_STREAK, "If we crash one more time, I'm shitting on your windshield!", 4.50, true, null, 80),
            new VoiceLine("human-p2-07", FlightEvent.START, "I got two wings, three brain cells, and a drinking problem!", 3.50, true, null, 80),
            new VoiceLine("human-p2-08", FlightEvent.NEAR_MISS, "Mayday! Mayday!", 4.04, true, null, 80),
            new VoiceLine("human-p2-09", FlightEvent.RESTART, "I don't need flying lessons! I need a fucking exorcism!", 4.27, true, null, 80),
            new VoiceLine("human-p2-10", FlightEvent.RESTART, "Somebody hold my beer! I'm about to do something incredibly stupid!", 4.66, true, null, 80),
            new VoiceLine("human-p2-11", FlightEvent.NEAR_MISS, "I swear these fucking pillars are moving!", 2.44, true, null, 80),
            new VoiceLine("human-p2-12", FlightEvent.PASS, "I just farted so hard I changed directions!", 3.74, true, null, 80),
            new VoiceLine("human-p2-13", FlightEvent.PASS, "I'm a fucking public hazard!", 4.08, true, null, 80),
            new VoiceLine("human-p2-14", FlightEvent.LONG_FLIGHT, "If gravity wants me so bad, it can buy me a beer first!", 5.18, true, null, 80),
            new VoiceLine("human-p2-15", FlightEvent.CRASH, "I got more air time falling off a barstool!", 4.56, true, null, 80),
            new VoiceLine("human-p2-16", FlightEvent.NEAR_MISS, "Oh shit! That was terrifying!", 4.56, true, null, 80),
            new VoiceLine("human-p2-17", FlightEvent.CRASH_STREAK, "You fly like a one-eyed squirrel on fucking meth!", 4.46, true, null, 80),
            new VoiceLine("human-p2-18", FlightEvent.CRASH, "I'm not crashing! I'm aggressively landing!", 2.92, true, null, 80),
            new VoiceLine("human-p2-19", FlightEvent.CRASH_STREAK, "My ancestors didn't survive extinction for this bullshit!", 3.91, true, null, 80),
            new VoiceLine("human-p2-20", FlightEvent.RESTART, "I'm a DODO, not a fucking Boeing 747! Quit expecting miracles!", 4.90, true, null, 80)
    });

    /**
     * The shared instance that callers use in place of creating new ones.
     */
    public static final LineCatalog INSTANCE = new LineCatalog();

    /**
     * Always returns a fresh ArrayList, possibly empty, so callers may change it without touching
     * the catalog.
     */
    @Override
    public final ArrayList findSailors(RunEvent runEvent, FlightEvent flightEvent, boolean includeAdult) {
        Iterable source = lines;
        ArrayList filter = new ArrayList();
        Iterator iterator = source.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            VoiceLine line = (VoiceLine) element;
            if (line.trigger == flightEvent) {
                String id = line.id;
                Intrinsics.checkNotNullParameter(id, "id");
                // Drops "human-p2-16" for every event, the same exclusion CuePlayer.enqueue makes
                // by id and asset path. With includeAdult true, NEAR_MISS yields 4 of its 5 lines.
                if (!id.equals("human-p2-16")) {
                    // With includeAdult false only lines whose adultOnly is false survive; with
                    // true the flag is ignored.
                    if (includeAdult || !line.adultOnly) {
                        filter.add(element);
                    }
                }
            }
        }
        ArrayList result = new ArrayList();
        for (Object element : filter) {
            VoiceLine l = (VoiceLine) element;

            // Second pass: three ids depend on the run event and every other id is kept. A
            // runEvent that is not Crashed, null included, drops all three.
            switch (l.id) {
                case "human-p2-15":
                    // Needs a Crashed event with score at most 2: a score of 2 keeps the line, 3
                    // drops it.
                    if (runEvent instanceof Crashed && ((Crashed) runEvent).score() <= 2) {
                        result.add(element);
                    }
                    break;
                case "human-p1-018":
                    // This id and "human-p1-025" need a Crashed event whose cause is OBSTACLE.
                    if (runEvent instanceof Crashed && ((Crashed) runEvent).cause() == ObstacleType.OBSTACLE) {
                        result.add(element);
                    }
                    break;
                case "human-p1-025":
                    if (runEvent instanceof Crashed && ((Crashed) runEvent).cause() == ObstacleType.OBSTACLE) {
                        result.add(element);
                    }
                    break;
                default:
                    result.add(element);
            }
        }

        // Example for CRASH with includeAdult true: a Crashed event with score 5 and cause
        // OBSTACLE yields 17 of the 18 CRASH lines, dropping "human-p2-15". Score 1 with another
        // cause yields 16, and a non-Crashed event yields 15.
        return result;
    }

}
