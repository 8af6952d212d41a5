/*
 * Memory accessor over sun.misc.Unsafe whose behaviour is picked by the mode byte. Mode 0 reads
 * and writes booleans and bytes through UnsafeUtil's byte-order helpers, stores floats and doubles
 * as their raw int and long bits, and reports Unsafe as not usable. Any other mode calls Unsafe's
 * typed methods directly. In mode 1, isSupported checks by reflection that the typed methods
 * exist, and in every nonzero mode isUnsafeUsable checks the field and raw-address methods the
 * same way. Either check returns false after logging if a lookup throws.
 */
package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor2 extends MemoryAccessor {
    /**
     * Set at construction; the superclass is always constructed with 0, whatever this value is.
     */
    public final byte mode;

    public UnsafeMemoryAccessor2(Unsafe unsafe, byte mode) {
        super(unsafe, (byte)0);
        this.mode = mode;
    }

    @Override
    public final boolean getBoolean(long offset, Object target) {
        switch (this.mode) {
            case 0:
                // Picks the helper that matches the platform byte order reported by IS_BIG_ENDIAN;
                // any nonzero byte reads as true.
                return UnsafeUtil.IS_BIG_ENDIAN
                    ? UnsafeUtil.getByteBigEndian(offset, target) != 0
                    : UnsafeUtil.getByteLittleEndian(offset, target) != 0;
            default:
                return this.unsafe.getBoolean(target, offset);
        }
    }

    @Override
    public final byte getByte(long offset, Object target) {
        switch (this.mode) {
            case 0:
                return UnsafeUtil.IS_BIG_ENDIAN
                        ? UnsafeUtil.getByteBigEndian(offset, target)
                        : UnsafeUtil.getByteLittleEndian(offset, target);
            default:
                return this.unsafe.getByte(target, offset);
        }
    }

    @Override
    public final double getDouble(long offset, Object target) {
        switch (this.mode) {
            case 0:
                // Reads the eight bytes as a long and reinterprets them bit for bit as a double.
                return Double.longBitsToDouble(this.unsafe.getLong(target, offset));
            default:
                return this.unsafe.getDouble(target, offset);
        }
    }

    @Override
    public final float getFloat(long offset, Object target) {
        switch (this.mode) {
            case 0:
                // Reads four bytes as an int and reinterprets them bit for bit as a float.
                return Float.intBitsToFloat(this.unsafe.getInt(target, offset));
            default:
                return this.unsafe.getFloat(target, offset);
        }
    }

    @Override
    public final void putBoolean(Object target, long offset, boolean value) {
        switch (this.mode) {
            case 0:
                if (UnsafeUtil.IS_BIG_ENDIAN) {
                    // true is stored as 1 and false as 0; the read path turns any nonzero byte
                    // back into true.
                    UnsafeUtil.putByteBigEndian(target, offset, (byte)(value ? 1 : 0));
                } else {
                    UnsafeUtil.putByteLittleEndian(target, offset, (byte)(value ? 1 : 0));
                }
                break;
            default:
                this.unsafe.putBoolean(target, offset, value);
                break;
        }
    }

    @Override
    public final void putByte(Object target, long offset, byte value) {
        switch (this.mode) {
            case 0:
                if (UnsafeUtil.IS_BIG_ENDIAN) {
                    UnsafeUtil.putByteBigEndian(target, offset, value);
                } else {
                    UnsafeUtil.putByteLittleEndian(target, offset, value);
                }
                break;
            default:
                // This is the last case, so no break is needed.
                this.unsafe.putByte(target, offset, value);
        }
    }

    @Override
    public final void putDouble(Object target, long offset, double value) {
        switch (this.mode) {
            case 0:
                // doubleToLongBits folds every NaN into one canonical bit pattern before the
                // write.
                long bits = Double.doubleToLongBits(value);
                this.unsafe.putLong(target, offset, bits);
                break;
            default:
                this.unsafe.putDouble(target, offset, value);
        }
    }

    @Override
    public final void putFloat(Object target, long offset, float value) {
        switch (this.mode) {
            case 0:
                // floatToIntBits folds every NaN into one canonical bit pattern before the write.
                int bits = Float.floatToIntBits(value);
                this.unsafe.putInt(target, offset, bits);
                break;
            default:
                this.unsafe.putFloat(target, offset, value);
        }
    }

    @Override
    public boolean isSupported() {
        byte mode = this.mode;
        boolean supported;
        switch (mode) {
            case 1:
                // If the superclass reports no support, the reflective probe is skipped and the
                // result stays false.
                boolean baseSupported = super.isSupported();
                supported = false;
                if (baseSupported) {
                    // getMethod throws when a method is missing, and the catch turns that into
                    // false after logging.
                    try {
                        Class unsafeClass = this.unsafe.getClass();
                        Class[] putByteParams = new Class[]{Object.class, Long.TYPE, Byte.TYPE};
                        // Checks the get and put pair in the (Object, long) form for byte,
                        // boolean, float and double, the four types this class overrides.
                        unsafeClass.getMethod("getByte", Object.class, Long.TYPE);
                        unsafeClass.getMethod("putByte", putByteParams);
                        Class[] putBooleanParams = new Class[]{Object.class, Long.TYPE, Boolean.TYPE};
                        unsafeClass.getMethod("getBoolean", Object.class, Long.TYPE);
                        unsafeClass.getMethod("putBoolean", putBooleanParams);
                        Class[] putFloatParams = new Class[]{Object.class, Long.TYPE, Float.TYPE};
                        unsafeClass.getMethod("getFloat", Object.class, Long.TYPE);
                        unsafeClass.getMethod("putFloat", putFloatParams);
                        Class[] putDoubleParams = new Class[]{Object.class, Long.TYPE, Double.TYPE};
                        unsafeClass.getMethod("getDouble", Object.class, Long.TYPE);
                        unsafeClass.getMethod("putDouble", putDoubleParams);
                        supported = true;
                    } catch (Throwable e) {
                        UnsafeUtil.logMissingMethod(e);
                    }
                }
                break;
            default:
                supported = super.isSupported();
        }

        return supported;
    }

    @Override
    public final boolean isUnsafeUsable() {
        byte mode = this.mode;
        boolean usable;
        switch (mode) {
            case 0:
                // Mode 0 reports Unsafe as unusable without probing anything.
                usable = false;
                break;
            default:
                Unsafe unsafe = this.unsafe;
                usable = false;
                // A null Unsafe leaves the result false.
                if (unsafe != null) {
                    try {
                        Class[] fieldParams = new Class[]{Field.class};
                        Class unsafeClass = unsafe.getClass();
                        // objectFieldOffset and getLong(Object, long) must both exist before the
                        // raw-address methods are checked.
                        unsafeClass.getMethod("objectFieldOffset", fieldParams);
                        Class[] getLongParams = new Class[]{Object.class, Long.TYPE};
                        unsafeClass.getMethod("getLong", getLongParams);
                        // Without a buffer address field the raw-address methods are not checked
                        // and the result stays false.
                        if (UnsafeUtil.bufferAddressField() != null) {
                            Class[] addressParams = new Class[]{Long.TYPE};
                            // The same Unsafe class, fetched again to check the methods that take
                            // a raw long address: get and put for byte, int and long, plus both
                            // forms of copyMemory.
                            Class memoryClass = unsafe.getClass();
                            memoryClass.getMethod("getByte", addressParams);
                            Class[] putByteParams = new Class[]{Long.TYPE, Byte.TYPE};
                            memoryClass.getMethod("putByte", putByteParams);
                            addressParams = new Class[]{Long.TYPE};
                            memoryClass.getMethod("getInt", addressParams);
                            Class[] putIntParams = new Class[]{Long.TYPE, Integer.TYPE};
                            memoryClass.getMethod("putInt", putIntParams);
                            addressParams = new Class[]{Long.TYPE};
                            memoryClass.getMethod("getLong", addressParams);
                            Class longType = Long.TYPE;
                            Class[] longParams = new Class[]{longType, longType};
                            memoryClass.getMethod("putLong", longParams);
                            longParams = new Class[]{longType, longType, longType};
                            memoryClass.getMethod("copyMemory", longParams);
                            Class[] copyParams = new Class[]{Object.class, Long.TYPE, Object.class, Long.TYPE, Long.TYPE};
                            memoryClass.getMethod("copyMemory", copyParams);
                            usable = true;
                        }
                    } catch (Throwable e) {
                        UnsafeUtil.logMissingMethod(e);
                    }
                }
        }

        return usable;
    }
}
