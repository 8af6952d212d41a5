/*
 * Marker subtype of TagBase that declares no members of its own.
 */
package unnamed;

public interface StreamTag extends TagBase {

}
