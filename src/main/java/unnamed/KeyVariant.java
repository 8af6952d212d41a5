/*
 * Value type that pairs a name with a numeric kind, plus a fixed table of shared instances. The
 * same name appears under several kinds as separate objects. Because equals is not overridden, two
 * instances match only if they are the same object, so TINK_0 and TINK_2 differ even though both
 * print TINK. toString prints the bare name for kinds 0 to 20 and wraps any other kind in angle
 * brackets.
 */
package unnamed;

/**
 * The constructor is public, so code outside this table can build more instances, including kinds
 * the table never uses.
 */
public final class KeyVariant {
    // Constant names carry the variant kind as a suffix.
    public static final KeyVariant TINK_0 = new KeyVariant("TINK", (byte) 0);
    /**
     * Kind 0 holds the four prefix-style names TINK, CRUNCHY, LEGACY and NO_PREFIX, and kinds 10,
     * 12, 13, 17 and 18 repeat all four.
     */
    public static final KeyVariant CRUNCHY_0 = new KeyVariant("CRUNCHY", (byte) 0);
    public static final KeyVariant LEGACY_0 = new KeyVariant("LEGACY", (byte) 0);
    public static final KeyVariant NO_PREFIX_0 = new KeyVariant("NO_PREFIX", (byte) 0);
    /**
     * Kind 1 is the only kind with SHA1 and SHA224, and it lists five hash names from SHA1 to
     * SHA512.
     */
    public static final KeyVariant SHA1_1 = new KeyVariant("SHA1", (byte) 1);
    public static final KeyVariant SHA224_1 = new KeyVariant("SHA224", (byte) 1);
    public static final KeyVariant SHA256_1 = new KeyVariant("SHA256", (byte) 1);
    public static final KeyVariant SHA384_1 = new KeyVariant("SHA384", (byte) 1);
    public static final KeyVariant SHA512_1 = new KeyVariant("SHA512", (byte) 1);
    /**
     * Kinds 2 through 7 each carry TINK, CRUNCHY and NO_PREFIX without LEGACY, and so do kinds 11,
     * 14 and 20.
     */
    public static final KeyVariant TINK_2 = new KeyVariant("TINK", (byte) 2);
    public static final KeyVariant CRUNCHY_2 = new KeyVariant("CRUNCHY", (byte) 2);
    public static final KeyVariant NO_PREFIX_2 = new KeyVariant("NO_PREFIX", (byte) 2);
    public static final KeyVariant TINK_3 = new KeyVariant("TINK", (byte) 3);
    public static final KeyVariant CRUNCHY_3 = new KeyVariant("CRUNCHY", (byte) 3);
    public static final KeyVariant NO_PREFIX_3 = new KeyVariant("NO_PREFIX", (byte) 3);
    public static final KeyVariant TINK_4 = new KeyVariant("TINK", (byte) 4);
    public static final KeyVariant CRUNCHY_4 = new KeyVariant("CRUNCHY", (byte) 4);
    public static final KeyVariant NO_PREFIX_4 = new KeyVariant("NO_PREFIX", (byte) 4);
    public static final KeyVariant TINK_5 = new KeyVariant("TINK", (byte) 5);
    public static final KeyVariant CRUNCHY_5 = new KeyVariant("CRUNCHY", (byte) 5);
    public static final KeyVariant NO_PREFIX_5 = new KeyVariant("NO_PREFIX", (byte) 5);
    public static final KeyVariant TINK_6 = new KeyVariant("TINK", (byte) 6);
    public static final KeyVariant CRUNCHY_6 = new KeyVariant("CRUNCHY", (byte) 6);
    public static final KeyVariant NO_PREFIX_6 = new KeyVariant("NO_PREFIX", (byte) 6);
    public static final KeyVariant TINK_7 = new KeyVariant("TINK", (byte) 7);
    public static final KeyVariant CRUNCHY_7 = new KeyVariant("CRUNCHY", (byte) 7);
    public static final KeyVariant NO_PREFIX_7 = new KeyVariant("NO_PREFIX", (byte) 7);
    /**
     * Kind 8 lists only the three larger SHA names.
     */
    public static final KeyVariant SHA256_8 = new KeyVariant("SHA256", (byte) 8);
    public static final KeyVariant SHA384_8 = new KeyVariant("SHA384", (byte) 8);
    public static final KeyVariant SHA512_8 = new KeyVariant("SHA512", (byte) 8);
    /**
     * Kind 9 pairs IEEE_P1363 with BLANK_9, whose name is the empty string.
     */
    public static final KeyVariant IEEE_P1363_9 = new KeyVariant("IEEE_P1363", (byte) 9);
    public static final KeyVariant BLANK_9 = new KeyVariant("", (byte) 9);
    public static final KeyVariant TINK_10 = new KeyVariant("TINK", (byte) 10);
    public static final KeyVariant CRUNCHY_10 = new KeyVariant("CRUNCHY", (byte) 10);
    public static final KeyVariant LEGACY_10 = new KeyVariant("LEGACY", (byte) 10);
    public static final KeyVariant NO_PREFIX_10 = new KeyVariant("NO_PREFIX", (byte) 10);
    public static final KeyVariant TINK_11 = new KeyVariant("TINK", (byte) 11);
    public static final KeyVariant CRUNCHY_11 = new KeyVariant("CRUNCHY", (byte) 11);
    public static final KeyVariant NO_PREFIX_11 = new KeyVariant("NO_PREFIX", (byte) 11);
    public static final KeyVariant TINK_12 = new KeyVariant("TINK", (byte) 12);
    public static final KeyVariant CRUNCHY_12 = new KeyVariant("CRUNCHY", (byte) 12);
    public static final KeyVariant LEGACY_12 = new KeyVariant("LEGACY", (byte) 12);
    public static final KeyVariant NO_PREFIX_12 = new KeyVariant("NO_PREFIX", (byte) 12);
    public static final KeyVariant TINK_13 = new KeyVariant("TINK", (byte) 13);
    public static final KeyVariant CRUNCHY_13 = new KeyVariant("CRUNCHY", (byte) 13);
    public static final KeyVariant LEGACY_13 = new KeyVariant("LEGACY", (byte) 13);
    public static final KeyVariant NO_PREFIX_13 = new KeyVariant("NO_PREFIX", (byte) 13);
    public static final KeyVariant TINK_14 = new KeyVariant("TINK", (byte) 14);
    public static final KeyVariant CRUNCHY_14 = new KeyVariant("CRUNCHY", (byte) 14);
    public static final KeyVariant NO_PREFIX_14 = new KeyVariant("NO_PREFIX", (byte) 14);
    public static final KeyVariant ENABLED_15 = new KeyVariant("ENABLED", (byte) 15);
    public static final KeyVariant DISABLED_15 = new KeyVariant("DISABLED", (byte) 15);
    public static final KeyVariant DESTROYED_15 = new KeyVariant("DESTROYED", (byte) 15);
    /**
     * Kind 16 has five names, which ties it with kind 1 for the most in the table.
     */
    public static final KeyVariant UNKNOWN_KEYMATERIAL_16 = new KeyVariant("UNKNOWN_KEYMATERIAL", (byte) 16);
    public static final KeyVariant SYMMETRIC_16 = new KeyVariant("SYMMETRIC", (byte) 16);
    public static final KeyVariant ASYMMETRIC_PRIVATE_16 = new KeyVariant("ASYMMETRIC_PRIVATE", (byte) 16);
    public static final KeyVariant ASYMMETRIC_PUBLIC_16 = new KeyVariant("ASYMMETRIC_PUBLIC", (byte) 16);
    public static final KeyVariant REMOTE_16 = new KeyVariant("REMOTE", (byte) 16);
    public static final KeyVariant TINK_17 = new KeyVariant("TINK", (byte) 17);
    public static final KeyVariant CRUNCHY_17 = new KeyVariant("CRUNCHY", (byte) 17);
    public static final KeyVariant LEGACY_17 = new KeyVariant("LEGACY", (byte) 17);
    public static final KeyVariant NO_PREFIX_17 = new KeyVariant("NO_PREFIX", (byte) 17);
    public static final KeyVariant TINK_18 = new KeyVariant("TINK", (byte) 18);
    public static final KeyVariant CRUNCHY_18 = new KeyVariant("CRUNCHY", (byte) 18);
    public static final KeyVariant LEGACY_18 = new KeyVariant("LEGACY", (byte) 18);
    public static final KeyVariant NO_PREFIX_18 = new KeyVariant("NO_PREFIX", (byte) 18);
    /**
     * Kind 19 keeps only TINK and NO_PREFIX.
     */
    public static final KeyVariant TINK_19 = new KeyVariant("TINK", (byte) 19);
    public static final KeyVariant NO_PREFIX_19 = new KeyVariant("NO_PREFIX", (byte) 19);
    public static final KeyVariant TINK_20 = new KeyVariant("TINK", (byte) 20);
    public static final KeyVariant CRUNCHY_20 = new KeyVariant("CRUNCHY", (byte) 20);
    public static final KeyVariant NO_PREFIX_20 = new KeyVariant("NO_PREFIX", (byte) 20);
    /**
     * Decides which group an instance belongs to and whether toString adds brackets. As a byte it
     * ranges from -128 to 127.
     */
    public final byte kind;
    /**
     * Printed as is for kinds 0 to 20.
     */
    public final String name;

    /**
     * Stores the name and kind exactly as passed, and nothing checks either one. A null name makes
     * toString return null for kinds 0 to 20 and "<null>" for any other kind.
     */
    public KeyVariant(String str, byte b) {
        this.kind = b;
        this.name = str;
    }

    @Override
    public final String toString() {
        byte b = this.kind;
        String str = this.name;
        // The chain is equivalent to 0 <= b <= 20. Example: kind 21 with name X prints <X>, and
        // (byte) 200, which is -56, also prints <X>.
        return (b == 0 || b == 1 || b == 2 || b == 3 || b == 4 || b == 5 || b == 6 || b == 7 || b == 8 || b == 9 || b == 10 || b == 11 || b == 12 || b == 13 || b == 14 || b == 15 || b == 16 || b == 17 || b == 18 || b == 19 || b == 20) ? str : "<" + str + ">";
    }
}
