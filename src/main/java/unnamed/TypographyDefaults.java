/*
 * Exposes the typography tokens as static fields: eight text styles and a fallback style copied
 * from TypographyTokens during class initialization.
 */
package unnamed;

public abstract class TypographyDefaults {
   public static final TokenBuilder largeTitle;
   public static final TokenBuilder title;
   public static final TokenBuilder headline;
   public static final TokenBuilder subheadline;
   public static final TokenBuilder body;
   public static final TokenBuilder callout;
   public static final TokenBuilder footnote;
   public static final TokenBuilder caption;
   public static final Fallback fallbackStyle;

   static {
      largeTitle = TypographyTokens.largeTitle;
      title = TypographyTokens.title;
      headline = TypographyTokens.headline;
      subheadline = TypographyTokens.subheadline;
      body = TypographyTokens.body;
      callout = TypographyTokens.callout;
      footnote = TypographyTokens.footnote;
      caption = TypographyTokens.caption;
      fallbackStyle = TypographyTokens.fallbackStyle;
      // The check is made on the literal 100, which lies inside [0, 100], so the argument error is
      // never raised.
      if (100.0F < 0.0F || 100.0F > 100.0F) {
         Checks.illegalArgument("The percent should be in the range of [0, 100]");
      }

   }
}
