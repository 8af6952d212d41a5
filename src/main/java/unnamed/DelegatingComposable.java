/*
 * Two-argument callback that captures every theme input, together with two change masks, and
 * forwards them all to ThemeComposer.compose with the composer it receives. It always returns the
 * Unit instance.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class DelegatingComposable implements Function2 {
   public final NodeInfoHolder state;
   public final Modifier2 theme;
   public final boolean isDark;
   public final TypographySet typography;
   public final FieldValue shapes;
   public final ColorPalette colors;
   public final ShapeSet motion;
   public final ShadowSet shadows;
   public final ScopeHolder content;
   public final int $$changed;
   public final int $$changed1;

   public DelegatingComposable(NodeInfoHolder state, Modifier2 theme, boolean isDark, TypographySet typography, FieldValue shapes, ColorPalette colors, ShapeSet motion, ShadowSet shadows, ScopeHolder content, int $$changed, int $$changed1) {
      this.state = state;
      this.theme = theme;
      this.isDark = isDark;
      this.typography = typography;
      this.shapes = shapes;
      this.colors = colors;
      this.motion = motion;
      this.shadows = shadows;
      this.content = content;
      this.$$changed = $$changed;
      this.$$changed1 = $$changed1;
   }

   @Override
   public final Object invoke(Object a0, Object a1) {
      UiComposer composer = (UiComposer) a0;
      ((Integer) a1).intValue();
      // Only the first mask gets its low bit set before expansion; the second mask is expanded
      // unchanged.
      int c0 = ComposeUtilsKt.expandBits(this.$$changed | 1);
      int c1 = ComposeUtilsKt.expandBits(this.$$changed1);
      ThemeComposer.compose(this.state, this.theme, this.isDark, this.typography, this.shapes, this.colors, this.motion, this.shadows, this.content, composer, c0, c1);
      return UnitValue.INSTANCE;
   }
}
