/*
 * Holds one shared ComposableLambda2 wrapping LambdaBodies.layoutContent.
 */
package unnamed;

public abstract class ConstantsHolder {
    public static final ComposableLambda2 defaultKey = new ComposableLambda2(-91331245, LambdaBodies.layoutContent, false);
}
