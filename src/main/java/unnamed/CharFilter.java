/*
 * Adapts a per-character test to the object filter interface; accepts rejects everything unless
 * overridden.
 */
package unnamed;

public abstract class CharFilter implements ValueFilter {
    public boolean accepts(char c) {
        return false;
    }

    @Override
    public final boolean apply(Object value) {
        return accepts(((Character) value).charValue());
    }
}
