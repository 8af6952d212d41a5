package app.valtalio.knit.mesh.spool;

import app.valtalio.knit.mesh.spool.ScopeBounds;
import unnamed.bk2;
import unnamed.el1;
import unnamed.fm4;
import unnamed.i41;
import unnamed.j41;
import unnamed.j63;
import unnamed.js5;
import unnamed.kc6;
import unnamed.l02;
import unnamed.mh1;
import unnamed.r35;
import unnamed.sc3;
import unnamed.t46;
import unnamed.vt3;

/**
 * Serializer for {@code ScopeBounds}: required {@code maxFrames} (int), {@code ttlMs} (long)
 * and {@code maxBlob} (int).
 */
@el1
public final class ScopeBounds$$serializer implements bk2 {
  public static final int $stable = 0;

  public static final ScopeBounds$$serializer INSTANCE = new ScopeBounds$$serializer();

  /**
   * Three required elements: 'maxFrames' at index 0, 'ttlMs' at index 1 and 'maxBlob' at index 2.
   */
  private static final t46 descriptor = new r35("app.valtalio.knit.mesh.spool.ScopeBounds", INSTANCE, 3);

  static {
    ((r35) descriptor).l("maxFrames", false);
    ((r35) descriptor).l("ttlMs", false);
    ((r35) descriptor).l("maxBlob", false);
  }

  private ScopeBounds$$serializer() {
  }

  @Override
  public void serialize(l02 encoder, Object value) {
    serialize(encoder, (ScopeBounds) value);
  }

  @Override
  public final sc3[] childSerializers() {
    // One int serializer serves both 'maxFrames' and 'maxBlob'. The order int, long, int mirrors
    // indices 0, 1, 2.
    final j63 intSerializer = (j63) (j63.a);
    return new sc3[] {
            intSerializer, vt3.a, intSerializer
    };
  }

  @Override
  public final ScopeBounds deserialize(mh1 decoder) {
    final t46 descriptor$i = descriptor;
    final i41 composite = decoder.c(descriptor$i);
    boolean flag = true;
    // bit n is set once element n has been read
    int index = 0;
    // n takes 'maxFrames', b takes 'maxBlob' and d takes 'ttlMs'. Values never read stay 0.
    int n = 0;
    int b = 0;
    long d = 0L;
    while (flag) {
      int decodeElementIndex = composite.k(descriptor$i);
      if (decodeElementIndex != -1) {
        if (decodeElementIndex != 0) {
          if (decodeElementIndex != 1) {
            if (decodeElementIndex == 2) {
              b = composite.x(descriptor$i, 2);
              index |= 4;
            } else {
              js5.f(decodeElementIndex);
              return null;
            }
          } else {
            d = composite.B(descriptor$i, 1);
            index |= 2;
          }
        } else {
          n = composite.x(descriptor$i, 0);
          index |= 1;
        }
      } else {
        flag = false;
      }
    }
    composite.a(descriptor$i);
    // Arguments go as (mask, maxFrames, maxBlob, ttlMs), so the long comes last rather than in
    // element order. A full read gives mask 7.
    return new ScopeBounds(index, n, b, d);
  }

  @Override
  public final t46 getDescriptor() {
    return descriptor;
  }

  public final void serialize(l02 encoder, ScopeBounds obj) {
    final t46 descriptor$i = descriptor;
    final j41 composite = encoder.c(descriptor$i);
    // unit goes out as 'maxFrames', sizeBytes as 'ttlMs' and depth as 'maxBlob'.
    final int unit = obj.unit;
    ((fm4) composite).M(0, unit, descriptor$i);
    final long l = obj.sizeBytes;
    ((fm4) composite).N(descriptor$i, 1, l);
    final int depth = obj.depth;
    ((fm4) composite).M(2, depth, descriptor$i);
    composite.a(descriptor$i);
  }

  @Override
  public sc3[] typeParametersSerializers() {
    return kc6.G;
  }
}
