/*
 * Turns Attributes and an options map into a HandlerResult.
 */
package unnamed;

import java.util.Map;

public interface RequestHandler {
   HandlerResult handle(Attributes input, Map options) throws CachedException, HandlerException, CachedException2;
}
