/*
 * Wraps a MutableMessage held in instance: every add method calls ensureMutable before forwarding
 * to it, and clone returns duplicate().
 */
package unnamed;

public final class MutableMessageBuilder extends AbstractHandle implements MessageView {
   public MutableMessageBuilder(Owner2 owner) {
      super(owner);
   }

   @Override
   public final Owner2 getOwner() {
      return this.owner;
   }

   @Override
   public final Object clone() {
      return this.duplicate();
   }

   public final void addStrategy(Strategy strategy) {
      // The cast and forward only run once ensureMutable has returned normally.
      this.ensureMutable();
      ((MutableMessage)this.instance).addStrategy(strategy);
   }

   public final void addOption(Option option) {
      this.ensureMutable();
      ((MutableMessage)this.instance).addOption(option);
   }

   public final void addFilter(Filter filter) {
      this.ensureMutable();
      ((MutableMessage)this.instance).addFilter(filter);
   }
}
