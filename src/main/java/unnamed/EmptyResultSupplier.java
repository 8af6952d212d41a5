/*
 * A tree node whose createResult always returns the shared EmptyResult instance; the viewModel
 * field is left for callers to set.
 */
package unnamed;

public final class EmptyResultSupplier extends LayoutNode2 implements TreeNode {

    public ConverterFunction viewModel;

    public EmptyResultSupplier() {
    }

    @Override
    public final Object createResult() {
        return EmptyResult.INSTANCE;
    }
}
