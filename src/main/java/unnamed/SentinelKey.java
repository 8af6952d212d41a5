/*
 * Four distinct Marker instances with no state, told apart only by identity and exposed as
 * constants.
 */
package unnamed;

public final class SentinelKey implements Marker {
  public static final SentinelKey FIRST = new SentinelKey();

  public static final SentinelKey SECOND = new SentinelKey();

  public static final SentinelKey THIRD = new SentinelKey();

  public static final SentinelKey FOURTH = new SentinelKey();
}
