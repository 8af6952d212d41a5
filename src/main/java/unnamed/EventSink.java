/*
 * Extends Drawable2 with a close callback and an event callback that takes a stage.
 */
package unnamed;

public interface EventSink extends Drawable2 {
  void onClose();
  
  void onEvent(EventContext context, Stage stage);
}
