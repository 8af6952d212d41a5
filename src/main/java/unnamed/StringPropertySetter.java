/*
 * Two-argument lambda that applies a string key and a value to a MeshManager, with the operation
 * byte choosing how. Operation 0 sets a list property, 1 stores the string in attributes, and any
 * other value sets a property from ft2.f0 applied to the string.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

public final class StringPropertySetter implements ve4 {
   public final MeshManager target;
   public final byte operation;

   public StringPropertySetter(MeshManager target, byte operation) {
      this.operation = operation;
      this.target = target;
   }

   @Override
   public Object m(Object keyArg, Object valueArg) {
      byte operation = this.operation;
      Unit unit = zhb.a;
      MeshManager target = this.target;
      // The key is cast before the switch, so a non-String key fails with ClassCastException for
      // every operation.
      String key = (String)keyArg;
      switch (operation) {
         case 0: {
            List list = (List)valueArg;
            // getClass() null-checks both arguments before the target is changed.
            key.getClass();
            list.getClass();
            target.setListProperty(key, list);
            return unit;
         }
         case 1: {
            String value = (String)valueArg;
            key.getClass();
            value.getClass();
            target.attributes.set(key, value);
            return unit;
         }
         default: {
            String value = (String)valueArg;
            key.getClass();
            value.getClass();
            target.setProperty(key, ft2.f0(value));
            return unit;
         }
      }
   }
}
