package unnamed;

import org.koin.core.scope.Scope;

/**
 * Every method looks up MeshManager from the container on each call instead of caching it. Each
 * call therefore uses whatever the container returns at that moment. No file of this version calls the four
 * methods (relay entries, active uploads, an entry's lookup, the whole list), and MeshManager holds none of
 * them: they wait in the piece SessionDelegate.2.java.
 */
public final class SessionDelegate implements Identifiable {
   public final Scope container;

   public SessionDelegate(Scope container) {
      this.container = container;
   }
}
