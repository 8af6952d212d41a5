/*
 * Builds one shared FieldValue when the class loads: zero numbers, null references, an empty
 * scroll state and a zero-sized SizeSpec with default alignment.
 */
package unnamed;

public abstract class DefaultConfigHolder {

    public static final FieldValue DEFAULT_VALUE;

    static {
        SizeSpec sizeSpec = new SizeSpec(Alignment.DEFAULT, 0, 0);
        DEFAULT_VALUE = FieldValue.of(
                FieldValue.DEFAULT,
                0L,
                0L,
                null,
                null,
                0L,
                0L,
                ContextRunner.emptyScrollState,
                sizeSpec,
                15204351
        );
    }
}
