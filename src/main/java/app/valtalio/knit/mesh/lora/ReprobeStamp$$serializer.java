package app.valtalio.knit.mesh.lora;

import unnamed.ReprobeStamp;
import unnamed.at9;
import unnamed.ec3;
import unnamed.ep3;
import unnamed.ic2;
import unnamed.iia;
import unnamed.ij3;
import unnamed.jc2;
import unnamed.je5;
import unnamed.l2a;
import unnamed.lh4;
import unnamed.pj5;
import unnamed.r96;
import unnamed.t03;
import unnamed.xt2;
import unnamed.zb8;

@t03
public final class ReprobeStamp$$serializer implements lh4 {
   public static final int $stable = 0;
   public static final ReprobeStamp$$serializer INSTANCE = new ReprobeStamp$$serializer();
   private static final at9 descriptor;

   static {
      // Element order fixes the indices 0 id, 1 dueAtWall, 2 gapMs, 3 lastFrameId; only
      // lastFrameId is declared optional.
      zb8 serialDesc = new zb8("app.valtalio.knit.mesh.lora.ReprobeStamp", INSTANCE, 4);
      serialDesc.l("id", false);
      serialDesc.l("dueAtWall", false);
      serialDesc.l("gapMs", false);
      serialDesc.l("lastFrameId", true);
      descriptor = serialDesc;
   }

   @Override
   public void serialize(ep3 encoder, Object value) {
      this.serialize(encoder, (ReprobeStamp)value);
   }

   private ReprobeStamp$$serializer() {
   }

   @Override
   public final pj5[] childSerializers() {
      iia stringSerializer = iia.a;
      pj5 nullableString = l2a.y(stringSerializer);
      pj5[] serializers = new pj5[4];
      serializers[0] = stringSerializer;
      // Both long elements share one serializer, and the frame id is wrapped by l2a.y so a null
      // value can be written and read.
      serializers[2] = serializers[1] = r96.a;
      serializers[3] = nullableString;
      return serializers;
   }

   @Override
   public final ReprobeStamp deserialize(xt2 decoder) {
      at9 desc = descriptor;
      ic2 input = decoder.b(desc);
      String id = null;
      String lastFrameId = null;
      long dueAtWall = 0L;
      long gapMs = 0L;
      boolean reading = true;
      // bit per element that was present in the input
      int seen = 0;

      while(reading) {
         int index = input.h(desc);
         switch (index) {
            case -1:
               reading = false;
               break;
            case 0:
               id = input.m(desc, 0);
               seen |= 1;
               break;
            case 1:
               dueAtWall = input.C(desc, 1);
               seen |= 2;
               break;
            case 2:
               gapMs = input.C(desc, 2);
               seen |= 4;
               break;
            case 3:
               // Unlike id, the frame id goes through x with the serializer, which is the nullable
               // path.
               lastFrameId = (String)input.x(desc, 3, iia.a, lastFrameId);
               seen |= 8;
               break;
            default:
               ij3.g(index);
               return null;
         }
      }

      input.a(desc);
      // Constructor order differs from element order: mask, both longs, then both strings.
      // Swapping the two longs or the two strings would compile silently.
      return new ReprobeStamp(seen, dueAtWall, gapMs, id, lastFrameId);
   }

   @Override
   public final at9 getDescriptor() {
      return descriptor;
   }

   public final void serialize(ep3 encoder, ReprobeStamp value) {
      at9 desc = descriptor;
      jc2 output = encoder.b(desc);
      String id = value.id;
      String lastFrameId = value.lastFrameId;
      je5 writer = (je5)output;
      // The three required elements are always written, in index order.
      writer.Z(desc, 0, id);
      writer.W(desc, 1, value.dueAtWall);
      writer.W(desc, 2, value.gapMs);
      // the optional frame id is skipped while it is still null
      if (writer.d(desc) || lastFrameId != null) {
         writer.o(desc, 3, iia.a, lastFrameId);
      }
      output.a(desc);
   }

   @Override
   public pj5[] typeParametersSerializers() {
      return ec3.l;
   }
}
