package unnamed;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * Formats one query parameter for joinToString: a (name, value) pair becomes "name=value", the value
 * URL-encoded (ClipboardHelper.buildIssueUrl, kind 23).
 */
public final class ParamFormatter implements Function1 {
    public final byte kind;

    public ParamFormatter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object param) {
        Pair pair = (Pair) param;
        return pair.getFirst() + "=" + ClipboardHelper.urlEncode((String) pair.getSecond());
    }
}
