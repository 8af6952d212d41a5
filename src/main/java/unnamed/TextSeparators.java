/*
 * separatorLine comes from TextRepeater.repeat(10, "H"); doubleSeparator joins two copies with a
 * newline.
 */
package unnamed;

public abstract class TextSeparators {
   public static final String separatorLine = TextRepeater.repeat(10, "H");
   public static final String doubleSeparator = TextSeparators.separatorLine + "\n" + TextSeparators.separatorLine;
}
