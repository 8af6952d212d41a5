/*
 * Builds a CameraPipeHandle around a backend made from the given config and its app context, and
 * wraps that setup in a "CameraPipe" trace section.
 */
package unnamed;

import android.os.Trace;

public abstract class CameraPipeLauncher {
   public static final SharedInt sharedPool = ComposeUtils.wrapInt(0);

   public static final CameraPipeHandle create(final PipeConfig config) {
      CameraBackendHolder backend;
      try {
         Trace.beginSection("CameraPipe");
         ConfigCallback callback = new ConfigCallback(config, (byte) 11);
         IdentityKeys identityKeys = new IdentityKeys(config.appContext);
         backend = new CameraBackendHolder(callback, identityKeys);
      } finally {
         // Runs even when a constructor throws, so the trace section opened above is always
         // closed.
         Trace.endSection();
      }

      return new CameraPipeHandle(backend);
   }
}
