/*
 * Replays a call to ActionHandler.render with the enabled, visible and three Clock2 values
 * captured at construction, plus the composer supplied at invoke time.
 */
package unnamed;

public final class ComposableActionLambda implements BinaryCallback {
   public final boolean $enabled;
   public final boolean $visible;
   public final Clock2 $onClick;
   public final Clock2 $onLongClick;
   public final Clock2 $onDismiss;
   public final int $$changed;

   public ComposableActionLambda(boolean enabled, boolean visible, Clock2 onClick, Clock2 onLongClick, Clock2 onDismiss, int changed) {
      this.$enabled = enabled;
      this.$visible = visible;
      this.$onClick = onClick;
      this.$onLongClick = onLongClick;
      this.$onDismiss = onDismiss;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      UiComposer composer = (UiComposer)p1;
      ((Number)p2).intValue();
      // The low bit is forced on before updateChangedFlags; for example a captured mask of 4
      // becomes 5.
      int changed = ComposeFlags.updateChangedFlags(this.$$changed | 1);
      ActionHandler.render(this.$enabled, this.$visible, this.$onClick, this.$onLongClick, this.$onDismiss, composer, changed);
      return UnitValue.INSTANCE;
   }
}
