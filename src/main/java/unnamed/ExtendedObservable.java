/*
 * Sub-interface of ObservableBase that adds no members of its own.
 */
package unnamed;

public interface ExtendedObservable extends ObservableBase {
}
