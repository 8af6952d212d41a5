/*
 * Interface that adds no members to Bounded.
 */
package unnamed;

public interface TypedCallback extends Bounded {

}
