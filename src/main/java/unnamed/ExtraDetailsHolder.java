/*
 * Marker interface that extends Config2 and adds no members.
 */
package unnamed;

public interface ExtraDetailsHolder extends Config2 {
}
