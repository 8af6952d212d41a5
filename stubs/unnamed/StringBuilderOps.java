package unnamed;

/**
 * Stand-in: a step of a Kotlin data class's toString (kotlin), outlined by R8 under the name the code calls:
 * appends a value, the next label, a boolean and the label after it.
 */
public final class StringBuilderOps {
    private StringBuilderOps() {
    }

    public static void appendWithBoolean(StringBuilder builder, String value, String label, boolean flag, String next) {
        builder.append(value).append(label).append(flag).append(next);
    }
}
