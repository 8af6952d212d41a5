/*
 * Marker interface that extends Invoker without adding any methods.
 */
package unnamed;

public interface CameraOperation extends Invoker {
}
