/*
 * Holds two static instances, one of this class and one DefaultCallback, both created when the
 * class loads.
 */
package unnamed;

public final class SharedInstances {
    public static final SharedInstances defaultInstance = new SharedInstances();
    public static final DefaultCallback defaultCallback = new DefaultCallback();
}
