/*
 * Stores the value LazyValues.create builds from the factory passed at construction.
 */
package unnamed;

public final class ConversationHolder extends ValueHolderBase implements ValueHolder {
   public final LazyValue delegate;

   public ConversationHolder(ValueFactory factory) {
      super();
      this.delegate = LazyValues.create(factory);
   }
}
