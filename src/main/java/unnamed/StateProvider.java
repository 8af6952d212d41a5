/*
 * State source that also exposes its current request state as an Orientation3.
 */
package unnamed;

public interface StateProvider extends StateSource {
   Orientation3 getRequestState();
}
