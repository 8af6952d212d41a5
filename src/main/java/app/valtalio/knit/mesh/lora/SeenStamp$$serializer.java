package app.valtalio.knit.mesh.lora;

import unnamed.SeenStamp;
import unnamed.at9;
import unnamed.ec3;
import unnamed.ep3;
import unnamed.ic2;
import unnamed.iia;
import unnamed.ij3;
import unnamed.jc2;
import unnamed.je5;
import unnamed.lh4;
import unnamed.pj5;
import unnamed.r96;
import unnamed.t03;
import unnamed.xt2;
import unnamed.zb8;

@t03
public final class SeenStamp$$serializer implements lh4 {
   public static final int $stable = 0;
   public static final SeenStamp$$serializer INSTANCE = new SeenStamp$$serializer();
   private static final at9 descriptor;

   static {
      // Both elements are declared required and are always written, so there is no default check
      // in serialize.
      zb8 serialDesc = new zb8("app.valtalio.knit.mesh.lora.SeenStamp", INSTANCE, 2);
      serialDesc.l("id", false);
      serialDesc.l("atWall", false);
      descriptor = serialDesc;
   }

   @Override
   public void serialize(ep3 encoder, Object value) {
      this.serialize(encoder, (SeenStamp)value);
   }

   private SeenStamp$$serializer() {
   }

   @Override
   public final pj5[] childSerializers() {
      return new pj5[]{iia.a, r96.a};
   }

   @Override
   public final SeenStamp deserialize(xt2 decoder) {
      at9 desc = descriptor;
      ic2 input = decoder.b(desc);
      long atWall = 0L;
      String id = null;
      boolean reading = true;
      // bit per element that was present in the input
      int seen = 0;

      // Elements may arrive in any order; only indices 0 and 1 are accepted.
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
               atWall = input.C(desc, 1);
               seen |= 2;
               break;
            default:
               ij3.g(index);
               return null;
         }
      }

      input.a(desc);
      // This constructor takes atWall first and the seen mask last, unlike the other stamp types.
      return new SeenStamp(atWall, id, seen);
   }

   @Override
   public final at9 getDescriptor() {
      return descriptor;
   }

   public final void serialize(ep3 encoder, SeenStamp value) {
      at9 desc = descriptor;
      jc2 output = encoder.b(desc);
      String id = value.id;
      je5 writer = (je5)output;
      writer.Z(desc, 0, id);
      writer.W(desc, 1, value.atWall);
      output.a(desc);
   }

   @Override
   public pj5[] typeParametersSerializers() {
      return ec3.l;
   }
}
