/*
 * Mutable holder for two independent boolean flags that both start false.
 */
package unnamed;

public final class BooleanPair {
    public boolean selected;
    public boolean expanded;
}
