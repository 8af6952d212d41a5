/*
 * Abstract event sink; each subclass handles a LayerDrawScope.
 */
package unnamed;

public abstract class EventHandlerBase implements EventSink {
   public abstract void handle(LayerDrawScope scope);
}
