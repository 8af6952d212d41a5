/*
 * Five steps in declared order, from STAY to GIVE_UP.
 */
package unnamed;

public enum RequestStep {
    STAY,
    REQUEST_CODED,
    REQUEST_ONE_M,
    REQUEST_FAST,
    GIVE_UP
}
