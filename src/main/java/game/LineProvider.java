/*
 * A single lookup from a run event and a flight event to a list, with an includeAdult flag.
 */
package game;

import java.util.ArrayList;

/** A source of voice lines for a run event and its trigger. */
public interface LineProvider {
    ArrayList findSailors(RunEvent runEvent, FlightEvent flightEvent, boolean includeAdult);
}
