/*
 * Defines three typed keys once at class load: an Integer extension mode, an Object capture
 * request tag and a Boolean flag.
 */
package unnamed;

import java.util.HashMap;

public abstract class CameraPipeKeys {
   public static final g77 a;
   public static final g77 b;
   public static final g77 c;

   static {
      // Reading g77.c forces g77's class initialization before f52.w builds the keys.
      HashMap registry = g77.c;
      a = f52.w(ry8.a(Integer.class), "androidx.camera.camera2.pipe.extensionMode");
      b = f52.w(ry8.a(Object.class), "androidx.camera.camera2.pipe.captureRequestTag");
      c = f52.w(ry8.a(Boolean.class), "androidx.camera.camera2.pipe.ignore3ARequiredParameters");
   }
}
