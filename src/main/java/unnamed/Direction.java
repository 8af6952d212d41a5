package unnamed;

/**
 * Which way the messages of a latency record (LatencyStat, written as "dir") went: received ones, timed from their
 * send to their arrival, or sent ones, timed from their send to the peer's receipt (DeleteRecordAction kinds 6
 * and 7 read the two). The constants are a guess: no file of this version makes a LatencyStat.
 */
public enum Direction {
    IN,
    OUT
}
