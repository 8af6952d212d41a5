package app.valtalio.knit.mesh.lora;

import java.util.List;

import app.valtalio.knit.mesh.lora.LoraPlaneSnapshot;
import unnamed.at9;
import unnamed.ec3;
import unnamed.ep3;
import unnamed.ic2;
import unnamed.ij3;
import unnamed.jc2;
import unnamed.je5;
import unnamed.jr5;
import unnamed.lh4;
import unnamed.pj5;
import unnamed.r96;
import unnamed.t03;
import unnamed.to3;
import unnamed.xt2;
import unnamed.zb8;

@t03
public final class LoraPlaneSnapshot$$serializer implements lh4 {
   public static final int $stable = 0;
   public static final LoraPlaneSnapshot$$serializer INSTANCE = new LoraPlaneSnapshot$$serializer();
   private static final at9 descriptor;

   static {
      // Element order fixes the indices used below: 0 savedAtWall, 1 autoReplied, 2 reprobes. Only
      // savedAtWall is declared required; reordering these breaks data already encoded.
      zb8 serialDesc = new zb8("app.valtalio.knit.mesh.lora.LoraPlaneSnapshot", INSTANCE, 3);
      serialDesc.l("savedAtWall", false);
      serialDesc.l("autoReplied", true);
      serialDesc.l("reprobes", true);
      descriptor = serialDesc;
   }

   @Override
   public void serialize(ep3 encoder, Object value) {
      this.serialize(encoder, (LoraPlaneSnapshot)value);
   }

   private LoraPlaneSnapshot$$serializer() {
   }

   @Override
   public final pj5[] childSerializers() {
      jr5[] serializers = LoraPlaneSnapshot.serializers;
      // Slots 1 and 2 line up with the element indices and reuse the class's list serializers, so
      // encoding and decoding agree on the list type.
      return new pj5[]{r96.a, (pj5)serializers[1].getValue(), (pj5)serializers[2].getValue()};
   }

   @Override
   public final LoraPlaneSnapshot deserialize(xt2 decoder) {
      at9 desc = descriptor;
      ic2 input = decoder.b(desc);
      jr5[] serializers = LoraPlaneSnapshot.serializers;
      long savedAtWall = 0L;
      List autoReplied = null;
      List reprobes = null;
      boolean reading = true;
      // bit per element that was present in the input
      int seen = 0;

      // Elements may arrive in any order; the loop ends only when h reports -1.
      while(reading) {
         int index = input.h(desc);
         switch (index) {
            case -1:
               reading = false;
               break;
            case 0:
               savedAtWall = input.C(desc, 0);
               seen |= 1;
               break;
            case 1:
               autoReplied = (List)input.r(desc, 1, (pj5)serializers[1].getValue(), autoReplied);
               seen |= 2;
               break;
            case 2:
               reprobes = (List)input.r(desc, 2, (pj5)serializers[2].getValue(), reprobes);
               seen |= 4;
               break;
            default:
               // Any index beyond 2 ends decoding here through ij3.g.
               ij3.g(index);
               return null;
         }
      }

      input.a(desc);
      // The seen mask tells the constructor which elements were actually read, so absent optional
      // lists can be told apart from read ones.
      return new LoraPlaneSnapshot(seen, savedAtWall, autoReplied, reprobes);
   }

   @Override
   public final at9 getDescriptor() {
      return descriptor;
   }

   public final void serialize(ep3 encoder, LoraPlaneSnapshot value) {
      at9 desc = descriptor;
      jc2 output = encoder.b(desc);
      jr5[] serializers = LoraPlaneSnapshot.serializers;
      long savedAtWall = value.savedAtWall;
      List reprobes = value.reprobes;
      List autoReplied = value.autoReplied;
      je5 writer = (je5)output;
      writer.W(desc, 0, savedAtWall);
      boolean encodeDefaults = writer.d(desc);
      to3 empty = to3.s;
      // optional lists are skipped while they still hold their empty default
      if (encodeDefaults || !je5.A(autoReplied, empty)) {
         writer.Y(desc, 1, (pj5)serializers[1].getValue(), autoReplied);
      }
      // The encode-defaults check is made again for each optional element.
      if (writer.d(desc) || !je5.A(reprobes, empty)) {
         writer.Y(desc, 2, (pj5)serializers[2].getValue(), reprobes);
      }
      output.a(desc);
   }

   @Override
   public pj5[] typeParametersSerializers() {
      return ec3.l;
   }
}
