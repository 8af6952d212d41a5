/*
 * A Handler2 that also exposes its HandleController.
 */
package unnamed;

public interface HandleProvider extends Handler2 {
    HandleController getController();
}
