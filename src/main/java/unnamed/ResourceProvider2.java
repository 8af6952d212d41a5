/*
 * Implements ValueFactory by delegating to a DefaultValueFactory that it creates itself.
 */
package unnamed;

public final class ResourceProvider2 implements ValueFactory {

    public ResourceProvider2() {
        resources = new DefaultValueFactory();
    }

    final public DefaultValueFactory resources;

    @Override
    public ValueType forId(int i) {
        return resources.forId(i);
    }

    @Override
    public ParsedValue parse(String s) throws ValueParseException {
        // Any ValueParseException from the delegate propagates unwrapped, and only successful
        // results are wrapped.
        return new WrappedParsedValue(resources.parse(s));
    }
}
