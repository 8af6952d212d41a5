/*
 * Launches target with an argument picked by mode and returns Unit. Mode 1 sends a one-item MIME
 * wildcard array, mode 3 the record-audio permission name, and any other mode a request built by
 * Log2.createRequest().
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PermissionRequestAction implements Function0 {
 public final ResultLauncher target;
 public final byte mode;
 
 public PermissionRequestAction(ResultLauncher target, byte mode) {
  this.mode = mode;
  this.target = target;
 }
 
 @Override
 public final Object invoke() {
  byte mode = this.mode;
  Unit unit = Unit.INSTANCE;
  ResultLauncher dest = target;
  if (mode == 1) {
   String[] types = {
    "*/*",
   };
   dest.launch(types);
  }
  else {
   switch (mode) {
    case 3:
     dest.launch("android.permission.RECORD_AUDIO");
     break;
    default:
     dest.launch(Log2.createRequest());
     break;
   }
  }
  return unit;
 }
}
