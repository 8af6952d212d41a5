/*
 * Adds queries for a State, an active flag, a duration and an extras map to Responder and Bounded.
 */
package unnamed;

import java.util.Map;

public interface PresenterState extends Responder, Bounded {
   State getState();

   boolean isActive();

   long getDuration();

   Map getExtras();
}
