package app.valtalio.knit.mesh.spool;

import unnamed.SpoolAget;
import unnamed.ba0;
import unnamed.bk2;
import unnamed.el1;
import unnamed.fm4;
import unnamed.i41;
import unnamed.j41;
import unnamed.j63;
import unnamed.js5;
import unnamed.kc6;
import unnamed.l02;
import unnamed.lm6;
import unnamed.mh1;
import unnamed.r35;
import unnamed.sc3;
import unnamed.t46;
import unnamed.vt3;

/**
 * Serializer for {@code SpoolAget}: required {@code t} (string), {@code q} (long), {@code scope},
 * {@code aid} (bytes), {@code from} and {@code n} (int).
 */
@el1
public final class SpoolAget$$serializer implements bk2 {
  public static final int $stable = 0;

  public static final SpoolAget$$serializer INSTANCE = new SpoolAget$$serializer();

  /**
   * Six required elements take bits 1 through 32, so a complete read gives mask 63.
   */
  private static final t46 descriptor = new r35("app.valtalio.knit.mesh.spool.SpoolAget", INSTANCE, 6);

  static {
    ((r35) descriptor).l("t", false);
    ((r35) descriptor).l("q", false);
    ((r35) descriptor).l("scope", false);
    ((r35) descriptor).l("aid", false);
    ((r35) descriptor).l("from", false);
    ((r35) descriptor).l("n", false);
  }

  private SpoolAget$$serializer() {
  }

  @Override
  public void serialize(l02 encoder, Object value) {
    serialize(encoder, (SpoolAget) value);
  }

  @Override
  public final sc3[] childSerializers() {
    // The order is string, long, bytes, bytes, int, int, matching indices 0..5. Int and byte
    // serializers are shared between slots.
    final ba0 byteArraySerializer = ba0.c;
    final j63 intSerializer = j63.a;
    return new sc3[] {
            lm6.a, vt3.a, byteArraySerializer, byteArraySerializer, intSerializer, intSerializer
    };
  }

  @Override
  public final SpoolAget deserialize(mh1 decoder) {
    final t46 descriptor$i = descriptor;
    final i41 composite = decoder.c(descriptor$i);
    boolean flag = true;
    // bit n is set once element n has been read
    int index = 0;
    // counter is 'from', counter1 is 'n', l is 'q', b is 'scope' and bytes is 'aid'. Values never
    // read stay null or 0.
    int counter = 0;
    int counter1 = 0;
    String t = null;
    byte[] b = null;
    byte[] bytes = null;
    long l = 0L;
    while (flag) {
      int decodeElementIndex = composite.k(descriptor$i);
      // -1 ends the loop. A repeated element replaces the earlier value.
      switch (decodeElementIndex) {
        case -1:
          flag = false;
          break;
        case 0:
          t = composite.p(descriptor$i, 0);
          index |= 1;
          break;
        case 1:
          l = composite.B(descriptor$i, 1);
          index |= 2;
          break;
        case 2:
          b = (byte[]) composite.w(descriptor$i, 2, ba0.c, b);
          index |= 4;
          break;
        case 3:
          bytes = (byte[]) composite.w(descriptor$i, 3, ba0.c, bytes);
          index |= 8;
          break;
        case 4:
          counter = composite.x(descriptor$i, 4);
          index |= 16;
          break;
        case 5:
          counter1 = composite.x(descriptor$i, 5);
          index |= 32;
          break;
        default:
          // Any index outside 0..5 goes to js5.f, and null is returned only if that call returns.
          js5.f(decodeElementIndex);
          return null;
      }
    }
    composite.a(descriptor$i);
    // Arguments follow element order after the mask; for example, a message without 'n' gives mask
    // 63 - 32 = 31.
    return new SpoolAget(index, t, l, b, bytes, counter, counter1);
  }

  @Override
  public final t46 getDescriptor() {
    return descriptor;
  }

  /**
   * Fields are written in index order 0..5 under the same names.
   */
  public final void serialize(l02 encoder, SpoolAget obj) {
    final t46 descriptor$i = descriptor;
    final j41 composite = encoder.c(descriptor$i);
    final String t = obj.t;
    ((fm4) composite).P(descriptor$i, 0, t);
    final long l = obj.q;
    ((fm4) composite).N(descriptor$i, 1, l);
    final byte[] scope = obj.scope;
    ((fm4) composite).O(descriptor$i, 2, ba0.c, scope);
    final byte[] aid = obj.aid;
    ((fm4) composite).O(descriptor$i, 3, ba0.c, aid);
    final int from = obj.from;
    ((fm4) composite).M(4, from, descriptor$i);
    final int n = obj.n;
    ((fm4) composite).M(5, n, descriptor$i);
    composite.a(descriptor$i);
  }

  @Override
  public sc3[] typeParametersSerializers() {
    return kc6.G;
  }
}
