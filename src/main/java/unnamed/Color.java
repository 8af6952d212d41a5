/*
 * Wraps a packed 64-bit color and decodes it. The low six bits index a color space table. When
 * they are zero, alpha, red, green and blue sit as 8-bit bytes at bits 56, 48, 40 and 32.
 * Otherwise red, green and blue are 16-bit half floats at bits 48, 32 and 16, and alpha is a
 * 10-bit field at bit 6. Static helpers read channels, convert between spaces through a transform
 * cache, swap alpha and format a color. Instances compare and hash by the packed value alone.
 */
package unnamed;

public final class Color {
    public final long value;

    public static final int NONE;
    public static final long Black = ContextUtils.fromArgb(4278190080L);
    public static final long Blue = ContextUtils.fromArgb(4278190335L);
    public static final long Red = ContextUtils.fromArgb(4294901760L);
    public static final long White = ContextUtils.fromArgb(4294967295L);
    public static final long Transparent = ContextUtils.fromPacked(0);
    public static final long Unspecified;

    static {
        NONE = 0;
        float[] spaces = ColorSpaces.spaces;
        Unspecified = ContextUtils.fromComponents(0.0f, 0.0f, 0.0f, 0.0f, ColorSpaces.Srgb);
        ContextUtils.fromArgb(4282664004L);
        ContextUtils.fromArgb(4287137928L);
        ContextUtils.fromArgb(4291611852L);
        ContextUtils.fromArgb(4278255360L);
        ContextUtils.fromArgb(4294967040L);
        ContextUtils.fromArgb(4278255615L);
        ContextUtils.fromArgb(4294902015L);
    }

    public Color(long value) {
        this.value = value;
    }

    public static final long convert(long color, ColorSpace target) {
        ColorSpace source = spaceOf(color);

        int sourceId = source.id;
        int targetId = target.id;
        ColorTransform transform;
        // The OR of the two ids is negative when either id is negative; that case skips the cache
        // and builds a new transform on every call.
        if ((sourceId | targetId) < 0) {
            transform = Equality.createTransform(source, target);
        }
        else {
            ColorCache cache = ColorCacheHolder.cache;
            // The source id fills the low six bits and the target id sits above them, e.g. source
            // 1 and target 2 give 1 | 128 = 129; keys stay distinct while source ids fit in six
            // bits.
            int key = (sourceId | (targetId << 6));
            Object obj = cache.get(key);
            // On a miss the transform is created and stored, so later conversions between the same
            // pair of spaces reuse it.
            if (obj == null) {
                Object createTransform = Equality.createTransform(source, target);
                cache.put(key, createTransform);
                obj = createTransform;
            }
            transform = (ColorTransform) obj;
        }
        return transform.apply(color);
    }

    public static final float alpha(long color) {
        float f;
        float f2;
        // Space 0 stores alpha as the top byte over 255, so 0xFF gives 1.0; other spaces store it
        // as the 10-bit field at bits 6-15 over 1023, so 1023 gives 1.0.
        if ((color & 63) == 0) {
            f = (float) ByteMath.toFloat((color >>> 56) & 255);
            f2 = 255.0f;
        } else {
            f = (float) ByteMath.toFloat((color >>> 6) & 1023);
            f2 = 1023.0f;
        }
        return f / f2;
    }

    public static final float blue(long color) {
        // For space 0, blue is the byte at bits 32-39 scaled to 0..1 by 255.
        if ((color & 63) == 0) {
            return (float) ByteMath.toFloat((color >>> 32) & 255) / 255.0f;
        }
        // 16-bit half float component
        short half = (short) (int) ((color >>> 16) & 65535);
        int sign = 32768 & half;
        // This is the 5-bit exponent field; the sign stays at bit 15 until it is shifted to bit 31
        // when the float is assembled.
        int exponent = ((65535 & half) >>> 10) & 31;
        int mantissa = half & 1023;
        int bits;
        // A zero exponent with a nonzero mantissa is a subnormal half. It is rebuilt by placing
        // the mantissa under the bits of 0.5f (1056964608 is 0x3F000000) and subtracting 0.5,
        // which gives mantissa × 2^-24.
        if (exponent == 0) {
            if (mantissa != 0) {
                float f = Float.intBitsToFloat(mantissa + 1056964608) - 0.5f;
                if (sign == 0) {
                    return f;
                }
                return -f;
            }
            // A zero exponent with a zero mantissa is a signed zero, so only the sign bit
            // survives.
            exponent = 0;
            bits = 0;
        } else {
            // Shifting by 13 aligns the 10-bit half mantissa with the top of the float's 23-bit
            // mantissa.
            bits = mantissa << 13;
            // Half exponent 31 (infinity or NaN) maps to float exponent 255, and a NaN also gets
            // the quiet bit 0x400000 (4194304).
            if (exponent == 31) {
                exponent = 255;
                if (bits != 0) {
                    bits |= 4194304;
                }
            } else {
                // Rebiases from 15 to 127, e.g. half 0x3C00 (1.0) has exponent 15, which becomes
                // 127 and yields 1.0f.
                exponent += 112;
            }
        }
        return Float.intBitsToFloat(sign << 16 | exponent << 23 | bits);
    }

    public static final ColorSpace spaceOf(long color) {
        float[] spaces = ColorSpaces.spaces;
        // Masking with 63 always gives an index in 0..63, so the table needs an entry for every id
        // that colors carry.
        return ColorSpaces.lookup[(int) (color & 63)];
    }

    public static final float green(long color) {
        // For space 0, green is the byte at bits 40-47; otherwise the half float at bits 32-47 is
        // expanded exactly as in blue.
        if ((color & 63) == 0) {
            return (float) ByteMath.toFloat((color >>> 40) & 255) / 255.0f;
        }
        // 16-bit half float component
        short half = (short) (int) ((color >>> 32) & 65535);
        int sign = 32768 & half;
        int exponent = ((65535 & half) >>> 10) & 31;
        int mantissa = half & 1023;
        int bits;
        if (exponent == 0) {
            if (mantissa != 0) {
                float f = Float.intBitsToFloat(mantissa + 1056964608) - 0.5f;
                if (sign == 0) {
                    return f;
                }
                return -f;
            }
            exponent = 0;
            bits = 0;
        } else {
            bits = mantissa << 13;
            if (exponent == 31) {
                exponent = 255;
                if (bits != 0) {
                    bits |= 4194304;
                }
            } else {
                exponent += 112;
            }
        }
        return Float.intBitsToFloat(sign << 16 | exponent << 23 | bits);
    }

    public static final float red(long color) {
        long shifted = color >>> 48;
        // Red's 16 bits start at bit 48; space 0 uses only the low byte of that shift (bits 48-55)
        // over 255, and other spaces decode all 16 bits as a half float.
        if ((color & 63) == 0) {
            return (float) ByteMath.toFloat(shifted & 255) / 255.0f;
        }
        // 16-bit half float component
        short half = (short) (int) (shifted & 65535);
        int sign = 32768 & half;
        int exponent = ((65535 & half) >>> 10) & 31;
        int mantissa = half & 1023;
        int bits;
        if (exponent == 0) {
            if (mantissa != 0) {
                float f = Float.intBitsToFloat(mantissa + 1056964608) - 0.5f;
                if (sign == 0) {
                    return f;
                }
                return -f;
            }
            exponent = 0;
            bits = 0;
        } else {
            bits = mantissa << 13;
            if (exponent == 31) {
                exponent = 255;
                if (bits != 0) {
                    bits |= 4194304;
                }
            } else {
                exponent += 112;
            }
        }
        return Float.intBitsToFloat(sign << 16 | exponent << 23 | bits);
    }

    public static long withAlpha(float alpha, long color) {
        float red = red(color);
        float green = green(color);
        float blue = blue(color);
        ColorSpace space = spaceOf(color);
        // Keeps the color's own space and its decoded red, green and blue, and re-encodes them
        // with the new alpha.
        return ContextUtils.fromComponents(red, green, blue, alpha, space);
    }

    public static String describe(long color) {
        float red = red(color);
        float green = green(color);
        float blue = blue(color);
        float alpha = alpha(color);

        ColorSpace space  = spaceOf(color);
        String str = space.name;
        // Builds the text "Color(r, g, b, a, " here; Utils.finishWithTwo then appends the space
        // name and the closing parenthesis.
        StringBuilder builder = Utils.startFloatBuilder("Color(", red ,", ", green,", ");
        builder.append(blue).append(", ").append(alpha).append(", ");
        return Utils.finishWithTwo(builder, str, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares the packed bits only, so equal channel values in two different color spaces
        // count as unequal.
        if (!(obj instanceof Color)) {
            return false;
        }
        long other = ((Color) obj).value;
        if (this.value != other) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        // Decodes the channels for the text instead of printing the raw long.
        return describe(this.value);
    }
}
