/*
 * Anything that exposes a name through getName.
 */
package unnamed;

public interface Named {
    public String getName();
}
