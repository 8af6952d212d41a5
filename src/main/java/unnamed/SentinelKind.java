/*
 * Five distinct instances with no state; they can be told apart only by reference identity.
 */
package unnamed;

public final class SentinelKind implements Marker {
    public static final SentinelKind first = new SentinelKind();
    public static final SentinelKind second = new SentinelKind();
    public static final SentinelKind third = new SentinelKind();
    public static final SentinelKind fourth = new SentinelKind();
    public static final SentinelKind fifth = new SentinelKind();
}
