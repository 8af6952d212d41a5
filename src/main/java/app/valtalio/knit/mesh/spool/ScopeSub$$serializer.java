package app.valtalio.knit.mesh.spool;

import app.valtalio.knit.mesh.spool.PowStamp;
import app.valtalio.knit.mesh.spool.ScopeBounds;
import unnamed.ScopeSubscription;
import unnamed.ba0;
import unnamed.bk2;
import unnamed.el1;
import unnamed.fm4;
import unnamed.i41;
import unnamed.j41;
import unnamed.js5;
import unnamed.kc6;
import unnamed.l02;
import unnamed.mh1;
import unnamed.r35;
import unnamed.sc3;
import unnamed.t46;
import unnamed.wz6;

/**
 * Serializer for {@code ScopeSub}: required {@code scope} (bytes) and {@code bounds}
 * ({@code ScopeBounds}), optional nullable {@code pow} ({@code PowStamp}).
 */
@el1
public final class ScopeSub$$serializer implements bk2 {
  public static final int $stable = 0;

  public static final ScopeSub$$serializer INSTANCE = new ScopeSub$$serializer();

  /**
   * 'scope' and 'bounds' are required, while 'pow' at index 2 is optional.
   */
  private static final t46 descriptor = new r35("app.valtalio.knit.mesh.spool.ScopeSub", INSTANCE, 3);

  static {
    ((r35) descriptor).l("scope", false);
    ((r35) descriptor).l("bounds", false);
    ((r35) descriptor).l("pow", true);
  }

  private ScopeSub$$serializer() {
  }

  @Override
  public void serialize(l02 encoder, Object value) {
    serialize(encoder, (ScopeSubscription) value);
  }

  @Override
  public final sc3[] childSerializers() {
    // Nested types use their own serializer instances, and 'pow' is wrapped by wz6.D. The order
    // must match indices 0..2.
    return new sc3[] {
            ba0.c, ScopeBounds$$serializer.INSTANCE, wz6.D(PowStamp$$serializer.INSTANCE)
    };
  }

  @Override
  public final ScopeSubscription deserialize(mh1 decoder) {
    final t46 descriptor$i = descriptor;
    final i41 composite = decoder.c(descriptor$i);
    boolean flag = true;
    // bit n is set once element n has been read
    int index = 0;
    // b holds 'scope', sub holds 'bounds' and bytes holds 'pow'. An unread 'pow' stays null with
    // bit 4 clear.
    byte[] b = null;
    ScopeBounds sub = null;
    PowStamp bytes = null;
    while (flag) {
      int decodeElementIndex = composite.k(descriptor$i);
      if (decodeElementIndex != -1) {
        if (decodeElementIndex != 0) {
          if (decodeElementIndex != 1) {
            if (decodeElementIndex == 2) {
              bytes = (PowStamp) composite.j(descriptor$i, 2, PowStamp$$serializer.INSTANCE, bytes);
              index |= 4;
            } else {
              js5.f(decodeElementIndex);
              return null;
            }
          } else {
            // The previous value is passed back in, so a repeated 'bounds' element replaces the
            // earlier one.
            sub = (ScopeBounds) composite.w(descriptor$i, 1, ScopeBounds$$serializer.INSTANCE, sub);
            index |= 2;
          }
        } else {
          b = (byte[]) composite.w(descriptor$i, 0, ba0.c, b);
          index |= 1;
        }
      } else {
        flag = false;
      }
    }
    composite.a(descriptor$i);
    // Both required elements read gives mask 3, and 7 when 'pow' is also present.
    return new ScopeSubscription(index, b, sub, bytes);
  }

  @Override
  public final t46 getDescriptor() {
    return descriptor;
  }

  public final void serialize(l02 encoder, ScopeSubscription obj) {
    final t46 descriptor$i = descriptor;
    final j41 composite = encoder.c(descriptor$i);
    // payload goes out as 'scope', scope as 'bounds' and extras as 'pow'.
    final byte[] b = obj.payload;
    final PowStamp bytes = obj.extras;
    ((fm4) composite).O(descriptor$i, 0, ba0.c, b);
    final ScopeBounds sub = obj.scope;
    ((fm4) composite).O(descriptor$i, 1, ScopeBounds$$serializer.INSTANCE, sub);
    // the optional element is written when non-null or when defaults are to be encoded
    if (((fm4) composite).e(descriptor$i) || bytes != null) {
      ((fm4) composite).n(descriptor$i, 2, PowStamp$$serializer.INSTANCE, bytes);
    }
    composite.a(descriptor$i);
  }

  @Override
  public sc3[] typeParametersSerializers() {
    return kc6.G;
  }
}
