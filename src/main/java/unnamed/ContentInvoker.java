/*
 * Captures the arguments of a top bar call so the call can be replayed later as a two-argument
 * function that receives the composer.
 */
package unnamed;

public final class ContentInvoker implements BinaryFunction {
   public final String $topBarTitle;
   public final db7 $topBarHeight;
   public final a05 $topBarIcon;
   public final long $topBarColor;
   public final long $topBarContentColor;
   public final ComposableLambda2 $onClick;
   public final int $$changed;
   public final byte $$default;

   public ContentInvoker(String title, db7 height, a05 icon, long color, long contentColor, ComposableLambda2 onClick, int changed, int defaults) {
      this.$topBarTitle = title;
      this.$topBarHeight = height;
      this.$topBarIcon = icon;
      this.$topBarColor = color;
      this.$topBarContentColor = contentColor;
      this.$onClick = onClick;
      this.$$changed = changed;
      // The default flags are narrowed to a byte, so only their low eight bits survive.
      this.$$default = (byte)defaults;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2) {
      cg4 composer = (cg4)arg1;
      // The stored change mask is ORed with 1 and passed through ChangedFlags.of before the call,
      // and the second invoke argument is never read.
      int changed = ChangedFlags.of(this.$$changed | 1);
      FlagValues.topBar(this.$topBarTitle, this.$topBarHeight, this.$topBarIcon, this.$topBarColor, this.$topBarContentColor, this.$onClick, composer, changed, this.$$default);
      return UnitMarker.INSTANCE;
   }
}
