/*
 * Wraps a compiled java.util.regex.Pattern and exposes Kotlin-style searching, matching, replacing
 * and splitting on it. Match results are built from the live Matcher and the input string. Methods
 * return null when nothing matches, or the input unchanged for replacement.
 */
package unnamed;

import kotlin.sequences.GeneratorSequence;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

public final class Regex implements Serializable {
    public final Pattern s;

    public Regex(String pattern, int i) {
        // 66 = CASE_INSENSITIVE | UNICODE_CASE
        this.s = Pattern.compile(pattern, 66);
    }

    public Regex(String pattern) {
        this.s = Pattern.compile(pattern);
    }

    public Regex(String str, Set options) {
        int i = 0;
        // The chosen options' flags are ORed together; an empty set compiles with flags 0.
        for (PatternOption option : (Set<PatternOption>) options) {
            i |= option.flags;
        }
        // Case-insensitive matching also turns on Unicode case folding.
        this.s = Pattern.compile(str, (i & 2) != 0 ? i | 64 : i);
    }

    public static MatchResult a(Regex regex, String str) {
        Matcher matcher = regex.s.matcher(str);
        // The search starts at index 0; null means the pattern occurs nowhere in str.
        if (!matcher.find(0)) {
            return null;
        }
        return new MatchResult(matcher, str);
    }

    public static GeneratorSequence b(Regex regex, String str) {
        if (str.length() < 0) {
            throw new IndexOutOfBoundsException("Start index out of bounds: 0, input length: " + str.length());
        }
        // The sequence is lazy: the seed finds the first match, and NEXT_MATCH derives each later
        // element from the previous one.
        BoundTask seed = new BoundTask(regex, str, (byte) 19);
        SharedSteps next = SharedSteps.NEXT_MATCH;
        return new GeneratorSequence(seed, next, (byte) 1);
    }

    public final MatchResult c(int i, String str) {
        // Transparent bounds let lookarounds see text before i, and non-anchoring bounds stop ^
        // matching at i. lookingAt then requires the match to begin exactly at i.
        Matcher useTransparentBounds = this.s.matcher(str).useAnchoringBounds(false).useTransparentBounds(true).region(i, str.length());
        if (useTransparentBounds.lookingAt()) {
            return new MatchResult(useTransparentBounds, str);
        }
        return null;
    }

    public final MatchResult d(String str) {
        Matcher matcher = this.s.matcher(str);
        // The whole input must match, not just a prefix or substring.
        if (!matcher.matches()) {
            return null;
        }
        return new MatchResult(matcher, str);
    }

    public final boolean e(CharSequence charSequence) {
        return this.s.matcher(charSequence).matches();
    }

    /**
     * Copies the text before each match, then appends function1's text in its place. The loop
     * stops at the end of input or when no further match exists. Any text after the last match is
     * copied unchanged.
     */
    public final String f(String str, Function1 function1) {
        Matcher matcher = this.s.matcher(str);
        int i = 0;
        MatchResult matchResult;
        if (!matcher.find(0)) {
            matchResult = null;
        } else {
            matchResult = new MatchResult(matcher, str);
        }
        if (matchResult == null) {
            // With no match, the input comes back without building a copy.
            return str.toString();
        }
        int length = str.length();
        StringBuilder sb = new StringBuilder(length);
        do {
            sb.append(str, i, matchResult.b().s);
            sb.append((CharSequence) function1.i(matchResult));
            i = matchResult.b().X + 1;
            matchResult = matchResult.c();
        } while (i < length && matchResult != null);
        if (i < length) {
            sb.append(str, i, length);
        }
        return sb.toString();
    }

    public final String g(String str, String str2) {
        // In str2, $ and backslash act as group references and escapes, as Matcher.replaceAll
        // defines.
        return this.s.matcher(str).replaceAll(str2);
    }

    /**
     * Splits around every match with no limit and keeps empty pieces, including trailing ones.
     * Example: pattern "," on "a,,b," gives "a", "", "b", "".
     */
    public final List h(CharSequence charSequence) {
        int i = 0;
        StringSearch.requireNonNegativeLimit(0);
        Matcher matcher = this.s.matcher(charSequence);
        if (!matcher.find()) {
            // When nothing matches, the result is a one-element list holding the whole input.
            return ListFactory.listOf(charSequence.toString());
        }
        ArrayList arrayList = new ArrayList<>(10);
        do {
            arrayList.add(charSequence.subSequence(i, matcher.start()).toString());
            i = matcher.end();
        } while (matcher.find());
        arrayList.add(charSequence.subSequence(i, charSequence.length()).toString());
        return arrayList;
    }

    @Override
    public final String toString() {
        return this.s.toString();
    }
}
