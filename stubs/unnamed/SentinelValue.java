package unnamed;

/** Stand-in: kotlinx.coroutines' internal Symbol under the code's name: a named marker compared by identity. */
public final class SentinelValue {
    public final String symbol;
    public final int kind;

    public SentinelValue(String symbol, int kind) {
        this.symbol = symbol;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
