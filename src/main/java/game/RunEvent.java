/*
 * Common contract for run events: each exposes the id of its run as a long.
 */
package game;

public interface RunEvent {

    long getRunId();

}
