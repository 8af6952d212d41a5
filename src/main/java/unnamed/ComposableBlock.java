package unnamed;

/**
 * Compose's ComposableLambdaImpl under the name the code gives it: a composable body kept with its group key and
 * whether it is tracked (new ComposableBlock(key, body, tracked)); the Compose stand-in runs it as it runs its
 * other composable lambdas (ComposableLambda2 is one). The first commit's two add-contact rows of this name wait
 * in ComposableBlock.2.java.
 */
public class ComposableBlock {
    protected ComposableBlock() {
    }

    public ComposableBlock(int key, Object body, boolean tracked) {
        ComposeStandIn.created(this, key, body, tracked);
    }
}
