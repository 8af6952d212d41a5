/*
 * Creates a GroupCredentialsTask from a listener, a parameter map and a surface listener.
 */
package unnamed;

import java.util.Map;

public interface TaskFactory {
  public abstract GroupCredentialsTask create(
      Listener3 listener, Map params, SurfaceListener surfaceListener);
}
