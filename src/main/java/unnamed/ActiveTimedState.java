/*
 * Mutable record pairing a state holder with a nanosecond timestamp and an active flag.
 */
package unnamed;

public final class ActiveTimedState extends BaseState {

   public StateHolder state;
   public long timestampNanos;
   public boolean isActive;

}
