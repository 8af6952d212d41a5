package app.valtalio.knit.mesh.spool;

import unnamed.SpoolAchunk;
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

/**
 * Serializer for {@code SpoolAchunk}: required {@code t} (string), {@code scope}, {@code aid}
 * (bytes), {@code idx}, {@code total} (int), {@code cid} and {@code data} (bytes).
 */
@el1
public final class SpoolAchunk$$serializer implements bk2 {
  public static final int $stable = 0;

  public static final SpoolAchunk$$serializer INSTANCE = new SpoolAchunk$$serializer();

  /**
   * Seven required elements take bits 1 through 64, so a complete read gives mask 127.
   */
  private static final t46 descriptor = new r35("app.valtalio.knit.mesh.spool.SpoolAchunk", INSTANCE, 7);

  static {
    ((r35) descriptor).l("t", false);
    ((r35) descriptor).l("scope", false);
    ((r35) descriptor).l("aid", false);
    ((r35) descriptor).l("idx", false);
    ((r35) descriptor).l("total", false);
    ((r35) descriptor).l("cid", false);
    ((r35) descriptor).l("data", false);
  }

  private SpoolAchunk$$serializer() {
  }

  @Override
  public void serialize(l02 encoder, Object value) {
    serialize(encoder, (SpoolAchunk) value);
  }

  @Override
  public final sc3[] childSerializers() {
    // The order is string, bytes, bytes, int, int, bytes, bytes, which must match indices 0..6.
    final ba0 byteArraySerializer = ba0.c;
    return new sc3[] {
            lm6.a, byteArraySerializer, byteArraySerializer, j63.a, j63.a, byteArraySerializer, byteArraySerializer
    };
  }

  @Override
  public final SpoolAchunk deserialize(mh1 decoder) {
    final t46 descriptor$i = descriptor;
    final i41 composite = decoder.c(descriptor$i);
    boolean flag = true;
    // bit n is set once element n has been read
    int index = 0;
    String t = null;
    // b is 'scope', bytes is 'aid', counter is 'idx', counter1 is 'total', challenge is 'cid' and
    // bytes1 is 'data'.
    byte[] b = null;
    byte[] bytes = null;
    int counter = 0;
    int counter1 = 0;
    byte[] challenge = null;
    byte[] bytes1 = null;
    while (flag) {
      final int decodeElementIndex = composite.k(descriptor$i);
      // Any order is accepted, and -1 ends the loop. A repeated element overwrites the earlier
      // value, and values never read stay null or 0.
      switch (decodeElementIndex) {
        case -1:
          flag = false;
          break;
        case 0:
          t = composite.p(descriptor$i, 0);
          index |= 1;
          break;
        case 1:
          b = (byte[]) composite.w(descriptor$i, 1, ba0.c, b);
          index |= 2;
          break;
        case 2:
          bytes = (byte[]) composite.w(descriptor$i, 2, ba0.c, bytes);
          index |= 4;
          break;
        case 3:
          counter = composite.x(descriptor$i, 3);
          index |= 8;
          break;
        case 4:
          counter1 = composite.x(descriptor$i, 4);
          index |= 16;
          break;
        case 5:
          challenge = (byte[]) composite.w(descriptor$i, 5, ba0.c, challenge);
          index |= 32;
          break;
        case 6:
          bytes1 = (byte[]) composite.w(descriptor$i, 6, ba0.c, bytes1);
          index |= 64;
          break;
        default:
          // Any index outside 0..6 goes to js5.f, and null comes back only if that call returns.
          js5.f(decodeElementIndex);
          return null;
      }
    }
    composite.a(descriptor$i);
    // The mask goes to the constructor; for example, a message without 'cid' gives 127 - 32 = 95.
    return new SpoolAchunk(index, t, b, bytes, counter, counter1, challenge, bytes1);
  }

  @Override
  public final t46 getDescriptor() {
    return descriptor;
  }

  /**
   * Fields are written in index order 0..6 under the same names.
   */
  public final void serialize(l02 encoder, SpoolAchunk obj) {
    final t46 descriptor$i = descriptor;
    final j41 composite = encoder.c(descriptor$i);
    final String t = obj.t;
    ((fm4) composite).P(descriptor$i, 0, t);
    final byte[] scope = obj.scope;
    ((fm4) composite).O(descriptor$i, 1, ba0.c, scope);
    final byte[] aid = obj.aid;
    ((fm4) composite).O(descriptor$i, 2, ba0.c, aid);
    final int idx = obj.idx;
    ((fm4) composite).M(3, idx, descriptor$i);
    final int total = obj.total;
    ((fm4) composite).M(4, total, descriptor$i);
    final byte[] cid = obj.cid;
    ((fm4) composite).O(descriptor$i, 5, ba0.c, cid);
    final byte[] data = obj.data;
    ((fm4) composite).O(descriptor$i, 6, ba0.c, data);
    composite.a(descriptor$i);
  }

  @Override
  public sc3[] typeParametersSerializers() {
    return kc6.G;
  }
}
