/*
 * Builds a ProvidedValue for a definition. Kind 0 passes m38.w0 and true, and any other kind
 * passes null and false. In both cases the third argument is true only when definition is null.
 */
package unnamed;

public final class ResultFactory2 extends wn8 {
    public final byte kind;

    public ResultFactory2(fe4 provider, byte kind) {
        super(provider);
        this.kind = kind;
    }

    @Override
    public final ProvidedValue a(Object definition) {
        switch (kind) {
            case 0: {
                boolean eligible = definition == null;
                ProvidedValue result;
                result = new ProvidedValue(this, definition, eligible, m38.w0, null, true);
                return result;
            }
            default: {
                boolean eligible = definition == null;
                return new ProvidedValue(this, definition, eligible,
                    null, null, false);
            }
        }
    }
}
