/*
 * A ChildHolderNode that is also Describable and carries a mutable config block.
 */
package unnamed;

public final class ConfigurableTask extends ChildHolderNode implements Describable {
    public BlockFunction config;
}
