/*
 * Two shared KeyedLambda constants, each wrapping a handler under a fixed integer key.
 */
package unnamed;

public abstract class Handlers {
    public static final KeyedLambda primaryHandler = new KeyedLambda(657782987, ImmediateHandler.INSTANCE, false);
    public static final KeyedLambda secondaryHandler = new KeyedLambda(-1270442071, FlowStep.FIRST, false);
}
