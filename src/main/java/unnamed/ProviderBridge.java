/*
 * Adapts a PathHolder to NodeUtils2 by reporting the holder's info as the current info.
 */
package unnamed;

public final class ProviderBridge extends NodeUtils2 {
   public final PathHolder delegate;

   public ProviderBridge(PathHolder delegate) {
      this.delegate = delegate;
   }

   @Override
   public final Buffer2 getCurrentInfo() {
      return this.delegate.getInfo();
   }
}
