package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the lambda an inlined Kotlin split(vararg delimiters) hands to DelimiterRangeSequence
 * (kind 3): the first of the delimiters found in the text from an index on, as (index, length), or null.
 */
public final class ListFunction implements Function2 {
    public final List delimiters;
    public final byte kind;

    public ListFunction(List delimiters, byte kind) {
        this.delimiters = delimiters;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text, Object from) {
        CharSequence input = (CharSequence) text;
        int best = -1;
        int length = 0;
        for (Object delimiter : this.delimiters) {
            int at = kotlin.text.StringsKt.indexOf(input, (String) delimiter, (Integer) from, false);
            if (at >= 0 && (best < 0 || at < best)) {
                best = at;
                length = ((String) delimiter).length();
            }
        }
        return best < 0 ? null : new Pair(best, length);
    }
}
