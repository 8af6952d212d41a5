/*
 * Defines nine named status constants with no fields or behaviour.
 */
package unnamed;

public enum DeliveryStatus {
   Recorded,
   Pending,
   Hinted,
   Redundant,
   Contradicted,
   Contested,
   Ignored,
   Full,
   RateLimited;
}
