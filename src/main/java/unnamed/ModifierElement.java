/*
 * Carries nine configuration values for a SharedBoundsLayout node. create builds a new node from
 * them, and update copies all nine onto an existing node instead of replacing it. equals and
 * hashCode let two elements with the same configuration compare equal.
 */
package unnamed;

final class ModifierElement extends AbstractHandler {
   public final Bounds bounds;
   public final LazyBindingHolder firstBinding;
   public final LazyBindingHolder secondBinding;
   public final LazyBindingHolder thirdBinding;
   public final EnterElement enter;
   public final ExitElement exit;
   public final ExpandableState expandableState;
   public final fe4 callback;
   public final SharedBoundsConfig config;

   public ModifierElement(Bounds bounds, LazyBindingHolder firstBinding, LazyBindingHolder secondBinding, LazyBindingHolder thirdBinding, EnterElement enter, ExitElement exit, ExpandableState expandableState, fe4 callback, SharedBoundsConfig config) {
      this.bounds = bounds;
      this.firstBinding = firstBinding;
      this.secondBinding = secondBinding;
      this.thirdBinding = thirdBinding;
      this.enter = enter;
      this.exit = exit;
      this.expandableState = expandableState;
      this.callback = callback;
      this.config = config;
   }

   @Override
   public final ComposeBase create() {
      return new SharedBoundsLayout(this.bounds, this.firstBinding, this.secondBinding, this.thirdBinding, this.enter, this.exit, this.expandableState, this.callback, this.config);
   }

   @Override
   public final void update(ComposeBase node) {
      SharedBoundsLayout layout = (SharedBoundsLayout)node;
      layout.bounds = this.bounds;
      layout.firstBinding = this.firstBinding;
      layout.secondBinding = this.secondBinding;
      layout.thirdBinding = this.thirdBinding;
      layout.enter = this.enter;
      layout.exit = this.exit;
      layout.expandableState = this.expandableState;
      layout.callback = this.callback;
      layout.config = this.config;
   }

   /**
    * bounds, expandableState and callback are compared by reference, the bindings and config by
    * value, and enter through its own equals. enter must therefore be non-null.
    */
   @Override
   public final boolean equals(Object other) {
      if (other instanceof ModifierElement) {
         ModifierElement element = (ModifierElement)other;
         if (element.bounds == this.bounds && Equality.areEqual(element.firstBinding, this.firstBinding) && Equality.areEqual(element.secondBinding, this.secondBinding) && Equality.areEqual(element.thirdBinding, this.thirdBinding) && element.enter.equals(this.enter) && Equality.areEqual(element.exit, this.exit)
               && element.expandableState == this.expandableState && element.callback == this.callback && Equality.areEqual(element.config, this.config)) {
            return true;
         }
      }

      return false;
   }

   /**
    * Uses the usual multiply-by-31 fold. Only the three bindings may be null and contribute 0.
    * Reference-equal fields have equal hashes, so this stays consistent with equals even though it
    * folds in a different order.
    */
   @Override
   public final int hashCode() {
      int result = this.bounds.hashCode() * 31;
      LazyBindingHolder first = this.firstBinding;
      result = (result + (first != null ? first.hashCode() : 0)) * 31;
      LazyBindingHolder second = this.secondBinding;
      result = (result + (second != null ? second.hashCode() : 0)) * 31;
      LazyBindingHolder third = this.thirdBinding;
      result = (result + (third != null ? third.hashCode() : 0)) * 31;
      result = (this.enter.hashCode() + result) * 31;
      result = (this.exit.hashCode() + result) * 31;
      result = (this.callback.hashCode() + result) * 31;
      result = this.config.hashCode() * 31 + result;
      return this.expandableState.hashCode() + result;
   }
}
