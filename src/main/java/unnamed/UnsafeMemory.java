/*
 * Base class for raw memory access through a sun.misc.Unsafe handle, with a one-byte modifier that
 * selects which helper reports a failed capability check. Booleans and bytes go through
 * UnsafeBytes, which picks a big- or little-endian byte accessor from its bigEndian flag. Doubles
 * and floats are moved as their raw long or int bits through Unsafe's getLong/putLong and
 * getInt/putInt. isSupported answers false at this level.
 */
package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public abstract class UnsafeMemory {

    public final byte modifier;

    public final Unsafe unsafe;

    public UnsafeMemory(Unsafe unsafe, byte b) {
        modifier = b;
        this.unsafe = unsafe;
    }

    // Checks reflectively that the Unsafe instance offers every method this class relies on.
    public boolean checkUnsafeMethods() {
        // Modifier 0 reports failures through UnsafeBytes and any other value through
        // UnsafeBytesVariant; both branches probe the same nine methods.
        byte modifier = this.modifier;
        Class<Integer> intType = int.class;
        Class<Long> longType = long.class;
        Unsafe unsafe = this.unsafe;
        switch (modifier) {
            case 0:
                // A null handle skips the probe and returns false.
                if (unsafe != null) {
                    try {
                        Class unsafeClass = unsafe.getClass();
                        // getMethod throws NoSuchMethodException for any missing signature; the
                        // catch turns that, or any other Throwable, into a reported failure and a
                        // false result.
                        unsafeClass.getMethod("objectFieldOffset", Field.class);
                        unsafeClass.getMethod("arrayBaseOffset", Class.class);
                        unsafeClass.getMethod("arrayIndexScale", Class.class);
                        unsafeClass.getMethod("getInt", Object.class, longType);
                        unsafeClass.getMethod("putInt", Object.class, longType, intType);
                        unsafeClass.getMethod("getLong", Object.class, longType);
                        unsafeClass.getMethod("putLong", Object.class, longType, longType);
                        unsafeClass.getMethod("getObject", Object.class, longType);
                        unsafeClass.getMethod("putObject", Object.class, longType, Object.class);
                        return true;
                    } catch (Throwable e) {
                        UnsafeBytes.reportFailure(e);
                    }
                }
                return false;
            default:
                if (unsafe != null) {
                    try {
                        Class unsafeClass = unsafe.getClass();
                        unsafeClass.getMethod("objectFieldOffset", Field.class);
                        unsafeClass.getMethod("arrayBaseOffset", Class.class);
                        unsafeClass.getMethod("arrayIndexScale", Class.class);
                        unsafeClass.getMethod("getInt", Object.class, longType);
                        unsafeClass.getMethod("putInt", Object.class, longType, intType);
                        unsafeClass.getMethod("getLong", Object.class, longType);
                        unsafeClass.getMethod("putLong", Object.class, longType, longType);
                        unsafeClass.getMethod("getObject", Object.class, longType);
                        unsafeClass.getMethod("putObject", Object.class, longType, Object.class);
                        return true;
                    } catch (Throwable e) {
                        UnsafeBytesVariant.reportFailure(e);
                    }
                }
                return false;
        }
    }

    public boolean getBoolean(long offset, Object obj) {
        // UnsafeBytes.bigEndian chooses the accessor; any nonzero byte reads as true.
        if (UnsafeBytes.bigEndian) {
            return UnsafeBytes.getByteBigEndian(offset, obj) != 0;
        }
        return UnsafeBytes.getByteLittleEndian(offset, obj) != 0;
    }

    public byte getByte(long offset, Object obj) {
        if (UnsafeBytes.bigEndian) {
            return UnsafeBytes.getByteBigEndian(offset, obj);
        }
        return UnsafeBytes.getByteLittleEndian(offset, obj);
    }

    public double getDouble(long offset, Object obj) {
        // Reinterprets the 8 bytes at offset as an IEEE 754 double without numeric conversion; the
        // bits 0x3FF0000000000000 read as 1.0.
        return Double.longBitsToDouble(unsafe.getLong(obj, offset));
    }

    public float getFloat(long offset, Object obj) {
        // Floats work the same way: the int bits 0x3F800000 read as 1.0f.
        return Float.intBitsToFloat(unsafe.getInt(obj, offset));
    }

    public boolean isSupported() {
        // Returns false at this level; the method is not final, so a subclass can answer
        // otherwise.
        return false;
    }

    public void putBoolean(Object obj, long offset, boolean value) {
        if (UnsafeBytes.bigEndian) {
            // true is stored as byte 1 and false as byte 0, which getBoolean reads back as nonzero
            // and zero.
            UnsafeBytes.putByteBigEndian((byte) (value ? 1 : 0), offset, obj);
            return;
        }
        UnsafeBytes.putByteLittleEndian((byte) (value ? 1 : 0), offset, obj);
    }

    public void putByte(byte value, long offset, Object obj) {
        if (UnsafeBytes.bigEndian) {
            UnsafeBytes.putByteBigEndian(value, offset, obj);
            return;
        }
        UnsafeBytes.putByteLittleEndian(value, offset, obj);
    }

    public void putDouble(Object obj, long offset, double value) {
        // doubleToLongBits stores the exact bit pattern, except that every NaN is written in
        // canonical form.
        unsafe.putLong(obj, offset, Double.doubleToLongBits(value));
    }

    public void putFloat(Object obj, long offset, float value) {
        // floatToIntBits likewise canonicalizes NaN before the 4-byte write.
        unsafe.putInt(obj, offset, Float.floatToIntBits(value));
    }
}
