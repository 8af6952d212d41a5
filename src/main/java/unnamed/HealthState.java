/*
 * A four-valued health status; its ordinals run from 0 for Healthy to 3 for Unavailable, in the
 * declared order.
 */
package unnamed;

public enum HealthState {
   Healthy,
   ForegroundOnly,
   Degraded,
   Unavailable;
}
