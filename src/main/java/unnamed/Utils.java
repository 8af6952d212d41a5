/*
 * Static helpers shared across the program: feature checks driven by FIPS state, and hash steps of
 * the form (acc + field hash) * factor. They also assemble strings for toString and log text, and
 * run Compose composer steps and path-building calls. Many methods are aliases that forward to one
 * shared implementation under another name. A change to a base method therefore changes every
 * alias that calls it.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public abstract class Utils {
    public static boolean shouldUseFlag(int flag) {
        // Flag 1 is on only when FIPS is disabled; any other value is on when FIPS is disabled or
        // BoringSSL runs in FIPS mode.
        return flag == 1 ? isFlagOff(flag) : isFlagOn(flag);
    }

    public static final boolean isFlagOff(int flag) {
        return !FipsSupport.isFipsEnabled();
    }

    public static final boolean isFlagOn(int flag) {
        // This is false only in one case: FIPS is enabled while BoringSSL is not in FIPS mode.
        return !FipsSupport.isFipsEnabled() || FipsSupport.isBoringSslFips();
    }

    public static void checkInitialized(Object result) {
        ResultChecks.checkResult(result);
        // Runs ResultChecks.checkResult on the result, then null-checks SettingsStore's companion.
        SettingsStore.getCompanion().getClass();
    }

    public static int hashCombine3(int property, int acc, int factor) {
        // For example, property 2, acc 31 and factor 31 give (2 + 31) * 31 = 1023; overflow wraps
        // silently, as usual for hash codes.
        return (Integer.hashCode(property) + acc) * factor;
    }

    public static int hashCombine4(int property, int acc, int factor, int offset) {
        // All four terms are summed with no multiplication, so factor and offset only shift the
        // result.
        return HashUtils.hash(property) + acc + factor + offset;
    }

    public static int scaleAndClamp(int value, int multiplier, int divisor, int offset, int min) {
        // Integer division truncates before the offset is added. Value 7, multiplier 3, divisor 2,
        // offset 1 and min 5 give 21 / 2 = 10, plus 1 = 11, which is above 5. A zero divisor
        // throws ArithmeticException, and value * multiplier can overflow before the division.
        return Math.max((value * multiplier) / divisor + offset, min);
    }

    public static void logWarning(String msg, String detail, String tag) {
        // The message is msg followed directly by detail, with no separator, logged at warning
        // level under tag.
        Log.w(tag, new StringBuilder(msg).append(detail).toString());
    }

    public static String formatFive(int value, String prefix, String middle1, String middle2, String suffix) {
        // The order is prefix, middle1, middle2, value, then suffix, so 7 with "a", "b", "c", "d"
        // gives "abc7d".
        return new StringBuilder(prefix).append(middle1).append(middle2).append(value).append(suffix).toString();
    }

    public static String formatFlags(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    public static void checkAll(int first, int second, int third, int fourth, int fifth) {
        // Each of the five values goes through intToHighBits in argument order.
        CryptoComposeUtils.intToHighBits(first);
        CryptoComposeUtils.intToHighBits(second);
        CryptoComposeUtils.intToHighBits(third);
        CryptoComposeUtils.intToHighBits(fourth);
        CryptoComposeUtils.intToHighBits(fifth);
    }

    public static UnexpectedStateException throwErrorStrict(cg4 composer, int key, boolean value) {
        // The exception is returned, not thrown, after the composer calls.
        composer.a0(key);
        composer.p(value);
        return new UnexpectedStateException();
    }

    public static void requireNonNulls(String first, String second, String third) {
        // Each getClass() call throws a NullPointerException for a null argument, checked from
        // first to third.
        first.getClass();
        second.getClass();
        third.getClass();
    }

    public static String concat5(String a, String b, String c, String d, String e) {
        // A null a throws in the StringBuilder constructor, while a null later part is appended as
        // "null".
        return new StringBuilder(a).append(b).append(c).append(d).append(e).toString();
    }

    public static void applySlot(int changed, cg4 composer, Slot slot, cg4 composer2) {
        cy8.k(slot, composer, changed);
        cy8.j(composer2);
    }

    public static ip5 newPath(float value1, float value2) {
        ip5 pathBuilder = new ip5();
        pathBuilder.i(value1, value2);
        return pathBuilder;
    }

    public static void applyEffect(int changed, ComposableLambda2 composableRunnable, cg4 composer, boolean value) {
        composableRunnable.invoke(composer, changed);
        composer.p(value);
    }

    public static String formatIntPair(int value, int value2, String prefix, String suffix) {
        // The second value follows the suffix, so 3 and 4 with "(" and "," give "(3,4".
        return new StringBuilder(prefix).append(value).append(suffix).append(value2).toString();
    }

    public static String formatIntPrefix(int value, String s) {
        // The prefix comes first, so 5 and "n=" give "n=5".
        return new StringBuilder(s).append(value).toString();
    }

    public static String finishWithLong(long value, String formatted, StringBuilder sb) {
        // Appends to the caller's builder and builds from it, so sb keeps the added text
        // afterwards.
        sb.append(value);
        sb.append(formatted);
        return sb.toString();
    }

    public static String finishWithInt(StringBuilder sb, int value, String formatted) {
        sb.append(value);
        sb.append(formatted);
        return sb.toString();
    }

    public static String finishWithTwo(StringBuilder sb, String primary, String secondary) {
        sb.append(primary);
        sb.append(secondary);
        return sb.toString();
    }

    public static UnexpectedStateException errorFor(String s) {
        o95.b(s);
        // The exception is returned, not thrown, after the text is passed to o95.b.
        return new UnexpectedStateException();
    }

    public static String formatLong(long value, String s) {
        return new StringBuilder(s).append(value).toString();
    }

    public static void appendFour(StringBuilder sb, String s, String s2, String s3, String s4) {
        sb.append(s);
        sb.append(s2);
        sb.append(s3);
        sb.append(s4);
    }

    public static void appendWithLong(StringBuilder sb, String value, long value2, String suffix) {
        sb.append(value);
        // value2 lands directly after value with no separator, followed by suffix.
        sb.append(value2);
        sb.append(suffix);
    }

    public static StringBuilder startFloatBuilder(String initial, float a, String b, float c, String d) {
        // Returns the open builder so callers may append more before calling toString.
        return new StringBuilder(initial).append(a).append(b).append(c).append(d);
    }

    public static StringBuilder startIntBuilder(String initial, int a, String b, int c, String d) {
        return new StringBuilder(initial).append(a).append(b).append(c).append(d);
    }

    public static StringBuilder startLongBuilder(String s, String str, long value) {
        // The long goes before str even though str is passed first, so s "a", str "b" and value 5
        // give "a5b".
        return new StringBuilder(s).append(value).append(str);
    }

    public static void drawCurve(ip5 pathBuilder, float value1, float value2, float value3, float value4) {
        pathBuilder.g(value1, value2);
        pathBuilder.g(value3, value4);
        pathBuilder.a();
    }

    public static ArrayList putNewList(LinkedHashMap linkedHashMap, String key) {
        ArrayList list = new ArrayList();
        // put replaces any list already stored under key; the fresh empty list is returned so the
        // caller can fill it in place.
        linkedHashMap.put(key, list);
        return list;
    }

    public static int hashString(int property, String string, int factor) {
        // string must be non-null. For example, property 0, "a" (hash 97) and factor 31 give 3007.
        return (property + string.hashCode()) * factor;
    }

    public static int mixInt(int value, int acc, int factor) {
        // Same shape as hashCombine3, whose Integer.hashCode of an int is the value itself, so
        // both give equal results.
        return (acc + value) * factor;
    }

    public static int mixString(int acc, String value, int factor) {
        return (acc + value.hashCode()) * factor;
    }

    public static boolean equalTyped(Object first, Object second) {
        // Null matches only null; otherwise first.equals(second) decides.
        return first == null ? second == null : first.equals(second);
    }

    public static void appendLong(StringBuilder builder, String label, long value, String next) {
        builder.append(label).append(value).append(next);
    }

    // The same steps under the other names their callers use.
    public static String formatInt(int value, String prefix, String suffix) {
        return formatFlags(value, prefix, suffix);
    }

    public static String formatInt(int value, String prefix, String middle1, String middle2, String suffix) {
        return formatFive(value, prefix, middle1, middle2, suffix);
    }

    public static String surround(int value, String prefix, String suffix) {
        return formatFlags(value, prefix, suffix);
    }

    public static String concat(int value, String prefix) {
        return formatIntPrefix(value, prefix);
    }

    public static String l(int value, String prefix) {
        return formatIntPrefix(value, prefix);
    }

    public static String concat(String a, String b, String c) {
        // The three strings are joined with no separator. A null a throws in the StringBuilder
        // constructor, while a null b or c appends "null".
        return new StringBuilder(a).append(b).append(c).toString();
    }

    public static String concat(String a, String b, String c, String d, String e) {
        return concat5(a, b, c, d, e);
    }

    public static String concat(String prefix, int a, String middle, int b, String suffix) {
        // Built by startIntBuilder, so "x=", 1, ", y=", 2, ")" gives "x=1, y=2)".
        return startIntBuilder(prefix, a, middle, b, suffix).toString();
    }

    public static StringBuilder newBuilder(String prefix, int a, String middle, int b, String suffix) {
        return startIntBuilder(prefix, a, middle, b, suffix);
    }

    public static StringBuilder builderWithInts(String prefix, int a, String middle, int b, String suffix) {
        return startIntBuilder(prefix, a, middle, b, suffix);
    }

    public static StringBuilder builderWithFloats(String prefix, float a, String middle, float b, String suffix) {
        return startFloatBuilder(prefix, a, middle, b, suffix);
    }

    public static String appendAndBuild(long value, String suffix, StringBuilder sb) {
        return finishWithLong(value, suffix, sb);
    }

    public static String finishWith(long value, String suffix, StringBuilder sb) {
        return finishWithLong(value, suffix, sb);
    }

    public static String appendAndBuild(StringBuilder sb, String primary, String secondary) {
        return finishWithTwo(sb, primary, secondary);
    }

    public static String finishWithString(StringBuilder sb, Object value, String suffix) {
        // value goes through append(Object), so a null value appends "null".
        return sb.append(value).append(suffix).toString();
    }

    public static String appendIntClose(StringBuilder sb, int value, String suffix) {
        return finishWithInt(sb, value, suffix);
    }

    public static void appendStrings(StringBuilder sb, String s, String s2, String s3, String s4) {
        appendFour(sb, s, s2, s3, s4);
    }

    public static void appendAll(StringBuilder sb, String s, String s2, String s3, String s4) {
        appendFour(sb, s, s2, s3, s4);
    }

    public static void requireAllNonNull(String first, String second, String third) {
        requireNonNulls(first, second, third);
    }

    /** A field's hash step; a null field hashes as 0. */
    public static int combineString(int acc, Object value, int factor) {
        // For example, acc 1, value "a" (hash 97) and factor 31 give (1 + 97) * 31 = 3038.
        return (acc + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int hashWith(int acc, Object value, int factor) {
        // hashWith, hashWithString and addString all take this same step.
        return combineString(acc, value, factor);
    }

    public static int hashWithString(int acc, Object value, int factor) {
        return combineString(acc, value, factor);
    }

    public static int addInt(int value, int acc, int factor) {
        // The argument order differs from mixString: here the value comes before acc.
        return mixInt(value, acc, factor);
    }

    // Composer steps: the branch no case matched, a node's key hash, a composable's content.
    public static UnexpectedStateException noWhenBranch(cg4 composer, int key, boolean value) {
        // Every name in this group builds the same exception after the same composer calls.
        return throwErrorStrict(composer, key, value);
    }

    public static UnexpectedStateException noWhenBranchMatched(cg4 composer, int key, boolean value) {
        return throwErrorStrict(composer, key, value);
    }

    public static UnexpectedStateException noBranch(cg4 composer, int key, boolean value) {
        return throwErrorStrict(composer, key, value);
    }

    public static UnexpectedStateException buildError(cg4 composer, int key, boolean value) {
        return throwErrorStrict(composer, key, value);
    }

    public static UnexpectedStateException h(cg4 composer, int key, boolean value) {
        return throwErrorStrict(composer, key, value);
    }

    public static void setCompositeKeyHash(int changed, cg4 composer, Slot slot, cg4 composer2) {
        applySlot(changed, composer, slot, composer2);
    }

    public static void setCompositeKey(int changed, cg4 composer, Slot slot, cg4 composer2) {
        applySlot(changed, composer, slot, composer2);
    }

    public static void setKeyHash(int changed, cg4 composer, Slot slot, cg4 composer2) {
        applySlot(changed, composer, slot, composer2);
    }

    public static void updateCompoundHash(int changed, cg4 composer, Slot slot, cg4 composer2) {
        applySlot(changed, composer, slot, composer2);
    }

    public static void updateKeyHash(int changed, cg4 composer, Slot slot, cg4 composer2) {
        applySlot(changed, composer, slot, composer2);
    }

    public static void z(int changed, cg4 composer, w92 setter, cg4 composer2) {
        // Same steps as applySlot, but with a w92 setter in place of a Slot.
        cy8.k(setter, composer, changed);
        cy8.j(composer2);
    }

    public static void updateCompositeKeyHash(int changed, cg4 composer, w92 setter, cg4 composer2) {
        z(changed, composer, setter, composer2);
    }

    public static void emitContent(int changed, ComposableLambda2 content, cg4 composer, boolean value) {
        applyEffect(changed, content, composer, value);
    }

    public static void invokeContent(int changed, ComposableLambda2 content, cg4 composer, boolean value) {
        applyEffect(changed, content, composer, value);
    }

    public static ip5 startPath(float value1, float value2) {
        return newPath(value1, value2);
    }

    public static ip5 j(float value1, float value2) {
        return newPath(value1, value2);
    }

    public static void A(ip5 pathBuilder, float value1, float value2, float value3, float value4) {
        drawCurve(pathBuilder, value1, value2, value3, value4);
    }

    public static int addString(int acc, Object value, int factor) {
        return combineString(acc, value, factor);
    }

    /** toString's last step: an int field's value and the closing text (Sighting). */
    public static String joinWithInt(StringBuilder sb, int value, String end) {
        return sb.append(value).append(end).toString();
    }
}
