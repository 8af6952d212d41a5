/*
 * Static initializer builds two r92 values from CoroutineBlock entries and keeps the first in
 * lambda.
 */
package unnamed;

public abstract class ComposeLambdas {
    public static final r92 lambda;

    static {

        lambda = new r92(1121996006, CoroutineBlock.primary, false);

        new r92(1716959002, CoroutineBlock.secondary, false);
    }
}
