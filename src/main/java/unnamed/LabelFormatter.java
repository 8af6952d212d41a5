package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The label of a (label, mask) pair as a list shows it; kind 0: AboutBuildInfo.toDisplayText's capabilities line,
 * over the pairs getCapabilities gives.
 */
public final class LabelFormatter implements Function1 {
    public final byte kind;

    public LabelFormatter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object pair) {
        return (String) ((Pair2) pair).first;
    }
}
