/*
 * Static helpers with no shared state: steps that fold one field into a running hash, pieces that
 * build toString text and error messages, and checks that throw or rethrow. Most methods are
 * same-shape aliases that either delegate to hashString, concat, joinInts or concatInts or repeat
 * the same one-line body, so aliases of one shape give the same result for the same arguments. The
 * throwing checks raise IllegalArgumentException, NullPointerException, or the exception held by a
 * failed Kotlin Result.
 */
package unnamed;

public abstract class ArgChecks {
    /**
     * Throws on every call, so a call to it never returns normally.
     */
    public static final void failWith(String str) {
        throw new IllegalArgumentException(str);
    }

    // Steps of the data classes' hashCode that R8 outlined here: the field's hash is added to the
    // running value, which is then multiplied by the factor. A null field hashes as 0.
    public static int hashString(Object value, int acc, int factor) {
        // Example: acc 7, value hashing to 3, factor 31 gives (7 + 3) * 31 = 310; a null value
        // gives 7 * 31 = 217.
        return (acc + (value == null ? 0 : value.hashCode())) * factor;
    }

    /**
     * Same result as hashString, so nesting calls folds fields left to right: with factor 31, a
     * then b yields (ha * 31 + hb) * 31 from a start of 0.
     */
    public static int combine(Object value, int acc, int factor) {
        return hashString(value, acc, factor);
    }

    public static int mixString(Object value, int acc, int factor) {
        return hashString(value, acc, factor);
    }

    public static int mixHash(Object value, int acc, int factor) {
        return hashString(value, acc, factor);
    }

    public static int hashStep(Object value, int acc, int factor) {
        return hashString(value, acc, factor);
    }

    public static int hashCombine(Object value, int acc, int factor) {
        return hashString(value, acc, factor);
    }

    public static int hashWith(Object value, int acc, int factor) {
        return hashString(value, acc, factor);
    }

    // Steps of toString and of messages: the parts are joined in the order given.
    public static void appendField(StringBuilder sb, String before, long value, String after) {
        // The long is written in decimal, e.g. (", x=", 42, "") appends ", x=42".
        sb.append(before).append(value).append(after);
    }

    public static void appendLong(StringBuilder sb, String before, long value, String after) {
        sb.append(before).append(value).append(after);
    }

    public static String appendLast(StringBuilder sb, Object value, String end) {
        // Returns the whole builder text, e.g. "Foo(a=1, b=" plus 2 and ")" gives "Foo(a=1, b=2)".
        return sb.append(value).append(end).toString();
    }

    public static String finish(StringBuilder sb, Object value, String end) {
        return sb.append(value).append(end).toString();
    }

    public static String finishString(StringBuilder sb, Object value, String end) {
        return sb.append(value).append(end).toString();
    }

    public static String joinParts(StringBuilder sb, Object value, String end) {
        return sb.append(value).append(end).toString();
    }

    public static String concat(Object first, Object second, Object third) {
        // String.valueOf makes the expression string concatenation, so a null first part prints as
        // "null": (null, "a", 1) gives "nulla1".
        return String.valueOf(first) + second + third;
    }

    public static String joinStrings(Object first, Object second, Object third) {
        return concat(first, second, third);
    }

    public static String joinWith(Object first, Object second, Object third) {
        return concat(first, second, third);
    }

    public static String wrap(Object first, Object second, Object third) {
        return concat(first, second, third);
    }

    public static String format(Object first, Object second, Object third) {
        return concat(first, second, third);
    }

    /** "Index > length: " + index + ", " + length: each number follows its label. */
    public static String joinInts(int first, int second, String firstLabel, String secondLabel) {
        // Example: (5, 3, "Index > length: ", ", ") gives "Index > length: 5, 3".
        return firstLabel + first + secondLabel + second;
    }

    public static String formatRange(int first, int second, String firstLabel, String secondLabel) {
        return joinInts(first, second, firstLabel, secondLabel);
    }

    public static String concatInts(String first, int second, String third, int fourth, String fifth) {
        // Example: ("a=", 1, ", b=", 2, ")") gives "a=1, b=2)".
        return first + second + third + fourth + fifth;
    }

    public static String buildMessage(String first, int second, String third, int fourth, String fifth) {
        return concatInts(first, second, third, fourth, fifth);
    }

    // Checks R8 outlined: the failed result of a resumed step is rethrown, a required value or
    // argument throws.
    public static void throwOnFailure(Object result) {
        // Kotlin's throwOnFailure rethrows the stored exception when result is a failed Result and
        // returns normally otherwise.
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static void checkResult(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static void checkNotNull(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static void notNull(String name, Object value) {
        // Example: name "id" with a null value throws "id must not be null".
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * Throws on every call, just like fail.
     */
    public static void check(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void checkNonNegative(int value, String name) {
        // Zero passes; -1 with name "count" throws "count must be non-negative, but was -1".
        if (value < 0) {
            throw new IllegalArgumentException(name + " must be non-negative, but was " + value);
        }
    }

    /** The branch no case matched in a composable's when: its group is closed before the throw. */
    public static RuntimeException invalidBranch(Object composer, int key, boolean unused) {
        // Opening and then closing a replace group with the same key keeps the composer's group
        // nesting balanced before control leaves the composable.
        ComposeStandIn.call(composer, "startReplaceGroup", key);
        ComposeStandIn.call(composer, "endReplaceGroup");
        // The exception is returned, not thrown, so the caller writes the throw statement.
        return new kotlin.NoWhenBranchMatchedException();
    }

    public static RuntimeException invalidGroup(Object composer, int key, boolean unused) {
        return invalidBranch(composer, key, unused);
    }
}
