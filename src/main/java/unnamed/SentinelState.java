/*
 * Provides three distinct singleton instances. The class adds no fields, so only object identity
 * tells them apart.
 */
package unnamed;

public final class SentinelState extends SentinelBase {
   public static final SentinelState FIRST_SENTINEL = new SentinelState();
   public static final SentinelState SECOND_SENTINEL = new SentinelState();
   public static final SentinelState THIRD_SENTINEL = new SentinelState();
}
