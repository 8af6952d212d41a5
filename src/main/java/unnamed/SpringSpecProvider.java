/*
 * A singleton that returns the same shared SpringParams for any index.
 */
package unnamed;

public final class SpringSpecProvider implements SpecProvider {

    public static final SpringSpecProvider INSTANCE = new SpringSpecProvider();

    public static final SpringParams SPEC = new SpringParams(1.0f, 1500.0f);

    @Override
    public final FloatPackEvaluator get(int i) {
        return SPEC;
    }
}
