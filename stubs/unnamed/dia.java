package unnamed;

/** Stand-in: a static facade into which R8 merged kotlinx.serialization's JSON string helpers; the member hands on to the real one. */
public final class dia {
    private dia() {
    }

    /** printQuoted: appends value as a quoted JSON string, escaping what JSON requires. */
    public static void a(StringBuilder builder, String value) {
        kotlinx.serialization.json.internal.StringOpsKt.printQuoted(builder, value);
    }
}
