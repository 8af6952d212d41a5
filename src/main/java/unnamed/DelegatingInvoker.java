/*
 * Callable that captures an item's title, subtitle, enabled and selected flags, click action and
 * modifier. On each invoke it renders them through ComposeHelper.render with the supplied
 * composer.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class DelegatingInvoker implements Function2 {
   public final String title;
   public final String subtitle;
   public final boolean enabled;
   public final ClickAction onClick;
   public final ItemModifier modifier;
   public final boolean selected;
   public final byte variant;

   public DelegatingInvoker(String title, String subtitle, boolean enabled, ClickAction onClick, ItemModifier modifier, boolean selected, int flags, int variant) {
      this.title = title;
      this.subtitle = subtitle;
      this.enabled = enabled;
      this.onClick = onClick;
      this.modifier = modifier;
      this.selected = selected;
      // Narrowed to a byte, so only the low eight bits are kept; for example, 257 becomes 1.
      this.variant = (byte) variant;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      UiComposer composer = (UiComposer) composerArg;
      ((Integer) changedArg).intValue();
      // The mask passed to render is computed from the constant 24577, not from changedArg.
      int mask = ComposeSupport.mask(24577);
      ComposeHelper.render(this.title, this.subtitle, this.enabled, this.onClick, this.modifier, this.selected, composer, mask, this.variant);
      return UnitValue.INSTANCE;
   }
}
