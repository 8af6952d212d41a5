/*
 * Mutable pair of boolean flags, both false until assigned.
 */
package unnamed;

public final class FlagPair {
    public boolean enabled;
    public boolean visible;
}
