/*
 * Handles one primitive navigation argument type chosen by kind: 0 is boolean, 1 integer, 2 long,
 * and any other value string. a() reads the value from a Bundle, c() parses it from text, e()
 * writes it to a Bundle and b() returns the type name. All four switch on the same kind, so they
 * stay consistent with each other.
 */
package unnamed;

import android.os.Bundle;

public final class PrimitiveNavType extends bl4 {
    public final byte kind;

    public PrimitiveNavType(byte b, boolean nullableAllowed) {
        super(nullableAllowed);
        kind = b;
    }

    @Override
    public final Object a(String key, final Bundle bundle) {
        bundle.getClass();

        final byte kind = this.kind;

        switch (kind) {
            case 2: {
                long raw = bundle.getLong(key, Long.MIN_VALUE);

                // Long.MIN_VALUE can be a real stored value, so a second read with Long.MAX_VALUE
                // as the default tells the cases apart. A stored MIN_VALUE comes back both times;
                // a key with no long value returns each default and reaches dy1.S.
                if (raw == Long.MIN_VALUE && bundle.getLong(key, Long.MAX_VALUE) == Long.MAX_VALUE) {
                    dy1.S(key);
                    throw null;
                }

                return raw;
            }

            case 1:
                return sg3.r(key, bundle);

            case 0:
                if (!bundle.containsKey(key)) {
                    return null;
                }

                if (sg3.v(key, bundle)) {
                    return null;
                }

                boolean value = bundle.getBoolean(key, false);
                // Same two-default test as the long case: false from both reads is a stored false,
                // while false then true means no boolean was read.
                if (!value &&
                        bundle.getBoolean(key, true)) {

                    dy1.S(key);
                    throw null;
                }

                return value;

            default: {
                if (!bundle.containsKey(key)) {
                    return null;
                }

                if (sg3.v(key, bundle)) {
                    return null;
                }

                String string = bundle.getString(key);
                if (string != null) {
                    return string;
                }

                dy1.S(key);
                throw null;
            }
        }
    }

    @Override
    public final String b() {
        switch (kind) {
            case 0:
                return "boolean";

            case 1:
                return "integer";

            case 2:
                return "long";
        }

        // Every kind other than 0, 1 and 2 reports "string", matching the default branches of a(),
        // c() and e().
        return "string";
    }

    @Override
    public final Object c(String value) {
        int parsed;

        switch (kind) {
            case 2: {
                String suffix = "L";
                String digits;
                // If um6.Q matches the trailing "L", it is dropped, so "0x1FL" becomes "0x1F". The
                // prefix test on the original text then sends "1F" to parseLong with radix 16,
                // giving 31. Text that does not parse raises NumberFormatException.
                if (um6.Q(value, suffix, false)) {
                    int length = value.length() - 1;
                    digits = value.substring(0, length);
                } else {
                    digits = value;
                }

                long parsedLong;
                String prefix = "0x";
                if (um6.X(value, prefix, false)) {

                    String hex = digits.substring(2);
                    int radix = 16;
                    fm4.G(radix);
                    parsedLong = Long.parseLong(hex, 16);
                } else {
                    parsedLong = Long.parseLong(digits);
                }
                return parsedLong;
            }

            case 1: {
                String hexPrefix = "0x";
                if (um6.X(value, hexPrefix, false)) {
                    String hexPart = value.substring(2);
                    int radix = 16;
                    fm4.G(radix);
                    parsed = Integer.parseInt(hexPart, 16);
                } else {
                    // Plain text goes to Integer.parseInt, so "42" gives 42, and out-of-range or
                    // non-numeric text throws NumberFormatException.
                    parsed = Integer.parseInt(value);
                }

                return parsed;
            }

            case 0: {
                String trueStr = "true";
                // Matching is exact, so "True" or "TRUE" falls through to s9.r.
                if (value.equals(trueStr)) {
                    return true;
                }

                String falseStr = "false";
                boolean isFalse = value.equals(falseStr);
                if (isFalse) {
                    return false;
                }

                s9.r("A boolean NavType only accepts \"true\" or \"false\" values.");
                return null;
            }

            default: {
                String nullStr = "null";
                // The literal text "null" becomes a null value, so this parser cannot yield a
                // string argument whose value is the four letters "null".
                if (value.equals(nullStr)) {
                    return null;
                }
                return value;
            }
        }

    }

    @Override
    public final void e(final Bundle bundle, final String key, final Object value) {
        switch (kind) {
            case 2: {
                long longValue = ((Number) value).longValue();
                key.getClass();
                bundle.putLong(key, longValue);
                return;
            }

            case 1: {
                // Any Number is accepted and narrowed, so a Long of 4294967297 is stored as 1
                // after intValue().
                int intValue = ((Number) value).intValue();
                key.getClass();
                bundle.putInt(key, intValue);
                return;
            }

            case 0: {
                boolean boolValue = ((Boolean) value).booleanValue();
                key.getClass();
                bundle.putBoolean(key, boolValue);
                return;
            }

            default: {
                String stringValue = (String) value;
                key.getClass();

                // A null string is still written under the key rather than skipped, so afterwards
                // the key exists with a null value.
                if (stringValue != null) {

                    bundle.putString(key, stringValue);

                } else {

                    bundle.putString(key, null);
                    return;
                }
            }
        }
    }
}
