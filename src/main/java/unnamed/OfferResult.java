/*
 * Three possible outcomes of an offer: ACCEPTED, DROPPED_OLDEST and REFUSED.
 */
package unnamed;

public enum OfferResult {
    ACCEPTED,
    DROPPED_OLDEST,
    REFUSED
}
