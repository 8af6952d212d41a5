/*
 * Type whose only member, link, returns another Linkable.
 */
package unnamed;

public interface Linkable {
    Linkable link();
}
