/*
 * Writes a WriterOptions value into a WireWriter2 as numbered fields. Kind 0 writes the outer
 * message and builds a kind-1 instance that writes the nested message as field 4. Both kinds read
 * the same info object.
 */
package unnamed;

import kotlin.Unit;

public final class CallInfoSerializer implements Logger2 {
   public final byte kind;
   public final WriterOptions info;

   // Kind 0 writes the call info message, any other kind the nested entry written as field 4.
   @Override
   public final Object apply(Object object) {
      byte kind = this.kind;
      Unit unitMarker = UnitMarker.INSTANCE;
      WriterOptions info = this.info;
      WireWriter2 wireWriter2 = (WireWriter2) object;
      switch (kind) {
      case 0:
         wireWriter2.getClass();
         // Fields 2, 3 and 6 are always written. Field 9 is written only when priority is not
         // null, and field 10 only when compressed is true.
         wireWriter2.writeString(2, info.callId);
         wireWriter2.writeVarint(3, info.mode);
         // The nested writer takes timestamp, payload and enabled from the same WriterOptions as
         // the outer one.
         wireWriter2.writeMessage(4, new CallInfoSerializer(info, (byte) 1), false);
         wireWriter2.writeString(6, info.label);
         Integer priority = info.priority;
         if (priority != null) {
            wireWriter2.writeVarint(9, priority.intValue());
         }

         if (info.compressed) {
            wireWriter2.writeVarint(10, 1L);
         }

         return unitMarker;
      default:
         wireWriter2.getClass();
         wireWriter2.writeVarint(1, info.timestamp);
         wireWriter2.writeList(2, false, info.payload);
         // A false enabled flag is written by leaving field 3 out, as field 10 is for compressed.
         if (info.enabled) {
            wireWriter2.writeVarint(3, 1L);
         }

         return unitMarker;
      }
   }

   public CallInfoSerializer(WriterOptions info, byte kind) {
      this.kind = kind;
      this.info = info;
   }
}
