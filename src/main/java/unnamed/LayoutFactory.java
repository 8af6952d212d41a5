/*
 * Builds a LayoutOutput from a width, a height, an attribute map and placement callbacks. The
 * default overload passes null for the extra block.
 */
package unnamed;

import java.util.Map;

public interface LayoutFactory extends LayoutDirectionScope {
   LayoutOutput createLayout(int width, int height, Map attributes, Callback3 extraBlock, Callback3 block);

   default LayoutOutput createLayoutSimple(int width, int height, Map attributes, Callback3 block) {
      return createLayout(width, height, attributes, null, block);
   }
}
