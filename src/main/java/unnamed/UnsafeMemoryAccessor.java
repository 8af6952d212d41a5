/*
 * Reads and writes primitives at raw offsets through sun.misc.Unsafe. Doubles and floats move as
 * their long and int bit patterns, while booleans and bytes go through MemoryOps helpers chosen by
 * byte order.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends MemoryAccessor {

  public UnsafeMemoryAccessor(Unsafe unsafe, byte kind) {
    super(unsafe, kind);
  }

  @Override
  public final boolean supportsUnsafeByteBufferOperations() {
    return false;
  }

  @Override
  public final double getDouble(long offset, Object target) {
    return Double.longBitsToDouble(unsafe.getLong(target, offset));
  }

  @Override
  public final float getFloat(long offset, Object target) {
    return Float.intBitsToFloat(unsafe.getInt(target, offset));
  }

  @Override
  public final boolean getBoolean(long offset, Object target) {
    if (MemoryOps.IS_BIG_ENDIAN) {
      return MemoryOps.getBooleanBigEndian(offset, target);
    }
    // Read the aligned int and shift the addressed byte down (little-endian).
    return (byte) (MemoryOps.getInt(~3L & offset, target) >>> (int) ((offset & 3L) << 3) & 0xff) != 0;
  }

  @Override
  public final void putBoolean(Object target, long offset, boolean value) {
    // true is stored as byte 1 and false as 0. getBoolean treats any nonzero byte as true.
    putByte(target, offset, (byte) (value ? 1 : 0));
  }

  @Override
  public final void putByte(Object target, long offset, byte value) {
    if (MemoryOps.IS_BIG_ENDIAN) {
      MemoryOps.putByteBigEndian(target, offset, value);
      return;
    }
    MemoryOps.putByteLittleEndian(target, offset, value);
  }

  @Override
  public final void putDouble(Object target, long offset, double value) {
    unsafe.putLong(target, offset, Double.doubleToLongBits(value));
  }

  @Override
  public final void putFloat(Object target, long offset, float value) {
    unsafe.putInt(target, offset, Float.floatToIntBits(value));
  }
}
