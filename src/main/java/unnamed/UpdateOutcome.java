/*
 * Three possible results of an update: updated, removed or refused.
 */
package unnamed;

public enum UpdateOutcome {
    UPDATED,
    REMOVED,
    REFUSED
}
