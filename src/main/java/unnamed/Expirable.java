/*
 * Contract for objects that report whether they have expired.
 */
package unnamed;

public interface Expirable {
    boolean isExpired();
}
